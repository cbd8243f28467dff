/*
 * Callbacks for a feed ad's lifecycle: a load either succeeds with the loaded views or fails with
 * an exception, and then each view reports render, exposure, click and leaving-the-app events.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.valdanor.amiibo.feedsAD.template.view.FeedsBaseADView;

import java.util.List;

public interface FeedsAdListener extends com.valdanor.amiibo.view.BaseAdListener {

    void onADLoadSuccess(@NonNull List<FeedsBaseADView> list);

    void onADLoadFailure(@NonNull Exception e);

    void onADExposure(@NonNull FeedsBaseADView feedsBaseADView);

    void onADClicked(@NonNull FeedsBaseADView feedsBaseADView);

    void onRenderSuccess(@NonNull FeedsBaseADView feedsBaseADView);

    void onRenderFail(@NonNull FeedsBaseADView feedsBaseADView);

    void onADLeftApplication(@NonNull FeedsBaseADView feedsBaseADView);

}
