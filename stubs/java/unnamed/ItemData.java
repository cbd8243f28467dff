// Stands in for the content SDK's report reason (id and text).
package unnamed;

public class ItemData {
    private final int id;
    private final String text;

    public ItemData(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
