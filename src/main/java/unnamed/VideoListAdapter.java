/*
 * Supplies a single VideoItemDelegate as its row delegate list and passes it the item action
 * listener.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.dp.proguard.aq.a;

import java.util.ArrayList;
import java.util.List;

class VideoListAdapter extends a {

    private VideoItemDelegate videoListAdapter;

    public VideoListAdapter(Context context, List<Object> items, OnItemActionListener listener) {
        super(context);
        ೡ(items);
        // The field has no initializer, so a delegate stored by ᐘ during the superclass
        // constructor or ೡ is kept; if ᐘ has not run by this point, the listener is not set.
        if (videoListAdapter != null) {
            videoListAdapter.setOnItemActionListener(listener);
        }
    }

    @Override
    protected List<com.bytedance.sdk.dp.proguard.ar.u906> ᐘ() {
        List<com.bytedance.sdk.dp.proguard.ar.u906> adapters = new ArrayList<>();
        adapters.add(videoListAdapter = new VideoItemDelegate());
        return adapters;
    }

    public interface OnItemActionListener {

        void onItemAction(int position, ItemData data, int type, boolean fromImg);
    }
}
