/*
 * Holds an item type code that one of three factories picks from three fixed values. The index
 * argument is passed to initialize, which ignores it.
 */
package com.bytedance.sdk.dp.proguard.draw;

class DrawItemType {
    private int type;

    /**
     * Factories create an instance, pass the index to initialize, and then set the type, so
     * getType returns the constant for the chosen variant.
     */
    public static DrawItemType ofStandard(int index) {
        DrawItemType itemType = new DrawItemType();
        itemType.initialize(index);
        itemType.setStandard();
        return itemType;
    }

    public void initialize(int index) {
        // 空实现
    }

    public static DrawItemType ofLarge(int index) {
        DrawItemType itemType = new DrawItemType();
        itemType.initialize(index);
        itemType.setLarge();
        return itemType;
    }

    public static DrawItemType ofSmall(int index) {
        DrawItemType itemType = new DrawItemType();
        itemType.initialize(index);
        itemType.setSmall();
        return itemType;
    }

    public int getType() {
        return type;
    }

    public void setLarge() {
        type = 1871;
    }

    public void setSmall() {
        type = 1870;
    }

    public void setStandard() {
        type = 49;
    }
}
