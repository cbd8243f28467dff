/*
 * A TypeHandler that also exposes a set of reflection Types.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Set;

public interface TypeSetSource extends TypeHandler {
    Set<Type> getTypes();
}
