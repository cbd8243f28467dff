// Stands in for the content SDK's presenter base (holds its view while attached).
package com.bytedance.sdk.dp.host.core.base;

public class u906 {
    protected u1418 view;

    public void attach(u1418 view) {
        this.view = view;
    }

    public void detach() {
        view = null;
    }
}
