/*
 * Runnable wrapper: run casts the holder's task to TaskBody and executes it, throwing
 * ClassCastException for any other type.
 */
package unnamed;

public class TaskRunner implements Runnable {
    public final TaskHolder holder;

    public TaskRunner(final TaskHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ((TaskBody) holder.task).execute();
    }
}
