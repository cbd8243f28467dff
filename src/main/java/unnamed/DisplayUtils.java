package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Filter base: a blacklist of names plus per-key rule sets; subclasses decide how a name is checked.
 */
public abstract class DisplayUtils {
    protected final HashSet<String> blacklist;
    protected final HashMap<String, HashSet<String>> rules;

    public DisplayUtils(HashSet<String> blacklist, HashMap<String, HashSet<String>> rules) {
        this.blacklist = blacklist;
        this.rules = rules;
    }

    public abstract boolean isNotBlocked(String filter);

    public abstract boolean isNotInSet(HashSet<String> items, String value);
}
