/*
 * Carries four values (a reward count, an added amount, a maximum and a full flag) that the
 * constructor sets together. Each can then be read or replaced one at a time. There is no
 * no-argument constructor, so every instance starts with all four supplied.
 */
package com.garrilix.common.bean.walk;

public class PowerGoldEvent {

    private double powerRewardGoldCount;

    private double addGold;

    private double power_max_gold;

    /**
     * Its bean property name is full: isFull() reads it and setFull writes it.
     */
    private boolean isFull;

    public PowerGoldEvent(double powerRewardGoldCount,double addGold, double power_max_gold, boolean isFull) {
        this.powerRewardGoldCount = powerRewardGoldCount;
        this.addGold = addGold;
        this.power_max_gold = power_max_gold;
        this.isFull = isFull;
    }

    public double getAddGold() {
        return addGold;
    }

    public double getPowerRewardGoldCount() {
        return powerRewardGoldCount;
    }

    public double getPower_max_gold() {
        return power_max_gold;
    }

    public boolean isFull() {
        return isFull;
    }

    public void setAddGold(double addGold) {
        this.addGold = addGold;
    }

    public void setFull(boolean full) {
        isFull = full;
    }

    public void setPowerRewardGoldCount(double powerRewardGoldCount) {
        this.powerRewardGoldCount = powerRewardGoldCount;
    }

    public void setPower_max_gold(double power_max_gold) {
        this.power_max_gold = power_max_gold;
    }
}
