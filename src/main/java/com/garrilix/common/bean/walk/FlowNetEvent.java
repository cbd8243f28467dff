/*
 * Carries five values built together in the constructor: a reward gold count, a net count, an
 * added gold amount, a maximum gold amount and a full flag. Each can also be set afterwards.
 */
package com.garrilix.common.bean.walk;

public class FlowNetEvent {

    private double flowRewardGoldCount;
    /**
     * flowNetCount is a long while the gold values are doubles, so it holds whole counts only.
     */
    private long flowNetCount;
    private double addGold;

    private double flow_max_gold;
    /**
     * isFull is read with isFull() and written with setFull, and nothing here derives it from the
     * gold values.
     */
    private boolean isFull;

    public FlowNetEvent(double flowRewardGoldCount, long flowNetCount, double addGold, double flow_max_gold, boolean isFull) {
        this.flowRewardGoldCount = flowRewardGoldCount;
        this.flowNetCount = flowNetCount;
        this.addGold = addGold;
        this.flow_max_gold = flow_max_gold;
        this.isFull = isFull;
    }

    public double getAddGold() {
        return addGold;
    }

    public long getFlowNetCount() {
        return flowNetCount;
    }

    public double getFlowRewardGoldCount() {
        return flowRewardGoldCount;
    }

    public double getFlow_max_gold() {
        return flow_max_gold;
    }

    public boolean isFull() {
        return isFull;
    }

    public void setAddGold(double addGold) {
        this.addGold = addGold;
    }

    public void setFlowNetCount(long flowNetCount) {
        this.flowNetCount = flowNetCount;
    }

    public void setFlowRewardGoldCount(double flowRewardGoldCount) {
        this.flowRewardGoldCount = flowRewardGoldCount;
    }

    public void setFlow_max_gold(double flow_max_gold) {
        this.flow_max_gold = flow_max_gold;
    }

    public void setFull(boolean full) {
        isFull = full;
    }
}
