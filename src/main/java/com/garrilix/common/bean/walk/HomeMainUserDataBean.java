package com.garrilix.common.bean.walk;

/**
 * 首页用户数据
 */
public class HomeMainUserDataBean {
    private int residuetime;
    private boolean oldUser;
    private int gold;
    private String nickname;
    private String pfhbIcon;
    private boolean baiYuanFinish;
    private int yundongRedTime;
    private String sign_hot;
    private int sqhbResiduetime;

    public int getResiduetime() { return residuetime; }
    public void setResiduetime(int residuetime) { this.residuetime = residuetime; }
    public boolean isOldUser() { return oldUser; }
    public void setOldUser(boolean oldUser) { this.oldUser = oldUser; }
    public int getGold() { return gold; }
    public void setGold(int gold) { this.gold = gold; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getPfhbIcon() { return pfhbIcon; }
    public void setPfhbIcon(String pfhbIcon) { this.pfhbIcon = pfhbIcon; }
    public boolean isBaiYuanFinish() { return baiYuanFinish; }
    public void setBaiYuanFinish(boolean baiYuanFinish) { this.baiYuanFinish = baiYuanFinish; }
    public int getYundongRedTime() { return yundongRedTime; }
    public void setYundongRedTime(int yundongRedTime) { this.yundongRedTime = yundongRedTime; }
    public String getSign_hot() { return sign_hot; }
    public void setSign_hot(String sign_hot) { this.sign_hot = sign_hot; }
    public int getSqhbResiduetime() { return sqhbResiduetime; }
    public void setSqhbResiduetime(int sqhbResiduetime) { this.sqhbResiduetime = sqhbResiduetime; }
}
