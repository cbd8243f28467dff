/*
 * Describes a request by its URL, its header map and whether it is a POST.
 */
package unnamed;

import java.util.Map;

public interface RequestSpec {
    boolean isPost();

    Map<String, String> getHeaders();

    String getUrl();
}
