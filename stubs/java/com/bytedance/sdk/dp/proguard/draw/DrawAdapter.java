// Stands in for the content SDK's draw-feed adapter (its callback to item holders).
package com.bytedance.sdk.dp.proguard.draw;

public class DrawAdapter {
    public interface DrawCallback {
        int getPosition();

        void onBindAd(Object item);

        VideoStateReporter getPlayCallback();
    }
}
