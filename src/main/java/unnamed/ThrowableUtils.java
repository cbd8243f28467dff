/*
 * Returns the throwable held by the given holder; a null holder throws NullPointerException.
 */
package unnamed;

public final class ThrowableUtils {
    public static Throwable unwrapThrowable(ThrowableHolder holder) {
        return holder.getThrowable();
    }
}
