/*
 * Loads banner ad entries for a code and token and picks at most one to pass to
 * PageAdCallback.onLoaded. Entries whose package is already installed are dropped; those naming an
 * uninstalled package are preferred over those with no package, and the pick within the chosen
 * group is weighted by getWeight, falling back to a uniform choice when the weights sum to zero.
 * Errors are logged and forwarded to onFail.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.walk.BannerAdInfo;
import com.garrilix.common.bean.walk.BannerAdInfoList;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.utils.AppInstallUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 描述:banner广告业务处理
 */
public class PageAdModel implements NetworkClient.ResponseListener {
    private PageAdCallback callback;
    private NetworkClient request;

    public PageAdModel(PageAdCallback callback) {
        this.callback = callback;
        this.request = new NetworkClient();
    }


    public void loadBanner(String code, String token) {
        if (request == null) return;
        // An empty code skips the request, so no callback fires at all.
        if (TextUtils.isEmpty(code)) return;
        request.requestBanner(code, token, this);
    }

    @Override
    public void onSuccess(Object data, int code, String errMsg) {
        if (data == null) return;
        if (callback == null) return;
        // The raw listener delivers an untyped object, so it is turned into JSON and parsed back
        // as BannerAdInfoList to get typed entries.
        Gson gson = new Gson();
        String str = gson.toJson(data);
        if (TextUtils.isEmpty(str)) return;
        Logger.d("PageAdModel", "json = " + str);
        BannerAdInfoList bannerAdInfoList = gson.fromJson(str, BannerAdInfoList.class);
        if (bannerAdInfoList == null) return;
        if (bannerAdInfoList.getList() == null) return;

        if (callback != null) {
            List<BannerAdInfo> list = bannerAdInfoList.getList();

            List<BannerAdInfo> listGDT = new ArrayList<>();
            List<BannerAdInfo> listBD = new ArrayList<>();
            List<BannerAdInfo> listResult = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                BannerAdInfo bannerAdInfo = list.get(i);
                if(bannerAdInfo == null) continue;
                String pkgName = bannerAdInfo.getApk_pkg_name();
                // An entry survives only if its package is empty or not installed; installed
                // packages and null entries are skipped.
                if (TextUtils.isEmpty(pkgName) || !AppInstallUtils.isInstalled(JlApp.appContext, pkgName)) {
                    if (!TextUtils.isEmpty(pkgName)) {
                        listGDT.add(bannerAdInfo);
                    } else {
                        listBD.add(bannerAdInfo);
                    }
                }

            }

            // The uninstalled-package group wins whenever it is non-empty; the no-package group is
            // used only otherwise. If both are empty, onLoaded still gets an empty list.
            if (!listGDT.isEmpty()) {
                if (listGDT.size() <= 1) {
                    listResult.addAll(listGDT);
                } else {
                    Random random = new Random();
                    Integer index = 0;
                    Integer value;
                    for (BannerAdInfo bannerAdInfo : listGDT) {
                        index = index + bannerAdInfo.getWeight();
                    }
                    // Cumulative weight walk: weights 2, 3, 5 give a total of 10 and ranges [0,2),
                    // [2,5), [5,10); a drawn value of 4 fails the first range (index becomes 2)
                    // and selects the second entry.
                    if (index != 0) {
                        value = random.nextInt(index);
                        index = 0;
                        for (BannerAdInfo bannerAdInfo : listGDT) {
                            if (index <= value && value < index + bannerAdInfo.getWeight()) {
                                Logger.i("PageAdModel", "infoName==" + bannerAdInfo.getName() + "---infoWeight==" + bannerAdInfo.getWeight());
                                listResult.add(bannerAdInfo);
                                break;
                            }
                            index = index + bannerAdInfo.getWeight();
                        }
                    } else {
                        // With all weights zero, one entry is picked uniformly; the loop runs
                        // once, and removing the entry from the local list has no later effect.
                        for (int i = 0; i < 1; i++) {
                            BannerAdInfo bannerAdInfo = listGDT.get(random.nextInt(listGDT.size()));
                            if (bannerAdInfo != null) {
                                listResult.add(bannerAdInfo);
                                listGDT.remove(bannerAdInfo);
                            }
                        }
                    }
                }
            } else if (!listBD.isEmpty()) {
                // Same selection as above, applied to entries without a package name.
                if (listBD.size() <= 1) {
                    listResult.addAll(listBD);
                } else {
                    Random random = new Random();
                    Integer index = 0;
                    Integer value;
                    for (BannerAdInfo bannerAdInfoWk : listBD) {
                        index = index + bannerAdInfoWk.getWeight();
                    }
                    if (index != 0) {
                        value = random.nextInt(index);
                        index = 0;
                        for (BannerAdInfo bannerAdInfoWk : listBD) {
                            if (index <= value && value < index + bannerAdInfoWk.getWeight()) {
                                Logger.i("PageAdModel", "infoName==" + bannerAdInfoWk.getTitle() + "---infoWeight==" + bannerAdInfoWk.getWeight());
                                listResult.add(bannerAdInfoWk);
                                break;
                            }
                            index = index + bannerAdInfoWk.getWeight();
                        }
                    } else {
                        for (int i = 0; i < 1; i++) {
                            BannerAdInfo bannerAdInfo = listBD.get(random.nextInt(listBD.size()));
                            if (bannerAdInfo != null) {
                                listResult.add(bannerAdInfo);
                                listBD.remove(bannerAdInfo);
                            }
                        }
                    }
                }
            }

            // listResult holds zero or one entry here.
            callback.onLoaded(listResult);
        }
    }

    @Override
    public void onError(boolean needLogin, int code, String errMsg) {
        // needLogin is not used; only code and message reach the callback.
        Logger.d("PageAdModel", "errMsg = " + errMsg);
        if (callback != null) {
            callback.onFail(code, errMsg);
        }
    }
}
