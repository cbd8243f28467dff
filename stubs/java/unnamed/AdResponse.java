// Stands in for the content SDK's ad response (its ad items).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdResponse {
    public final List<AdItem> items = new ArrayList<>();

    public static class AdItem {
    }
}
