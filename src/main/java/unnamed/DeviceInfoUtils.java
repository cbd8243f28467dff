/*
 * Reads device and environment facts through Android system services: screen size, coarse
 * location, network class, IMEI, SIM operator class, app version, Android ID and screen layout
 * class. Most public methods catch their own failures and return a fixed fallback such as a zero
 * pair, 0, 3 or an empty string instead of throwing. Permission-gated reads call hasPermissions
 * first. The IMEI and network lookups share getTelephonyManager, which returns null for a null
 * context or a failed lookup. No state is kept between calls.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.List;

@SuppressWarnings("deprecation")
public class DeviceInfoUtils {
    /**
     * Returns width and height in pixels from the default display's metrics. It returns (0, 0)
     * when the display is null or anything throws, including a null window service.
     */
    public static Pair<Integer, Integer> getScreenSize(Context context) {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);

                return Pair.create(metrics.widthPixels, metrics.heightPixels);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return Pair.create(0, 0);
    }

    @SuppressLint("MissingPermission")
    private static String readImei(TelephonyManager manager, int slot) {
        String imei = null;
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                imei = manager.getImei(slot);
            } else if (Build.VERSION.SDK_INT >= 21) {
                // Reflection means a missing method throws here and is logged instead of reaching
                // the caller.
                Object object = manager.getClass().getMethod("getImei", int.class).invoke(manager, slot);

                imei = object != null ? (String) object : null;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        // Other slots get no fallback, so an empty or null result for them is returned as is.
        if (TextUtils.isEmpty(imei) && slot == 0) {
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    imei = manager.getImei();
                } else if (Build.VERSION.SDK_INT >= 21) {
                    Method method = manager.getClass().getMethod("getImei");

                    method.setAccessible(true);

                    imei = (String) method.invoke(manager);
                } else if (Build.VERSION.SDK_INT >= 14) {
                    imei = manager.getDeviceId();
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
        return imei;
    }

    /**
     * only read coarse location, not real gps geo.
     */
    @SuppressLint("MissingPermission")
    public static Pair<Double, Double> getCoarseLocation(Context context) {
        try {
            // hasPermissions requires every listed permission, so both coarse and fine must be
            // granted. Otherwise the method falls through to (0.0, 0.0).
            if (hasPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                // The true argument limits the list to enabled providers.
                List<String> providers = locationManager.getProviders(true);

                String provider = null;

                // If either the GPS or the network provider is enabled, only the network
                // provider's last known fix is read. No new fix is requested, so a device with no
                // cached network location yields (0.0, 0.0).
                if (providers.contains(LocationManager.GPS_PROVIDER) ||
                        providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    provider = LocationManager.NETWORK_PROVIDER;
                }

                if (!TextUtils.isEmpty(provider)) {
                    Location location = locationManager.getLastKnownLocation(provider);

                    if (location != null) {
                        return Pair.create(location.getLatitude(), location.getLongitude());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Pair.create(0.0, 0.0);
    }

    /**
     * Returns -1 when offline, 2 on Wi-Fi, and 1 on a mobile connection with a default proxy host.
     * Otherwise it returns a class from the telephony network type: 4, 5, 6 or 7 for the groups
     * below, and 3 for anything unlisted or on any error.
     */
    @SuppressLint("MissingPermission")
    public static int getNetworkTypeCode(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = cm.getActiveNetworkInfo();

            // -1 covers both having no active network and an active network that is not connected.
            if (networkInfo == null || !networkInfo.isConnected()) {
                return -1;
            }
            String typeName = networkInfo.getTypeName();
            if ("WIFI".equalsIgnoreCase(typeName)) {
                return 2;
            }

            // A mobile connection without a proxy host, and any other type name, falls through to
            // the telephony switch.
            if ("MOBILE".equalsIgnoreCase(typeName)) {
                String proxyHost = Proxy.getDefaultHost();
                if (!TextUtils.isEmpty(proxyHost)) {
                    return 1;
                }

            }

            // A null manager throws inside the try, and the catch then returns 3.
            TelephonyManager manager = getTelephonyManager(context);
            switch (manager.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return 4;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return 5;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return 6;
                case 20 /* TelephonyManager.NETWORK_TYPE_NR */:
                    return 7;
                default:
                    return 3;
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
            return 3;
        }
    }

    /**
     * Never returns null: a null or empty token from SessionHolder becomes "".
     */
    public static String getSessionToken() {
        String token = SessionHolder.getInstance().getToken();

        return TextUtils.isEmpty(token) ? "" : token;
    }

    /**
     * READ_PHONE_STATE is only checked from API 23; on older versions it is assumed granted.
     * Returns "" without permission or a telephony manager, but readImei itself may return null.
     */
    public static String getImeiForSlot(Context context, int n) {
        boolean hasPermissions = true;

        if (Build.VERSION.SDK_INT >= 23) {
            hasPermissions = hasPermissions(context, Manifest.permission.READ_PHONE_STATE);
        }

        String imei = "";

        if (hasPermissions) {
            TelephonyManager manager = getTelephonyManager(context);
            if (manager != null) {
                imei = readImei(manager, n);
            }
        }
        return imei;
    }

    /**
     * Treats a non-empty SIM operator code as a present SIM. A null service throws to the caller.
     */
    private static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String simOperator = telephonyManager.getSimOperator();

        return !TextUtils.isEmpty(simOperator);
    }

    public static TelephonyManager getTelephonyManager(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (SecurityException e) {
            ErrorLogger.log(e);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return null;
    }

    /**
     * Any failure, such as the package not being found, yields "".
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Returns 0 when no operator code is present, when the code is not in a listed group, or on
     * error; otherwise it returns 1, 2 or 3 by the fixed code groups below. For example, "46001"
     * gives 2 and "46003" gives 3.
     */
    public static int getOperatorType(Context context) {
        int operatorType = 0;
        try {
            if (!hasSimCard(context)) {
                return operatorType;
            }
            TelephonyManager telephonyManager = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);

            String simOperator = telephonyManager.getSimOperator();
            if ("46001".equals(simOperator) ||
                    "46006".equals(simOperator) ||
                    "46009".equals(simOperator)) {
                operatorType = 2;
            } else if ("46000".equals(simOperator) ||
                    "46002".equals(simOperator) ||
                    "46004".equals(simOperator) ||
                    "46007".equals(simOperator)) {
                operatorType = 1;
            } else if ("46003".equals(simOperator) ||
                    "46005".equals(simOperator) ||
                    "46011".equals(simOperator)) {
                operatorType = 3;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return operatorType;
    }

    /**
     * Any exception leaves "", but the lookup itself can still return null.
     */
    public static String getAndroidId(Context context) {
        String androidId = "";
        try {
            androidId = Settings.System.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return androidId;
    }


    /**
     * Returns 4 in television UI mode, 2 when the screen size class is large or bigger, 1
     * otherwise, and 0 if anything throws.
     */
    public static int getScreenLayoutType(Context mContext) {
        int layout;
        try {
            UiModeManager uiModeManager = (UiModeManager) mContext.getSystemService(Context.UI_MODE_SERVICE);
            if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                //电视
                layout = 4;
            } else {
                //若不为电视，在平板和手机中的区别
                int screenLayout = mContext.getResources().getConfiguration().screenLayout;
                // Masking keeps only the size-class bits. For example, a configuration with
                // SCREENLAYOUT_SIZE_XLARGE passes the LARGE comparison and yields 2.
                screenLayout = screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                if (screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    //平板
                    layout = 2;
                } else {
                    //手机
                    layout = 1;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            layout = 0;
        }
        return layout;
    }

    /**
     * Checks every non-empty name against this process's pid and uid and returns false if any is
     * denied. Empty names are skipped, and passing no names returns true. The loop never stops
     * early.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        boolean hasPermission = true;
        for (String permission : permissions) {
            if (!TextUtils.isEmpty(permission)) {
                if (context.checkPermission(permission, Process.myPid(), Process.myUid())
                        != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                }
            }
        }
        return hasPermission;
    }
}
