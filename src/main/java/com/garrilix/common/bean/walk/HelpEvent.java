/*
 * Carries one int type, fixed at construction since there is no setter.
 */
package com.garrilix.common.bean.walk;

public class HelpEvent {

    private int type;

    public HelpEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
