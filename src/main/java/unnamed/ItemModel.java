/*
 * Response model extending ApiResponse with a time in milliseconds, a text and a label, all
 * nullable and set only through setters; the boxed Long lets the time be absent.
 */
package unnamed;

public class ItemModel extends ApiResponse<Object> {
    private Long timeMillis;
    private String text;
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTimeMillis(Long timeMillis) {
        this.timeMillis = timeMillis;
    }
    public void setText(String text) {
        this.text = text;
    }
    public Long getTimeMillis() {
        return timeMillis;
    }
    public String getText() {
        return text;
    }
}
