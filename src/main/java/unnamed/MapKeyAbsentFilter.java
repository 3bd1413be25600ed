/*
 * Predicate over KeyedEntry values that returns true when the owner's entries map has no key equal
 * to the entry's key id. Both mode branches run the same test, and a null entry throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MapKeyAbsentFilter implements Function1 {
    public final KeyedStore owner;
    public final byte mode;

    public MapKeyAbsentFilter(KeyedStore owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        KeyedStore owner = this.owner;
        KeyedEntry entry = (KeyedEntry) obj;
        switch (mode) {
            case 0:
                entry.getClass();
                return Boolean.valueOf(!owner.entries.containsKey(entry.key.id));
            default:
                entry.getClass();
                return Boolean.valueOf(!owner.entries.containsKey(entry.key.id));
        }
    }
}
