/*
 * Wraps a TTImage and reports its URL, falling back to the parent's getUrl when the image is null.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTImage;

public class ImageUrlSource extends ImageSource {
    private TTImage image;

    public ImageUrlSource(TTImage image) {
        this.image = image;
    }

    @Override
    public String getUrl() {
        if (image != null) {
            return image.getImageUrl();
        }
        return super.getUrl();
    }
}
