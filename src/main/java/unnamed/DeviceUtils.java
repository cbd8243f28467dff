/*
 * Runnable that passes its stored int result to the download manager of the given ScreenUtils. It
 * does nothing if that manager is null when run executes.
 */
package unnamed;

public class DeviceUtils implements Runnable {
   public final ScreenUtils screenUtils;
   public final int result;

   public DeviceUtils(ScreenUtils screenUtils, int result) {
      this.screenUtils = screenUtils;
      this.result = result;
   }

   @Override
   public void run() {
      if (this.screenUtils.downloadManager != null) {
         this.screenUtils.downloadManager.onResult(this.result);
      }

   }
}
