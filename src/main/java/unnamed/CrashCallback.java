package unnamed;

import com.valdanor.crash.ExceptionBean;

import java.util.Map;

/**
 * 业务方的Crash回调：补充额外信息，crash写入文件后被通知
 */
public interface CrashCallback {
    Map<String, String> getExtraInfo();

    void onCrash(ExceptionBean bean);
}
