/*
 * Base for flag rules that subclasses check against a JSON object in validate. The two-argument
 * constructor leaves forced false, and matched starts false in both constructors.
 */
package unnamed;

import org.json.JSONObject;

public abstract class FeatureFlags {

    public boolean cacheable;
    public boolean matched;
    public boolean reportable;
    public boolean forced;

    public abstract boolean validate(JSONObject jsonInfo);

    public FeatureFlags(boolean cacheable, boolean reportable) {
        this.cacheable = cacheable;
        this.reportable = reportable;
        this.forced = false;
    }

    public FeatureFlags(boolean cacheable, boolean reportable, boolean forced) {
        this.cacheable = cacheable;
        this.reportable = reportable;
        this.forced = forced;
    }


}
