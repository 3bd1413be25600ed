/*
 * Strategy that maps a reflected Field to a String name.
 */
package unnamed;

import java.lang.reflect.Field;

public interface FieldNamer {
    String nameOf(Field field);
}
