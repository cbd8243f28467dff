package unnamed;

import com.garrilix.common.bean.walk.CircleLotteryResultData;

/**
 * 转盘页: 抽奖结果回调
 */
public interface LotteryViewListener {
    void onLotteryResult(CircleLotteryResultData result);
}
