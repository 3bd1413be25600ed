/*
 * Immutable record that pairs a class and a name with a no-argument function; it has no behaviour
 * of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TypeAdapterEntry {
    public final Class type;
    public final String name;
    public final Function0 adapter;

    public TypeAdapterEntry(Class type, String name, Function0 adapter) {
        this.type = type;
        this.name = name;
        this.adapter = adapter;
    }
}
