/*
 * Holds a title and a subtitle string, set through setters and read back through the matching
 * getters. Values are stored unchanged, with no trimming or null checks, and both are null until
 * set.
 */
package unnamed;

public class StringPairHolder {
    private String title;

    private String subtitle;


    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTimestamp(long timestamp) {

    }

    public void setIcon(String icon) {

    }

    public void setDuration(long duration) {

    }

    public void setLink(String link) {

    }

    public void setTag(String tag) {

    }

    public void setStatus(int status) {

    }

    public void setLevel(int level) {

    }

    public void setCount(int count) {

    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
