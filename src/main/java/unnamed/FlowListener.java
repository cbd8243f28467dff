package unnamed;

import com.garrilix.common.bean.walk.DpRewardData;

/**
 * 看剧奖励任务加载结果
 */
public interface FlowListener extends RequestCallback<DpRewardData> {
}
