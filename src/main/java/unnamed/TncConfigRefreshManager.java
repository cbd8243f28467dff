/*
 * Refreshes a remote domain configuration by querying a list of config servers in turn.
 * refreshConfig posts a message to a main-looper handler. The handler checks for a refresh already
 * in flight, network availability, the server list and a three-minute throttle before it submits
 * the query to a single background thread. That thread builds a query URL for each server and, on
 * the first response whose message is "success", posts the JSON back to the main thread for the
 * listener. If every server fails, it posts a failure that schedules up to three retries. The
 * fields refreshing, failureCount and lastRefreshTime are changed only by handler code on the main
 * thread.
 */
package unnamed;

import android.location.Address;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.sdk.adtnc.sdk.inter.ITNCDepend;
import com.bytedance.sdk.dp.proguard.e.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONObject;

public class TncConfigRefreshManager {
   /**
    * Used whenever domainBuilder is null.
    */
   private com.bytedance.sdk.adtnc.sdk.inter.u906 defaultDomainBuilder;
   private ITNCDepend depend;
   private com.bytedance.sdk.adtnc.sdk.inter.u906 domainBuilder;
   private ExecutorService executor;
   /**
    * True from the moment a query is submitted until its success or failure message is handled;
    * while true, new refresh requests are rejected.
    */
   private boolean refreshing;
   /**
    * Consecutive failed rounds. Reset to 0 on success and capped at 3 scheduled retries.
    */
   private int failureCount = 0;
   /**
    * Starts at 0, so the first non-forced refresh always passes the three-minute check.
    */
   private long lastRefreshTime;
   private ConfigListener listener;
   // 1: refresh, 2: forced refresh, 3: refresh succeeded, 4: refresh failed
   private Handler handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message message) {
         super.handleMessage(message);
         switch(message.what) {
         case 1:
            TncConfigRefreshManager.this.innerRefreshConfig(false);
            break;
         case 2:
            TncConfigRefreshManager.this.innerRefreshConfig(true);
            break;
         case 3:
            TncConfigRefreshManager.this.innerRefreshConfigSuccess((JSONObject)message.obj);
            break;
         case 4:
            TncConfigRefreshManager.this.innerRefreshConfigFailure();
         }

      }
   };

   public TncConfigRefreshManager(ITNCDepend depend) {
      this.depend = depend;
      this.defaultDomainBuilder = new a();
      this.refreshing = false;
   }

   // Tries the config servers one after another until one answers with success.
   private void tryConfigServers(String[] servers, int index) {
      // Every skip or failure recurses with index + 1, and the failure message is posted once the
      // index passes the end. Example: with two servers where the first is empty and the second
      // throws, index 0 moves to 1, 1 moves to 2, and since 2 is not less than the length, message
      // 4 is sent.
      if (servers != null && servers.length > index) {
         try {
            String server = servers[index];
            if (TextUtils.isEmpty(server)) {
               TncLogger.i("TNCConfigRefreshManager", "getDomainInternalNext", "configServer is empty");
               this.tryConfigServers(servers, index + 1);
               return;
            }

            String url = this.buildUrl(server);
            if (TextUtils.isEmpty(url)) {
               TncLogger.i("TNCConfigRefreshManager", "getDomainInternalNext", "url is empty");
               this.tryConfigServers(servers, index + 1);
               return;
            }

            // The returned text is parsed as JSON; a parse error or a missing "message" key throws
            // into the catch, which moves on to the next server.
            JSONObject response = new JSONObject((this.domainBuilder == null ? this.defaultDomainBuilder : this.domainBuilder).आ(this.depend, url, null));
            // Only the exact string "success" counts; any other message is handled as a failure of
            // this server.
            if (!"success".equals(response.getString("message"))) {
               throw new Exception("response json is failure");
            }

            // The response is handed to the main thread instead of being handled here, so the
            // listener call and the state updates stay on the handler's thread.
            Message message = Message.obtain();
            message.what = 3;
            message.obj = response;
            this.handler.sendMessage(message);
         } catch (Throwable e) {
            TncLogger.e("TNCConfigRefreshManager", "getDomainInternalNext", "try app config exception:", e);
            this.tryConfigServers(servers, index + 1);
         }
         // Returning here after a success or a recursive call keeps message 4 from also being
         // posted for this round.
         return;
      }

      this.handler.sendEmptyMessage(4);
      TncLogger.i("TNCConfigRefreshManager", "getDomainInternalNext", "configServers array out of bounds");
   }

   private void innerRefreshConfigSuccess(JSONObject config) {
      TncLogger.i("TNCConfigRefreshManager", "innerRefreshConfigSuccess", "success");
      if (this.listener != null) {
         this.listener.onConfigUpdated(config);
      }

      // The success time starts the three-minute window that innerRefreshConfig checks for
      // non-forced refreshes.
      this.lastRefreshTime = System.currentTimeMillis();
      this.failureCount = 0;
      this.refreshing = false;
   }

   private void cancelScheduledRefresh() {
      // Removing both codes drops any pending delayed retry, so a new request replaces a scheduled
      // one instead of adding to it.
      this.handler.removeMessages(1);
      this.handler.removeMessages(2);
   }

   private void innerRefreshConfig(final boolean force) {
      String reason;
      if (this.refreshing) {
         reason = "config refreshing";
         TncLogger.i("TNCConfigRefreshManager", "innerRefreshConfig", reason);
      } else if (!NetworkUtils2.isNetworkAvailable(this.depend.getContext())) {
         reason = " network bad";
         TncLogger.i("TNCConfigRefreshManager", "innerRefreshConfig", reason);
      } else {
         String[] configServers = this.depend.getConfigServers();
         // Returns without setting refreshing or scheduling a retry, so an empty list just ends
         // the attempt.
         if (configServers == null || configServers.length == 0) {
            reason = "configServices is empty";
            TncLogger.i("TNCConfigRefreshManager", "innerRefreshConfig", reason);
            return;
         }

         // Example: 120000 ms after the last success, a non-forced request finds 120000 <= 180000
         // and is skipped, while a forced one goes ahead.
         long elapsed = System.currentTimeMillis() - this.lastRefreshTime;
         if (!force && elapsed <= 180000L) {
            TncLogger.i("TNCConfigRefreshManager", "innerRefreshConfig", "Less than 3 minutes since last update");
         } else {
            // Set before submitting, so a second message handled before the worker finishes is
            // rejected by the first check.
            this.refreshing = true;
            this.getExecutor().submit(new Runnable() {
               @Override
               public void run() {
                  // The server list is read again here instead of reusing configServers.
                  TncConfigRefreshManager.this.tryConfigServers(TncConfigRefreshManager.this.depend.getConfigServers(), 0);
               }
            });
         }
      }

   }

   private ExecutorService getExecutor() {
      if (this.executor == null) {
         // Created on the first refresh that reaches submission; with a single thread, queued
         // rounds run one at a time.
         this.executor = Executors.newSingleThreadExecutor(new AppConfigThreadFactory());
      }

      return this.executor;
   }

   private void innerRefreshConfigFailure() {
      TncLogger.i("TNCConfigRefreshManager", "innerRefreshConfigFailure", "failure");
      // Example: with failureCount at 0, 1 and 2, a retry is scheduled and the count rises to 1, 2
      // and 3; the fourth consecutive failure schedules nothing. Retries are sent as non-forced
      // message 1 after 180000 ms.
      if (this.failureCount < 3) {
         ++this.failureCount;
         TncLogger.i("TNCConfigRefreshManager", "innerRefreshConfigFailure", "schedule refresh again after 3 minutes");
         this.handler.sendEmptyMessageDelayed(1, 180000L);
      } else {
         TncLogger.i("TNCConfigRefreshManager", "innerRefreshConfigFailure", "retry refresh over times");
      }

      // Cleared in both branches so that a later refreshConfig can start a new round.
      this.refreshing = false;
   }

   private String buildUrl(String server) {
      Address address = this.depend.address(this.depend.getContext());
      UrlBuilder builder = new UrlBuilder("https://" + server + "/get_domains/v4/");
      // Location parameters are added only when the address has both latitude and longitude; the
      // city name is URL-encoded as well.
      if (address != null && address.hasLatitude() && address.hasLongitude()) {
         builder.addParam("latitude", address.getLatitude());
         builder.addParam("longitude", address.getLongitude());
         String locality = address.getLocality();
         if (!TextUtils.isEmpty(locality)) {
            builder.addParam("city", Uri.encode(locality));
         }
      }

      try {
         String abiKey = "abi";
         String abi;
         // Below API 21, the single CPU_ABI value is used; otherwise the first entry of
         // SUPPORTED_ABIS is used. Any exception is printed, and the abi parameter is then left
         // out.
         if (Build.VERSION.SDK_INT < 21) {
            abi = Build.CPU_ABI;
         } else {
            abi = Build.SUPPORTED_ABIS[0];
         }

         builder.addParam(abiKey, abi);
      } catch (Throwable e) {
         e.printStackTrace();
      }

      // isSdk selects the parameter names: sdk_app_id and sdk_version, or aid and version_code.
      builder.addParam(this.depend.isSdk() ? "sdk_app_id" : "aid", this.depend.aid());
      builder.addParam(this.depend.isSdk() ? "sdk_version" : "version_code", this.depend.versionCode());
      builder.addParam("device_platform", "android");
      builder.addParam("channel", this.depend.channel());
      builder.addParam("custom_info_1", this.depend.did());
      builder.addParam("ad_tnc_version_code", 1);
      TncLogger.d("TNCConfigRefreshManager", "buildUrl", "result url:", builder);
      return builder.toString();
   }

   public TncConfigRefreshManager setListener(ConfigListener listener) {
      this.listener = listener;
      return this;
   }

   /**
    * true sends message 2, which skips the three-minute check but still respects the in-flight and
    * network checks.
    */
   public void refreshConfig(boolean isFocus) {
      TncLogger.d("TNCConfigRefreshManager", "refreshConfig", "start refreshConfig isFocus =", isFocus);
      this.cancelScheduledRefresh();
      byte what;
      if (isFocus) {
         what = 2;
      } else {
         what = 1;
      }

      this.handler.sendEmptyMessage(what);
   }

   private static class AppConfigThreadFactory implements ThreadFactory {
      @Override
      public Thread newThread(Runnable runnable) {
         return new Thread(runnable, "AppConfigRefreshThread") {
            @Override
            public void run() {
               // Priority 10 is the Android background priority; it is set inside run so that it
               // applies to the new thread itself.
               android.os.Process.setThreadPriority(10);
               super.run();
            }
         };
      }
   }
}
