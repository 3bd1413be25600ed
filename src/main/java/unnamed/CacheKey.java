/*
 * Value key pairing an IntervalRangeSet with an int index; two keys are equal only when both the
 * index and the key match, and hashCode mixes the same two fields, so equal keys always hash
 * alike.
 */
package unnamed;

public final class CacheKey {
    public final int index;
    public final IntervalRangeSet key;

    public CacheKey(IntervalRangeSet intervalRangeSet, int i6) {
        this.key = intervalRangeSet;
        this.index = i6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        // The key field must be non-null, since both equals and hashCode dereference it.
        return this.index == cacheKey.index && this.key.equals(cacheKey.key);
    }

    @Override
    public final int hashCode() {
        // Example: a key hash of 10 with index 3 gives 10 * 31 + 3 = 313.
        return this.key.hashCode() * 31 + this.index;
    }
}
