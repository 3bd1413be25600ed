package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a key function; two wrappers are equal only when both are exactly this class
 * and hold equal functions.
 */
public final class KeyWrapper2 {
    public final Function1 key;

    public KeyWrapper2(Function1 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (KeyWrapper2.class != other.getClass()) return false;

        KeyWrapper2 that = (KeyWrapper2) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.key, that.key);
    }

    @Override
    public final int hashCode() {
        // Uses only the key's hash. This keeps equal wrappers hashing equally, since equals
        // compares nothing else.
        return this.key.hashCode();
    }
}
