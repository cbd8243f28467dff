// Stands in for the content SDK's callback base class.
package unnamed;

public class BaseCallback<T> {
}
