/*
 * Provides a LinkedHashMap with two behaviours, chosen by the mode byte. Mode 1 is access-ordered
 * with an initial capacity of 64 and evicts its least recently used entry once it holds more than
 * 32. Mode 0 keeps insertion order, evicts its oldest entry above 8, and answers lookups for
 * non-String keys or values with false, null or the default without looking in the map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruStringMap extends LinkedHashMap {
    public final byte mode;

    /** An access-ordered map of up to 32 entries (mode 1). */
    public LruStringMap() {
        this((byte) 1);
    }

    public LruStringMap(byte b) {
        // Access order (the third argument) is on only in mode 1, so only there do get calls move
        // an entry to the end, which makes eviction least-recently-used rather than
        // first-inserted.
        super(b == 1 ? 64 : 16, 0.75f, b == 1);
        this.mode = b;
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Mode 0 treats only String keys as possible members. For example, containsKey(5) is false
        // without a lookup.
        switch (this.mode) {
            case 0:
                if (obj instanceof String) {
                    return super.containsKey((String) obj);
                }
                return false;
            default:
                return super.containsKey(obj);
        }
    }

    @Override
    public final boolean containsValue(Object obj) {
        switch (this.mode) {
            case 0:
                if (obj instanceof String) {
                    return super.containsValue((String) obj);
                }
                return false;
            default:
                return super.containsValue(obj);
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (this.mode) {
            case 0:
                if (obj instanceof String) {
                    return (String) super.get((String) obj);
                }
                return null;
            default:
                return super.get(obj);
        }
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // In mode 0 a non-String key returns the given default directly.
                return obj instanceof String ? (String) super.getOrDefault((String) obj, (String) obj2) : obj2;
            default:
                return super.getOrDefault(obj, obj2);
        }
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Mode 0 removes the entry only when both the key and the value are Strings.
                if ((obj instanceof String) && (obj2 instanceof String)) {
                    return super.remove((String) obj, (String) obj2);
                }
                return false;
            default:
                return super.remove(obj, obj2);
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (this.mode) {
            case 0:
                return super.size() > 8;
            default:
                return size() > 32;
        }
    }

    @Override
    public final Object remove(Object obj) {
        switch (this.mode) {
            case 0:
                if (obj instanceof String) {
                    return (String) super.remove((String) obj);
                }
                return null;
            default:
                return super.remove(obj);
        }
    }
}
