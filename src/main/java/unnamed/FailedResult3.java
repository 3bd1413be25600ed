/*
 * Holds one failure as a serializable value whose equality, hash code and text all come from the
 * wrapped throwable, so two instances match when their errors are equal.
 */
package unnamed;

public final class FailedResult3 implements java.io.Serializable {
    public final Throwable error;

    public FailedResult3(Throwable th) {
        this.error = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FailedResult3) && this.error.equals(((FailedResult3) obj).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
