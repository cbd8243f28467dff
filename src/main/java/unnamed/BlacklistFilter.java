/*
 * Blacklist form of the DisplayUtils filter: a filter passes isNotBlocked only when it is absent
 * from the inherited blacklist, and isNotInSet passes a value only when the given set lacks it.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class BlacklistFilter extends DisplayUtils {
    public BlacklistFilter(HashSet<String> filters,HashMap<String, HashSet<String>> lastRules) {
        super(filters,lastRules);
    }

    @Override
    public boolean isNotBlocked(String filter) {
        return !blacklist.contains(filter);
    }

    @Override
    public boolean isNotInSet(HashSet<String> items, String value) {
        return !items.contains(value);
    }
}
