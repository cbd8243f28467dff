/*
 * Turns a DataCallback2<T> and a CallContext into a result of type R through resolve.
 */
package unnamed;

public interface Mapper<T, R> {
    R resolve(DataCallback2<T> cb, CallContext ctx);
}
