/*
 * Immutable value that pairs failure details with a flag for unsupported encoding; equality and
 * hashing use both fields.
 */
package unnamed;

public final class ShownFailure {
    public final String details;
    public final boolean unsupportedEncoding;

    public ShownFailure(String details, boolean unsupportedEncoding) {
        this.details = details;
        this.unsupportedEncoding = unsupportedEncoding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShownFailure)) {
            return false;
        } else {
            ShownFailure that = (ShownFailure) other;
            if (!this.details.equals(that.details)) {
                return false;
            } else {
                return this.unsupportedEncoding == that.unsupportedEncoding;
            }
        }
    }

    @Override
    public final int hashCode() {
        int detailsHash = this.details.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false. So details with hash 2 and the
        // flag set give 2 * 31 + 1231 = 1293.
        return (detailsHash * 31 + Boolean.hashCode(this.unsupportedEncoding));
    }

    @Override
    public final String toString() {
        return "ShownFailure(details=" + this.details + ", unsupportedEncoding=" + this.unsupportedEncoding + ')';
    }
}
