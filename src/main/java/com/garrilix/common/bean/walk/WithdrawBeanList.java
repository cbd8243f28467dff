package com.garrilix.common.bean.walk;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawBeanList {
    private List<WithdrawInfo> list;

    public List<WithdrawInfo> getList() { return list; }
    public void setList(List<WithdrawInfo> list) { this.list = list; }

    public static class WithdrawInfo {
        private String money;
        private String status;
        private String time;

        public String getMoney() { return money; }
        public void setMoney(String money) { this.money = money; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
    }
}
