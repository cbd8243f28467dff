/*
 * Declares one method that returns a name string.
 */
package unnamed;

public interface NameProvider {

    String getName();

}
