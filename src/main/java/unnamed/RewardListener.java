package unnamed;

/**
 * 看剧红包奖励到账: 金币数
 */
public interface RewardListener {
    void onReward(int gold);
}
