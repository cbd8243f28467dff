package com.garrilix.common.bean.walk;

import java.util.List;

/**
 * 收益记录
 */
public class CountInfoBeanList {
    private List<Object> list;

    public List<Object> getList() { return list; }
    public void setList(List<Object> list) { this.list = list; }
}
