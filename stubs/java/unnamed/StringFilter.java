// Stands in for the content SDK's string validator.
package unnamed;

public interface StringFilter {
    boolean accept(String s);
}
