/*
 * Immutable pair of an int index and any value, compared by value.
 */
package unnamed;

public final class IndexedValue {

    public final int index;
    public final Object value;

    public IndexedValue(int index, Object obj) {
        this.index = index;
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        // areEqual compares the values null-safely, so equal indexes with both values null are
        // equal.
        return this.index == indexedValue.index && kotlin.jvm.internal.Intrinsics.areEqual(this.value, indexedValue.value);
    }

    public final int hashCode() {
        // The hash is the index hash times 31 plus the value hash, with a null value adding 0.
        int iHashCode = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        return iHashCode + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
