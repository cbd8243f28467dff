/*
 * Links a DayAtmFragment to a DayAtmLoader: requestReward loads with the current user token, and
 * results come back through onDataReceived, which hands a DayAtmBean to the fragment and, for an
 * AtmRewardBean, schedules requestReward again 200 ms later.
 */
package unnamed;

import android.content.Context;

import com.garrilix.common.bean.walk.AtmRewardBean;
import com.garrilix.common.bean.walk.DayAtmBean;
import com.garrilix.walk.plays.fragment.DayAtmFragment;

/**
 * 描述: 每日提现Widget
 */

public class DayAtmWidget {

    private DayAtmFragment fragment;
    private DayAtmLoader dataLoader;

    public DayAtmWidget(Context context, DayAtmFragment fragment) {
        this.fragment = fragment;
        dataLoader = new DayAtmLoader(this);
    }

    public void onDestroy() {
        if (dataLoader != null) {
            dataLoader.destroy();
        }
    }

    /**
     * The type argument is ignored; only the text reaches the fragment.
     */
    public void showMessage(String message, int type) {
        if (fragment != null) {
            fragment.showMessage(message);
        }
    }


    public void requestReward() {
        String token = UserManager.getInstance().getToken();
        if (dataLoader != null) {
            dataLoader.loadData(token);
        }
    }

    /**
     * Results are told apart by runtime type; null or any other type is ignored.
     */
    public void onDataReceived(Object data) {
        if (data instanceof DayAtmBean) {
            DayAtmBean dayAtmBean = (DayAtmBean) data;
            if (fragment != null) {
                fragment.setDayAtmData(dayAtmBean);
            }
        } else if (data instanceof AtmRewardBean) {
            MainThreadHandler.postDelayed(new DelayedTask() {
                @Override
                public void run() {
                    requestReward();
                }
            }, 200);
        }

    }
}
