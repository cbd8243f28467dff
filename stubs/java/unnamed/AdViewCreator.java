// Stands in for the content SDK's ad view factory interface.
package unnamed;

import com.bytedance.sdk.dp.IDPAdListener;

public interface AdViewCreator {
    AdView createAdView(boolean isBanner, int mode, CardCallback cardCallback, IDPAdListener listener);
}
