// Stands in for the ByteDance framwork SDK's queue helper: removes the entries of a queue that a
// matcher accepts for a given key.
package com.bytedance.framwork.core.utils.queue;

import java.util.Iterator;
import java.util.Queue;

public class QueueUtils {
    public interface Matcher<T, K> {
        boolean matches(T item, K key);
    }

    public static <T, K> void removeMatching(Queue<T> queue, K key, Matcher<T, K> matcher) {
        if (queue == null || matcher == null) return;
        Iterator<T> it = queue.iterator();
        while (it.hasNext()) {
            if (matcher.matches(it.next(), key)) it.remove();
        }
    }
}
