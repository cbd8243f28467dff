package com.garrilix.common.bean;

/**
 * 金币奖励结果
 */
public class GoldBean {
    private int gold;
    private int hongbao;
    private double money;
    private String did;
    private double user_money;
    private int user_hongbao;
    private int user_gold;
    private String fanbei_text;
    private int type;
    private String msg;

    public int getGold() { return gold; }
    public void setGold(int gold) { this.gold = gold; }
    public int getHongbao() { return hongbao; }
    public void setHongbao(int hongbao) { this.hongbao = hongbao; }
    public double getMoney() { return money; }
    public void setMoney(double money) { this.money = money; }
    public String getDid() { return did; }
    public void setDid(String did) { this.did = did; }
    public double getUser_money() { return user_money; }
    public void setUser_money(double user_money) { this.user_money = user_money; }
    public int getUser_hongbao() { return user_hongbao; }
    public void setUser_hongbao(int user_hongbao) { this.user_hongbao = user_hongbao; }
    public int getUser_gold() { return user_gold; }
    public void setUser_gold(int user_gold) { this.user_gold = user_gold; }
    public String getFanbei_text() { return fanbei_text; }
    public void setFanbei_text(String fanbei_text) { this.fanbei_text = fanbei_text; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
