package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.valdanor.crash.CrashProcessor;

/**
 * 异常上报：堆栈过滤、上报频率配置，捕获的异常走CrashProcessor上报
 */
public class ErrorReporter {
    private static final ErrorReporter instance = new ErrorReporter();
    private final List<ListFilter> filters = new CopyOnWriteArrayList<>();
    private final Config config = new Config();

    public static ErrorReporter getInstance() {
        return instance;
    }

    public void addFilter(ListFilter filter) {
        filters.add(filter);
    }

    public ErrorReporter getFilter() {
        return this;
    }

    /** 任一过滤器不接受该堆栈，则被过滤 */
    public boolean isFiltered(List<String> stacks) {
        for (ListFilter filter : filters) {
            if (!filter.accept(stacks)) {
                return true;
            }
        }
        return false;
    }

    public Config getConfig() {
        return config;
    }

    public void report(Throwable throwable) {
        if (Papm.getInstance().getApplication() == null || throwable == null) {
            return;
        }
        CrashProcessor.uploadCaughtException(throwable, Thread.currentThread(), "wrong");
    }

    /** 类型：1 crash，2 anr，3 wrong，4 xlog */
    public static class Config {
        /** 同一堆栈两次上报的最小间隔 */
        public long getMinInterval(int type) {
            return 10 * 60 * 1000L;
        }

        /** 每天最多上报条数 */
        public int getDailyLimit(int type) {
            return type == 1 ? 10 : 20;
        }
    }
}
