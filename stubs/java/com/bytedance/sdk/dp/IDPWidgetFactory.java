// Stands in for the content SDK's widget factory: the draw-video widget over a feed given to it.
package com.bytedance.sdk.dp;

import com.bytedance.sdk.dp.host.core.base.DrawWidget;

public interface IDPWidgetFactory {
    interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }

    IDPWidgetFactory INSTANCE = params -> new DrawWidget(params);

    IDPWidget createDraw(DPWidgetDrawParams params);
}
