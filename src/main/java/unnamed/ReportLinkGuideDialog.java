/*
 * Dialog that shows the link-guide layout and closes when its one button is tapped; the button's
 * touch area is widened so it is easier to hit.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.dpsdk_live.R;

import java.util.List;

class ReportLinkGuideDialog extends com.bytedance.sdk.dp.host.core.view.dislike.DislikeBaseDialog {

    private TextView knownButton;

    public ReportLinkGuideDialog(Activity context, int theme) {
        super(context, theme);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the lookup returns null and the
        // setOnClickListener call below would throw.
        setContentView(R.layout.ttdp_report_dialog_link_guide);

        knownButton = (TextView) findViewById(R.id.ttdp_report_link_guide_btn_known);
        knownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Extends the button's tappable area by 10 dp, converted to pixels for the current screen
        // density.
        com.bytedance.sdk.dp.utils.UIUtils.expandTouchArea(knownButton, com.bytedance.sdk.dp.utils.UIUtils.dp2px(10.0F));
    }
}
