/*
 * Builds the strategy handler, then posts a refresh(false) call to the main looper. That call runs
 * on the main thread after construction, whichever thread did the building.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.adtnc.sdk.inter.ITNCDepend;

public class StrategyInitializer extends StrategyHandler {
    public StrategyInitializer(ITNCDepend iTNCDepend) {
        super(iTNCDepend);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                TncLogger.log("InitializeStrategy", "InitializeHandler", "strategy trigger " + "");
                StrategyInitializer.this.refresh(false);
            }
        });
    }
}
