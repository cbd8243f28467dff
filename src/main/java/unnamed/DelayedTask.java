/*
 * Base for named Runnable tasks; the no-argument constructor leaves the name null.
 */
package unnamed;

public abstract class DelayedTask implements Runnable {

    private String mName;

    public DelayedTask(String name) {

        mName = name;
    }

    public String getName() {
        return mName;
    }

    public DelayedTask() {
    }
}
