package com.garrilix.common.bean.tx;

/**
 * 微信用户信息
 */
public class WechatBean {
    private String nickname;
    private String openid;
    private String province;
    private String headimgurl;
    private String city;
    private int sex;
    private String unionid;

    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getOpenid() { return openid; }
    public void setOpenid(String openid) { this.openid = openid; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getHeadimgurl() { return headimgurl; }
    public void setHeadimgurl(String headimgurl) { this.headimgurl = headimgurl; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getUnionid() { return unionid; }
    public void setUnionid(String unionid) { this.unionid = unionid; }
}
