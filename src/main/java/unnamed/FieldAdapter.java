/*
 * Base for reflective field writers. It holds a Field, the field's declared name and a separately
 * supplied name, and subclasses write the field to a JsonOutput.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;

public abstract class FieldAdapter {
    public final Field field;
    public final String fieldName;
    public final String name;

    public FieldAdapter(String str, Field field) {
        this.name = str;
        this.field = field;
        this.fieldName = field.getName();
    }

    public abstract void write(JsonOutput output, Object obj) throws IOException, IllegalAccessException;
}
