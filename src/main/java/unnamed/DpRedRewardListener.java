package unnamed;

/**
 * 看剧页的宿主 (首页) : 看剧红包奖励的接收方
 */
public interface DpRedRewardListener {
}
