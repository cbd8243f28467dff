/*
 * Hands out five kinds of Executor through static getters, each routed through one lazily created
 * shared instance that defers to an instance of delegateClass when one can be built. The base
 * create methods build a new executor on every call, so a caller that wants one shared pool must
 * keep the returned object. A subclass placed in delegateClass can override any create method to
 * supply its own executors.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class ExecutorProvider {

    private static ExecutorProvider instance;

    /**
     * When null, resolveDelegate falls back to the shared instance itself.
     */
    private static Class<? extends ExecutorProvider> delegateClass;

    private ExecutorProvider delegate;

    static Executor getIoExecutor() {
        return getInstance().resolveDelegate().createIoExecutor();
    }

    /**
     * Creates the instance once under the class lock; the outer check skips locking on later
     * calls.
     */
    private static ExecutorProvider getInstance() {
        if (instance == null) {
            synchronized (ExecutorProvider.class) {
                if (instance == null) {
                    instance = new ExecutorProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Instantiates delegateClass through its no-argument constructor on first use and caches the
     * result; if that fails, the error is reported, this instance serves the call, and because
     * delegate stays null the attempt is repeated on the next call.
     */
    private ExecutorProvider resolveDelegate() {
        if (delegate == null) {
            Class<? extends ExecutorProvider> clz = delegateClass;
            if (clz != null) {
                try {
                    delegate = clz.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorReporter.getInstance().report(e);
                }
            }
        }
        return delegate != null ? delegate : this;
    }

    static Executor getComputationExecutor() {
        return getInstance().resolveDelegate().createComputationExecutor();
    }

    static Executor getNewThreadExecutor() {
        return getInstance().resolveDelegate().createNewThreadExecutor();
    }

    static Executor getSingleExecutor() {
        return getInstance().resolveDelegate().createSingleExecutor();
    }

    static Executor getCachedExecutor() {
        return getInstance().resolveDelegate().createCachedExecutor();
    }

    Executor createNewThreadExecutor() {
        return new Executor() {
            // Every execute call starts a fresh named thread, with no pooling, queueing or limit.
            ThreadFactory threadFactory = new NamedThreadFactory("New");

            @Override
            public void execute(Runnable runnable) {
                threadFactory.newThread(runnable).start();
            }
        };
    }

    Executor createCachedExecutor() {
        // No core threads and a SynchronousQueue: each task is handed to an idle thread or a new
        // one, and idle threads end after 60 seconds.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), new NamedThreadFactory("IO"), new NamedThreadFactory.DiscardOldestHandler());
    }

    Executor createComputationExecutor() {
        int cpu = Runtime.getRuntime().availableProcessors();
        // Core and maximum are both the processor count, e.g. 8 threads on an 8-core device; the
        // unbounded queue makes extra tasks wait instead of creating more threads.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(cpu, cpu,
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("Computation"), new NamedThreadFactory.DiscardOldestHandler());
        // Lets even core threads end after 60 idle seconds, so an unused pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    Executor createSingleExecutor() {
        // One thread over an unbounded queue runs tasks one at a time in submission order.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1,
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("Single"), new NamedThreadFactory.DiscardOldestHandler());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    Executor createIoExecutor() {
        // Same settings as the cached executor, including the "IO" thread name.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), new NamedThreadFactory("IO"), new NamedThreadFactory.DiscardOldestHandler());
    }
}
