/*
 * ApiResponse for DownloadItem that also carries a settable text string.
 */
package unnamed;

public class TextItem extends ApiResponse<DownloadItem> {

    private String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
