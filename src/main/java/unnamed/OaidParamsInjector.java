/*
 * Adds OAID data to a JSON parameter set. validate fetches a map from OaidHelper for the stored
 * context; if the map is non-null it is stored under "oaid" as a nested JSONObject and validate
 * returns true. A null map returns false and leaves params unchanged. Any Throwable, JSONException
 * included, is thrown again unchanged through rethrow instead of being wrapped.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.json.JSONObject;

public final class OaidParamsInjector extends FeatureFlags {
   public final Context context;
   public final AppConfig sharedState;

   public OaidParamsInjector(Context context, AppConfig sharedState) {
      super(true, false);
      this.context = context;
      this.sharedState = sharedState;
   }

   @Override
   public boolean validate(JSONObject params) {
      try {
         SharedPreferences preferences = this.sharedState.preferences;
         Map oaidMap = OaidHelper.getOaidMap(this.context);
         if (oaidMap != null) {
            params.put("oaid", new JSONObject(oaidMap));
            return true;
         } else {
            return false;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
