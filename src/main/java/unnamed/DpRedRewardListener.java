package unnamed;

/**
 * 看剧页的宿主 (首页) : 看剧红包奖励的接收方
 */
public interface DpRedRewardListener extends RewardListener {
    /** 看剧组件播放了一个视频 */
    void onDrawVideoPlay();
}
