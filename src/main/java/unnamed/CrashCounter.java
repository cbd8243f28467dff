package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 按类别记录最近一次crash的类型与时间
 */
public class CrashCounter {
    private final Map<Integer, Integer> types = new HashMap<>();
    private final Map<Integer, Long> times = new HashMap<>();

    public synchronized void record(int kind, int type, long time) {
        types.put(kind, type);
        times.put(kind, time);
    }

    public synchronized int getTypeValue(int kind) {
        Integer v = types.get(kind);
        return v == null ? 0 : v;
    }

    public synchronized long getTimeValue(int kind) {
        Long v = times.get(kind);
        return v == null ? 0 : v;
    }
}
