/*
 * Read-only map entry pairing a ValueCallback2 key with a value. The entry can be linked to
 * neighbours through next and prev. It compares and hashes by both key and value, and setValue
 * always throws.
 */
package unnamed;

import java.util.Map;

public final class ImmutableEntry implements Map.Entry {
    /**
     * next and prev are the only mutable fields, so the entry can be relinked while its key and
     * value stay fixed.
     */
    public ImmutableEntry next;
    public ImmutableEntry prev;
    public final ValueCallback2 key;
    public final Object value;

    public ImmutableEntry(ValueCallback2 valueCallback2, Object obj) {
        this.key = valueCallback2;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another ImmutableEntry can be equal. Key and value must be non-null here and in
        // hashCode, because both call their methods directly.
        if ((obj instanceof ImmutableEntry)) {
            ImmutableEntry immutableEntry = (ImmutableEntry) obj;
            if (this.key.equals(immutableEntry.key) && this.value.equals(immutableEntry.value)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Key hash XOR value hash, the formula that Map.Entry specifies.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
