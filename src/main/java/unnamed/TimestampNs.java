/*
 * A wrapper around a single long value, compared and hashed by that value only.
 */
package unnamed;

public final class TimestampNs {
    public final long value;

    public TimestampNs(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal only to another TimestampNs that holds the same value.
        if (!(object instanceof TimestampNs) || this.value != ((TimestampNs) object).value) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Formats as "TimestampNs(value=" followed by the number and ")".
        return TextFormats.wrapValue("TimestampNs(value=", ")", this.value);
    }
}
