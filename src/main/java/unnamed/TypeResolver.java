/*
 * Interface over GenericBase that maps an owner object and a path string to a reflected Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeResolver extends GenericBase {

    Type resolveType(Object owner, String path);
    
}
