/*
 * Insertion-ordered map that can be frozen: put, putAll, remove and clear first call checkMutable,
 * which reaches Failures.unsupported when mutable is false. IMMUTABLE_EMPTY is a shared frozen
 * empty instance, and mutableCopy returns a writable map. equals and hashCode compare byte[]
 * values by content, and put and putAll reject null keys and values.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenLinkedMap extends LinkedHashMap {
    public static final FrozenLinkedMap IMMUTABLE_EMPTY;
    /**
     * Only the no-argument constructor sets this to true, so a map built from another map starts
     * frozen.
     */
    public boolean mutable;

    static {
        FrozenLinkedMap empty = new FrozenLinkedMap();
        IMMUTABLE_EMPTY = empty;
        empty.mutable = false;
    }

    public FrozenLinkedMap() {
        this.mutable = true;
    }

    public FrozenLinkedMap(Map map) {
        super(map);
    }

    /**
     * Content-based hash. For byte[] it starts at the length and folds each byte in with
     * multiplier 31: {1, 2} gives 2*31+1=63, then 63*31+2=1955. A zero result becomes 1. EnumValue
     * goes to Failures.unsupported, and other objects use their own hashCode.
     */
    public static int hashCodeOf(Object obj) {
        int i = 0;
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            int length = bArr.length;
            Charset charset = CharsetHolder.UTF_8;
            int hash = length;
            for (; i < length; i++) {
                hash = (hash * 31) + bArr[i];
            }
            if (hash == 0) {
                return 1;
            }
            return hash;
        }
        if (!(obj instanceof EnumValue)) {
            return obj.hashCode();
        }
        Failures.unsupported();
        return 0;
    }

    public final void checkMutable() {
        if (this.mutable) {
            return;
        }
        Failures.unsupported();
    }

    public final FrozenLinkedMap mutableCopy() {
        if (isEmpty()) {
            return new FrozenLinkedMap();
        }
        FrozenLinkedMap frozenLinkedMap = new FrozenLinkedMap(this);
        // Needed because the copy constructor leaves the new map frozen; an empty source skips
        // copying and gets a fresh, already mutable map.
        frozenLinkedMap.mutable = true;
        return frozenLinkedMap;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map other = (Map) obj;
        if (this == other) {
            return true;
        }
        if (size() != other.size()) {
            return false;
        }
        // The loop continues while values match, with two byte arrays counting as equal when their
        // contents match. A missing key or a differing value ends it with false.
        Iterator it = entrySet().iterator();
        Object value;
        Object otherValue;
        do {
            if (!it.hasNext()) {
                return true;
            }
            Map.Entry entry = (Map.Entry) it.next();
            if (!other.containsKey(entry.getKey())) {
                return false;
            }
            value = entry.getValue();
            otherValue = other.get(entry.getKey());
        } while (value instanceof byte[] && otherValue instanceof byte[] ? Arrays.equals((byte[]) value, (byte[]) otherValue)
                : value.equals(otherValue));
        return false;
    }

    @Override
    public final int hashCode() {
        int i2 = 0;
        // Sums keyHash XOR valueHash over the entries, so the result does not depend on iteration
        // order.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash = hashCodeOf(entry.getKey());
            i2 += hashCodeOf(entry.getValue()) ^ keyHash;
        }
        return i2;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = CharsetHolder.UTF_8;
        // getClass() throws NullPointerException for a null key or value, so nulls are never
        // stored; putAll checks every entry this way before copying any of them.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            Object key = it.next();
            Charset charset = CharsetHolder.UTF_8;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}
