/*
 * Accepts a Runnable to run; implementations decide where and when.
 */
package unnamed;

public interface TaskDispatcher {
    void dispatch(Runnable runnable);
}
