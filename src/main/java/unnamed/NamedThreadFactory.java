/*
 * Names threads as prefix-pool-N-thread-M, where N comes from a static counter shared by all
 * factories and M from a counter per factory. For example, the first factory created with "io"
 * produces "io-pool-1-thread-1", then "io-pool-1-thread-2". It also provides a rejection handler
 * that logs each rejection.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {

    private static final AtomicInteger poolNumber = new AtomicInteger(1);

    private final AtomicInteger threadNumber = new AtomicInteger(1);

    private final String namePrefix;

    static class DiscardOldestHandler implements RejectedExecutionHandler {

        /**
         * DiscardOldestPolicy drops the oldest queued task and retries the new one; it does
         * nothing if the executor is shut down.
         */
        private final RejectedExecutionHandler delegate = new ThreadPoolExecutor.DiscardOldestPolicy();

        @Override // java.util.concurrent.RejectedExecutionHandler
        public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
            this.delegate.rejectedExecution(runnable, threadPoolExecutor);
            ErrorLogger.log("PAPRejectedExecution", "rejectedExecution");
        }
    }

    NamedThreadFactory(String str) {
        this.namePrefix = str + "-pool-" + poolNumber.getAndIncrement() + "-thread-";
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        return new NamedThread(runnable, this.namePrefix + this.threadNumber.getAndIncrement());
    }

    static class NamedThread extends Thread {
        NamedThread(Runnable runnable, String str) {
            // A null group and a stack size of 0 give the default thread group and the default
            // stack size.
            super(null, runnable, str, 0L);
            setDaemon(false);
        }
    }
}
