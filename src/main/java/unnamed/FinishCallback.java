/*
 * A single callback signalling that some work has finished, with no result passed.
 */
package unnamed;

public interface FinishCallback {
    void onFinish();
}
