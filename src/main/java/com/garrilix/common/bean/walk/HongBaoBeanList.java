package com.garrilix.common.bean.walk;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * 红包群列表: 每条消息带 type (1 群友文字, 2 自己的文字, 3 红包)
 */
public class HongBaoBeanList {
    private List<JsonObject> list;

    public List<JsonObject> getList() { return list; }
}
