/*
 * Pairs a position with a list of StrBean items; getData returns the stored list itself and is
 * null until setData is called.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class WiFiTextBean {

    private int position;
    private List<StrBean> data;

    public List<StrBean> getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public void setData(List<StrBean> data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
