package com.garrilix.common.bean.walk;

/**
 * 新人红包
 */
public class RedPacketBean {
    private String did;
    private String hongbao_gold;

    public String getDid() { return did; }
    public void setDid(String did) { this.did = did; }
    public String getHongbao_gold() { return hongbao_gold; }
    public void setHongbao_gold(String hongbao_gold) { this.hongbao_gold = hongbao_gold; }
}
