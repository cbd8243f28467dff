/*
 * Callback for gold-coin data requests: a result bean with a message, or an error text.
 */
package unnamed;

import com.garrilix.common.bean.GoldBean;

/**
 * 数据请求观察者-金币数据
 */
public interface GoldCallback {

    void onGoldResult(GoldBean bean, String msg);

    void onError2(String errorMsg);
}
