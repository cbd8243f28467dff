/*
 * Feeds HTML strings to a marquee view. createItemView inflates an item layout, and bindItem
 * renders the string at a given position into that layout's TextView as styled text.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garrilix.walk.R;
import com.garrilix.walk.widget.BaseMarqueeAdapter;
import com.garrilix.walk.widget.XMarqueeView;

import java.util.List;

public class MarqueeStringAdapter extends BaseMarqueeAdapter<String> {

    private final Context context;

    public MarqueeStringAdapter(List<String> datas, Context context,String tt) {
        super(datas);
        this.context = context;
    }

    @Override
    public View createItemView(XMarqueeView parent) {
        // Inflated with a null root, so the view is not attached here and no layout params from a
        // parent are applied.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_string_item2, null);
    }

    @Override
    public void bindItem(View parent, View view, final int position) {
        // Returns without touching the view when the context or the list is missing, or when the
        // position is outside 0 to size minus 1. In that case a reused view keeps its earlier
        // text.
        if(context == null || datas==null || !(position>=0 && position<datas.size())){
            return;
        }
        String model = datas.get(position);
        TextView txt = view.findViewById(R.id.marqueeTv);
        txt.setText(Html.fromHtml(model));
    }
}
