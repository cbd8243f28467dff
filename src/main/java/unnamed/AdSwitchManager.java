/*
 * Lazily created singleton that holds an ad on/off switch. refresh asks AdSwitchLoader for a value
 * and stores it on success, and leaves the previous value on error, so isEnabled reports false
 * until a load has succeeded.
 */
package unnamed;

import androidx.annotation.Nullable;

public class AdSwitchManager {
   private boolean enabled = false;

   public static AdSwitchManager getInstance() {
      return AdSwitchManager.Holder.INSTANCE;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void refresh() {
      AdSwitchLoader.load(new ApiListener<Boolean>() {
         @Override
         public void onSuccess(Boolean result) {
            AdSwitchManager.this.enabled = result;
         }

         @Override
         public void onError(int code, String message, @Nullable Boolean result) {
         }
      });
   }

   private static class Holder {
      private static final AdSwitchManager INSTANCE = new AdSwitchManager();
   }
}
