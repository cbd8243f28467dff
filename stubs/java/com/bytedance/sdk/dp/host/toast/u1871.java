// Stands in for the content SDK's toast builder (shrunk names as called: b = anchor view / duration,
// आ = gravity, a / ಕ = text of a view, c = show).
package com.bytedance.sdk.dp.host.toast;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class u1871 {
    private final Toast toast;
    private final TextView text;

    u1871(Context context) {
        toast = new Toast(context);
        text = new TextView(context);
        toast.setView(text);
    }

    public u1871 b(View anchor) {
        return this;
    }

    public u1871 b(int durationMs) {
        toast.setDuration(durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        return this;
    }

    public u1871 आ(int gravity, int x, int y) {
        toast.setGravity(gravity, x, y);
        return this;
    }

    public void a(int id, String msg) {
        text.setId(id);
        text.setText(msg);
    }

    public void ಕ(int id, String msg, float sizePx) {
        a(id, msg);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public void c() {
        DPToast.last = this;
        toast.show();
    }

    void cancel() {
        toast.cancel();
    }
}
