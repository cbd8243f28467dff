/*
 * Shows a full-screen delete confirmation that cannot be cancelled by touch or back. The caller
 * sets a ConfirmCallback, then calls showWithId, which stores the comment id before showing.
 * onCreate inflates the layout and wires both buttons: delete reports onConfirm with the stored
 * id, cancel reports onCancel, and both then dismiss.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.dpsdk_live.R;

public class CommentDeleteDialog extends Dialog {

    private TextView cancelView;
    private TextView deleteView;

    /**
     * Set only by showWithId; if it is still null, tapping delete just dismisses without calling
     * onConfirm.
     */
    private String commentId;
    private ConfirmCallback listener;

    public CommentDeleteDialog(@NonNull Context context) {
        super(context);
    }

    private void initViews() {
        cancelView = findViewById(R.id.tv_cancel);
        deleteView = findViewById(R.id.tv_delete);
        cancelView.setOnClickListener(dismissListener);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && commentId != null) {
                    listener.onConfirm(commentId);
                }
                // Dismisses whether or not a callback ran, so the dialog never stays open after
                // delete is tapped.
                CommentDeleteDialog.this.dismiss();
            }
        });
    }

    public static CommentDeleteDialog create(Context context) {
        return new CommentDeleteDialog(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog runs onCreate when it is first shown, so the button fields are null until then.
        setContentView(R.layout.ttdp_delete_commemt_confirm_layout2);
        if (getWindow() != null) {
            try {
                getWindow().setBackgroundDrawableResource(R.color.ttdp_comment_dialog_background);
            } catch (Throwable e) {
                // no-op
            }
        }
        // Outside taps and the back key are both disabled, so the two buttons are the only way to
        // close the dialog and every close reaches the listener.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            try {
                // Stretches the window to fill the screen, with no decor padding and no dim behind
                // it, so the layout and the background color set in onCreate cover the whole
                // screen.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
                params.dimAmount = 0f;
                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                getWindow().setAttributes(params);
            } catch (Throwable e) {
                // no-op
            }
        }
    }

    public void setListener(ConfirmCallback listener) {
        this.listener = listener;
    }

    /**
     * If called again with another id while shown, the later id is the one reported on delete.
     */
    public void showWithId(String commentId) {
        this.commentId = commentId;
        show();
    }

    private final View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onCancel();
            }
            CommentDeleteDialog.this.dismiss();
        }
    };
}
