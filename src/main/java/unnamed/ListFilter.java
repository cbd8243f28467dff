package unnamed;

import java.util.List;

/**
 * 堆栈过滤：返回false的堆栈不上报
 */
public interface ListFilter {
    boolean accept(List<String> list);
}
