package unnamed;

import android.view.View;

/**
 * Click listener of the bindings: hands each click on to the binding with the id of its source.
 */
public final class BindingClickListener implements View.OnClickListener {
    final BindingClickCallback mListener;
    final int mSourceId;

    public BindingClickListener(BindingClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface BindingClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
