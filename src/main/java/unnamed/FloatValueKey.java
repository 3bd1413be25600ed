/*
 * Key pairing a Float weight with a value holder, compared and hashed by both fields.
 */
package unnamed;

public final class FloatValueKey {
    public final Float weight;
    public ValueHolder value;

    public FloatValueKey(Float weight, ValueHolder value) {
        this.weight = weight;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FloatValueKey)) {
            return false;
        }
        FloatValueKey other = (FloatValueKey) obj;
        // weight is dereferenced here and in hashCode, so it must be non-null. hashCode also
        // dereferences value.
        return other.weight.equals(this.weight) &&
                Objects2.equal(other.value, this.value);
    }

    @Override
    public int hashCode() {
        int result = CodeHelpers.hashStep(0, this.weight.hashCode() * 31, 31);
        return this.value.hashCode() + result;
    }
}
