// Stands in for the content SDK's event field helper: where an event's content was opened.
package unnamed;

public class EventUtils {
    public static String getOpenScene(String category, String action) {
        return action != null ? action : category;
    }

    public static String getPartnerType(String category, String action) {
        return category;
    }
}
