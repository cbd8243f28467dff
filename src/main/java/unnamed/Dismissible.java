/*
 * Contract for anything closable through one no-argument close method.
 */
package unnamed;

public interface Dismissible {
    void close();
}
