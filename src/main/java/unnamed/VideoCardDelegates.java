/*
 * Builds a card's item delegates from five binder objects and configures them with the card's
 * RecyclerView, params, type and callbacks. The list method creates the binders and returns them
 * in the order title, action, position, statistics, footer. The constructor configures each binder
 * only if its field is non-null when the constructor runs after super(context).
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.proguard.aq.a;

import java.util.ArrayList;
import java.util.List;

class VideoCardDelegates extends a {
	private TitleItem titleBinder;
	private ActionItem actionBinder;
	private PositionItem positionBinder;
	private StatisticsItem statBinder;
	private FooterItem footerBinder;
	
	/**
	 * type is the card type for the action and title binders and the position for the footer and
	 * position binders. binder and cardCallback reach only the action binder, listTag only the
	 * title binder, and statBinder gets no setup.
	 */
	public VideoCardDelegates(Context context, DPWidgetVideoCardParams params, CardCallback cardCallback, ItemBinder binder, RecyclerView recyclerView, int type, String listTag) {
		super(context);
		if (actionBinder != null) {
			actionBinder.setRecyclerView(recyclerView);
			actionBinder.setCardParams(params);
			actionBinder.setCardType(type);
			actionBinder.setBinder(binder);
			actionBinder.setCardCallback(cardCallback);
		}
		
		if (titleBinder != null) {
			titleBinder.setRecyclerView(recyclerView);
			titleBinder.setCardType(type);
			titleBinder.setCardParams(params);
			titleBinder.setListTag(listTag);
		}
		
		if (footerBinder != null) {
			footerBinder.setRecyclerView(recyclerView);
			footerBinder.setPosition(type);
			footerBinder.setCardParams(params);
		}
		
		if (positionBinder != null) {
			positionBinder.setPosition(type);
		}
	}

	// Builds the item delegates of this card
	@Override
	protected List<com.bytedance.sdk.dp.proguard.ar.u906> ᐘ() {
		// Each call replaces all five fields with new instances, discarding any setup applied to
		// earlier ones.
		titleBinder = new TitleItem();
		actionBinder = new ActionItem();
		positionBinder = new PositionItem();
		statBinder = new StatisticsItem();
		footerBinder = new FooterItem();
		// The order of the adds fixes the order of the returned delegates.
		List<com.bytedance.sdk.dp.proguard.ar.u906> presenters = new ArrayList<>(2);
		presenters.add(titleBinder);
		presenters.add(actionBinder);
		presenters.add(positionBinder);
		presenters.add(statBinder);
		presenters.add(footerBinder);
		return presenters;
	}

	/**
	 * Binds a view for a given position; the constructor passes it only to the action binder.
	 */
	public interface ItemBinder {

		void bind(View view, int position);
	}
}
