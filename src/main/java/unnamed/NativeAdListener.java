package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public interface NativeAdListener extends com.valdanor.amiibo.view.BaseAdListener {
    void onADLoadSuccess(@NonNull List<CustomizedFeedsAdvert> list);

    void onADLoadFailure(@NonNull Exception e);
}
