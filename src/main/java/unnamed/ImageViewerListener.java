/*
 * Callback that receives the ImageViewerPopupView and the new position when that popup changes
 * page.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface ImageViewerListener {
    void onPageChange(@NonNull ImageViewerPopupView popupView, int position);
}
