/*
 * Builds every ad view as a CardAdView around the card callback; isBanner, mode and the listener
 * do not affect the result.
 */
package unnamed;

import com.bytedance.sdk.dp.IDPAdListener;

public class AdViewFactory implements AdViewCreator {

    @Override
    public AdView createAdView(boolean isBanner, int mode, CardCallback cardCallback, IDPAdListener idpAdListener) {
        return new CardAdView(cardCallback);
    }
}
