package com.garrilix.common.event;

/** 提现结果 */
public class WithdrawEvent {
    private boolean result;
    private String message;
    private Object withdrawResult;

    public boolean isResult() { return result; }

    public void setResult(boolean result) { this.result = result; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }

    public Object getWithdrawResult() { return withdrawResult; }

    public void setWithdrawResult(Object withdrawResult) { this.withdrawResult = withdrawResult; }
}
