// Stands in for the content SDK's report reason cell: a radio button; checking one unchecks the
// previously checked cell through the listener.
package unnamed;

import android.widget.RadioButton;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.ar.a;
import com.bytedance.sdk.dp.proguard.ar.u906;

class VideoItemDelegate extends u906 {
    private VideoListAdapter.OnItemActionListener listener;
    private int checked = -1;

    void setOnItemActionListener(VideoListAdapter.OnItemActionListener l) {
        listener = l;
    }

    @Override
    public Object आ() {
        return R.layout.ttdp_item_report_reason;
    }

    @Override
    public boolean ಕ(Object item, int position) {
        return item instanceof ItemData;
    }

    @Override
    public void ᐘ(final a holder, Object item, final int position) {
        final ItemData data = (ItemData) item;
        RadioButton btn = (RadioButton) holder.ᐘ(R.id.ttdp_item_radio_btn);
        btn.setText(data.getText());
        btn.setOnCheckedChangeListener(null);
        btn.setChecked(position == checked);
        btn.setOnCheckedChangeListener((b, isChecked) -> {
            if (!isChecked) return;
            int previous = checked;
            checked = position;
            if (listener != null) listener.onItemAction(position, data, previous, data.getId() == 321);
        });
    }
}
