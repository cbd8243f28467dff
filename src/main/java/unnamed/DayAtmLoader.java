package unnamed;

import com.garrilix.common.bean.walk.DayAtmBean;
import com.garrilix.common.network.NetworkClient;

/**
 * 每日提现数据请求
 */
public class DayAtmLoader implements NetworkClient.ResponseListener<DayAtmBean> {

    private DayAtmWidget widget;
    private NetworkClient network = new NetworkClient();

    public DayAtmLoader(DayAtmWidget widget) {
        this.widget = widget;
    }

    public void loadData(String token) {
        if (network != null) {
            network.post("Atm/dayAtm", this, "token", token);
        }
    }

    public void destroy() {
        network.cancel();
        widget = null;
    }

    @Override
    public void onSuccess(DayAtmBean data, int status, String msg) {
        if (widget != null && data != null) {
            widget.onDataReceived(data);
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (widget != null) {
            widget.showMessage(errMsg, errCode);
        }
    }
}
