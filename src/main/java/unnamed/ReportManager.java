/*
 * Sends ad tracking beacons for views, clicks, shakes, win notices and renders, and keeps each one
 * in a local store until the server answers with status 200. Every track method checks that init
 * has run, saves a ReportRecord tagged with a type, then hands the request to a thread pool. The
 * success callback deletes the record. Requests go through requestWithRetry (GET) or postWithRetry
 * (POST), which reschedule themselves on a Timer after each failure. flushPending reloads stored
 * records and resends them by type.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.valdanor.i.ReportFailedException;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ReportManager {
    private static final String TAG = "ReportManager";
    /**
     * Checked by the track, flush, render and retry methods, each of which logs and returns while
     * it is false.
     */
    boolean initialized = false;
    String appId;
    private Context context;
    ReportStore reporter;
    TrackClient httpClient;
    /**
     * Lazily created singleton that holds the Context passed to init.
     */
    @SuppressLint({"LINT_TYPE", "StaticFieldLeak"})
    private static ReportManager instance;

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    /**
     * Must run before any reporting: it creates the HTTP client for appId and the record store,
     * then marks the manager initialized. Calls made earlier return without saving anything and
     * without invoking their callback.
     */
    public void init(Context context, String appId, String gdtSdkVersion) {
        httpClient = TrackClient.forApp(appId);
        reporter = ReportStore.create(context);
        this.context = context;
        this.appId = appId;
        initialized = true;
    }

    /**
     * Posts body to url and reports true on HTTP 200. An exception or any other status schedules a
     * new call with attempt + 1 on a fresh Timer after a fixed 2000 ms, and that timer cancels
     * itself when it fires. Starting from attempt 1, calls 1 to 4 reach the network and call 5
     * only reports false. A request that always fails therefore makes four sends and reports false
     * about 8 s later. The first result comes on the calling thread, and later ones come on Timer
     * threads.
     */
    final void postWithRetry(String url, byte[] body, int attempt, int interval, int timeout,
                             Callback<Boolean> callback) {
        if (!initialized) {
            Logger.log(TAG, "is not Init, just return");
            return;
        }
        try {
            // give up after the fifth attempt
            if (attempt > 4) {
                callback.onResult(Boolean.FALSE);
                return;
            }
            TrackResponse response = httpClient.post(url, body, timeout);
            if (response.getStatusCode() != 200) {
                throw new ReportFailedException("trace exception status:" + response.getStatusCode());
            }
            callback.onResult(Boolean.TRUE);
        } catch (Exception e) {
            if (attempt == 4) {
                // Only the last real attempt forwards its exception, so a persistent failure is
                // reported once rather than four times.
                ErrorReporter.getInstance().report(e);
            }
            final int nextAttempt = attempt + 1;
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    postWithRetry(url, body, nextAttempt, interval, timeout, callback);
                }
            }, 2000L);
            e.printStackTrace();
        }
    }

    /**
     * GET counterpart of postWithRetry, with the same attempt counting, 2000 ms delay and callback
     * rules; view, click, shake and win URLs all go through it.
     */
    final void requestWithRetry(String url, int attempt, int interval, int timeout, Callback<Boolean> callback) {
        if (!initialized) {
            Logger.log(TAG, "is not Init, just return");
            return;
        }
        try {
            // give up after the fifth attempt
            if (attempt > 4) {
                callback.onResult(Boolean.FALSE);
                return;
            }
            TrackResponse response = httpClient.get(url, timeout);
            if (response.getStatusCode() != 200) {
                throw new ReportFailedException("trace exception status:" + response.getStatusCode());
            }
            callback.onResult(Boolean.TRUE);
        } catch (Exception e) {
            if (attempt == 4) {
                ErrorReporter.getInstance().report(e);
            }
            final int nextAttempt = attempt + 1;
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    requestWithRetry(url, nextAttempt, interval, timeout, callback);
                }
            }, 2000L);
            e.printStackTrace();
        }
    }

    /**
     * Builds the text that replaces __WIN_PRICE__: the device id, a "!" separator and the encoded
     * price. For example, price 150 gives deviceId + "!" + encode("150").
     */
    private String priceParam(int price) {
        return DeviceInfo.getInstance().getDeviceId() + "!" + DeviceInfo.getInstance().encode(String.valueOf(price));
    }

    /**
     * Sends every display URL as a view beacon with record type 1. Width and height fill the size
     * placeholders, and all four touch coordinates become -999, so 1080 × 1920 turns __WIDTH__
     * into 1080 and __UP_X__ into -999. It returns early without material or a display URL list,
     * and an empty list sends nothing.
     */
    public void trackView(AdTrack ad, int width, int height, String deeplink) {
        if (!initialized) {
            Logger.log(TAG, "is not Init, just return");
            return;
        }
        final int deeplinkHash = IdHasher.getInstance().hash(deeplink);
        AdMaterial material = ad.getMaterial();
        if (material == null || material.getDisplayUrls() == null) {
            return;
        }

        // The ad must carry a request, and impId ties every saved record to this impression.
        final String impId = ad.getRequest().getImpId();
        for (int i = 0; i < material.getDisplayUrls().size(); i++) {
            final int finalI = i;
            final String url = material.getDisplayUrls().get(i)
                    .replace("__WIDTH__", String.valueOf(width))
                    .replace("__HEIGHT__", String.valueOf(height))
                    .replace("__DOWN_X__", String.valueOf(-999))
                    .replace("__DOWN_Y__", String.valueOf(-999))
                    .replace("__UP_X__", String.valueOf(-999))
                    .replace("__UP_Y__", String.valueOf(-999));

            // Saved before the request is queued so the beacon stays in the store if every attempt
            // fails, where flushPending can resend it.
            final ReportRecord record = ReportRecord.create(impId, url, 1);
            reporter.save(record);
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    requestWithRetry(url, 1, 2000,
                            ReportConfig.TIMEOUT, new Callback<Boolean>() {
                                @Override
                                public void onError(Exception e) {

                                }

                                @Override
                                public void onResult(Boolean success) {
                                    if (success != null && success) {
                                        reporter.delete(record.getId());
                                        // Only the first URL's success is logged, giving one line
                                        // per ad.
                                        if (finalI == 0) {
                                            Logger.log(TAG, "impId is: " + impId + " track click success");
                                        }
                                    }
                                }
                            });
                }
            });
        }
    }
    /**
     * Sends each win URL as a beacon with record type 0. A non-zero price fills __WIN_PRICE__
     * through priceParam, while price 0 leaves the placeholder in the URL. Nothing is sent when
     * the material or its win URL list is missing or empty.
     */
    public void trackWinNotice(AdTrack ad, String deeplink) {
        if (!initialized) {
            Logger.log(TAG, "is not Init, just return");
            return;
        }
        final int deeplinkHash = IdHasher.getInstance().hash(deeplink);
        AdMaterial material = ad.getMaterial();
        if (material == null) {
            return;
        }
        if (material.getWinUrls() == null || material.getWinUrls().isEmpty()) {
            return;
        }
        final int price = ad.getPrice();
        final String impId = ad.getRequest().getImpId();
        for (int i = 0; i < material.getWinUrls().size(); i++) {
            String tmp = material.getWinUrls().get(i);
            if (price != 0) {
                tmp = tmp.replace("__WIN_PRICE__", priceParam(price));
            }
            final String url = tmp;
            final ReportRecord record = ReportRecord.create(impId,
                    url, 0);
            reporter.save(record);
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    requestWithRetry(url, 1, 2000,
                            ReportConfig.TIMEOUT, new Callback<Boolean>() {
                                @Override
                                public void onError(Exception e) {

                                }

                                @Override
                                public void onResult(Boolean success) {
                                    if (success != null && success) {
                                        reporter.delete(record.getId());
                                    }
                                }
                            });
                }
            });
        }
    }

    /**
     * Replays every stored record on a pool thread. Types 0, 1, 2 and 4 hold a URL and are resent
     * by GET. Type 3 holds a render query string and is POSTed as the body to the tracking
     * endpoint. Other types are skipped and remain stored. A record is deleted only when its
     * resend succeeds.
     */
    public void flushPending() {
        if (!initialized) {
            Logger.log(TAG, "is not Init, just return");
            return;
        }
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<ReportRecord> reports = reporter.loadPending();
                for (final ReportRecord record : reports) {
                    if (record == null) {
                        continue;
                    }
                    int type = record.getType();
                    switch (type) {
                        case 0:
                        case 1:
                        case 2:
                        case 4:
                            requestWithRetry(record.getContent(), 1, 2000,
                                    ReportConfig.TIMEOUT,
                                    new Callback<Boolean>() {
                                        @Override
                                        public void onError(Exception e) {

                                        }

                                        @Override
                                        public void onResult(Boolean success) {
                                            if (success != null && success) {
                                                reporter.delete(record.getId());
                                            }
                                        }
                                    });
                            break;

                        case 3:
                            postWithRetry(ServiceUrls.resolve(ServiceUrls.TRACK, "https://track.example/s.gif"), record.getContent().getBytes(), 1,
                                    2000, ReportConfig.TIMEOUT, new Callback<Boolean>() {
                                        @Override
                                        public void onError(Exception e) {

                                        }

                                        @Override
                                        public void onResult(Boolean success) {
                                            if (success != null && success) {
                                                reporter.delete(record.getId());
                                            }
                                        }
                                    });
                            break;
                        default:
                            break;
                    }
                }

                // Runs after the loop has made the first attempt for each record, because the
                // retry methods block for that attempt; deletions from later Timer retries happen
                // after this commit.
                reporter.commit();
            }

        });
    }

    /**
     * Sends each click URL once per ad, with record type 2. The reported flag is set before the
     * material checks, so a second call for the same ad returns at once even when the first found
     * no URLs. __WIN_PRICE__ is filled as in trackWinNotice.
     */
    public void trackClick(AdTrack ad, String deeplink) {
        if (!initialized) {
            Logger.log(TAG, "is not Init, just return");
            return;
        }
        final int deeplinkHash = IdHasher.getInstance().hash(deeplink);
        final String impId = ad.getRequest().getImpId();
        if (ad.isReported()) {
            return;
        }
        ad.setReported(true);

        AdMaterial material = ad.getMaterial();
        if (material == null) {
            return;
        }
        if (material.getClickUrls() == null || material.getClickUrls().isEmpty()) {
            return;
        }
        int price = ad.getPrice();
        for (int i = 0; i < material.getClickUrls().size(); i++) {
            String tmp = material.getClickUrls().get(i);
            if (price != 0) {
                tmp = tmp.replace("__WIN_PRICE__", priceParam(price));
            }
            final String url = tmp;

            final ReportRecord record = ReportRecord.create(impId, url,
                    2);
            reporter.save(record);

            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    requestWithRetry(url, 1, 2000, ReportConfig.TIMEOUT,
                            new Callback<Boolean>() {
                                @Override
                                public void onError(Exception e) {

                                }

                                @Override
                                public void onResult(Boolean success) {
                                    if (success != null && success) {
                                        reporter.delete(record.getId());
                                    }
                                }
                            });
                }
            });
        }
    }

    /**
     * Builds URLs the same way as trackView, but stores them with type 4; flushPending still
     * resends them by GET.
     */
    public void trackShake(AdTrack ad, int width, int height, String deeplink) {
        if (!initialized) {
            Logger.log(TAG, "is not Init, just return");
            return;
        }
        final int deeplinkHash = IdHasher.getInstance().hash(deeplink);
        AdMaterial material = ad.getMaterial();
        if (material == null || material.getDisplayUrls() == null) {
            return;
        }

        final String impId = ad.getRequest().getImpId();

        for (int i = 0; i < material.getDisplayUrls().size(); i++) {
            final int finalI = i;
            final String url = material.getDisplayUrls().get(i)
                    .replace("__WIDTH__", String.valueOf(width))
                    .replace("__HEIGHT__", String.valueOf(height))
                    .replace("__DOWN_X__", String.valueOf(-999))
                    .replace("__DOWN_Y__", String.valueOf(-999))
                    .replace("__UP_X__", String.valueOf(-999))
                    .replace("__UP_Y__", String.valueOf(-999));

            final ReportRecord record = ReportRecord.create(impId,
                    url, 4);
            reporter.save(record);
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    requestWithRetry(url, 1, 2000,
                            ReportConfig.TIMEOUT, new Callback<Boolean>() {
                                @Override
                                public void onError(Exception e) {

                                }

                                @Override
                                public void onResult(Boolean success) {
                                    if (success != null && success) {
                                        reporter.delete(record.getId());
                                        if (finalI == 0) {
                                            Logger.log(TAG, "impId is: " + impId + " track shake success");
                                        }
                                    }
                                }
                            });
                }
            });
        }
    }

    /**
     * Builds an ampersand-joined key=value string describing an impression's render and POSTs it
     * as the body to the tracking endpoint, saving it first as a type 3 record. When the network
     * is unavailable it returns without saving anything.
     */
    public void reportRender(String deeplink, final String impId, RenderReport report) {
        if (!initialized) {
            Logger.log(TAG, "is not Init, just return");
            return;
        }
        if (!NetUtils.isNetworkAvailable(context)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("sdk_version=3.3.5");
        // request_id and report_time come from two separate clock reads and can differ by a
        // millisecond.
        sb.append("&request_id=").append(System.currentTimeMillis());
        sb.append("&imp_id=").append(impId);
        sb.append("&report_time=").append(System.currentTimeMillis());
        sb.append("&app_id=").append(appId);
        sb.append("&app_bundle_id=").append(context.getPackageName());
        sb.append("&app_version=").append(AppUtils.getAppVersion(context));
        sb.append("&os=").append("android");
        sb.append("&os_version=").append(Build.VERSION.RELEASE);
        sb.append("&model=").append(Build.MODEL);

        // Each RenderReport field equal to -1 is omitted, so a report with only render data set
        // ends with &is_render=1&render_time=120.
        if (report.getIsRender() != -1) {
            sb.append("&is_render=").append(report.getIsRender());
        }
        if (report.getRenderTime() != -1) {
            sb.append("&render_time=").append(report.getRenderTime());
        }
        if (report.getIsLandingPageLoad() != -1) {
            sb.append("&is_landing_page_load=").append(report.getIsLandingPageLoad());
        }
        if (report.getLandingPageLoadTime() != -1) {
            sb.append("&landing_page_load_time=").append(report.getLandingPageLoadTime());
        }
        if (report.getIsDeeplinkLoad() != -1) {
            sb.append("&is_deeplink_load=").append(report.getIsDeeplinkLoad());
        }
        final ReportRecord record = ReportRecord.create(impId, sb.toString(),
                3);
        reporter.save(record);
        // getBytes encodes with the platform default charset.
        final byte[] requestBody = sb.toString().getBytes();
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                int id = IdHasher.getInstance().hash(deeplink);
                postWithRetry(ServiceUrls.resolve(ServiceUrls.TRACK, "https://track.example/s.gif"), requestBody, 1,
                        2000, ReportConfig.TIMEOUT, new Callback<Boolean>() {
                            @Override
                            public void onError(Exception e) {

                            }

                            @Override
                            public void onResult(Boolean success) {
                                if (success != null && success) {
                                    reporter.delete(record.getId());
                                }
                            }
                        });
            }
        });

    }

    /**
     * 开屏关闭：记录关闭原因（物料没有关闭上报地址）
     */
    public void trackSplashClose(BaseAdController controller, String slotKey) {
        // Only logs the close reason; no beacon is sent and nothing is stored.
        Logger.log(TAG, "splash closed, close reason " + controller.getCloseReason());
    }
}
