/*
 * Resolves the generic Type of a named field on a given object; it extends GenericBase.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeResolver2 extends GenericBase {
    Type getGenericType(Object instance, String fieldName);
}
