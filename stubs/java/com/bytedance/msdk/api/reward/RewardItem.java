// Stand-in for GroMore's (com.bytedance.msdk) RewardItem: the reward a watched video grants.
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
