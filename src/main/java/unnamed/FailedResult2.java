/*
 * Operation result carrying a failure message. Equality, hash code and the Failed(message=...)
 * text all come only from that message.
 */
package unnamed;

public final class FailedResult2 implements OperationResult {
    public final String message;

    public FailedResult2(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        // The message must be non-null, since both equals and hashCode call methods on it.
        return o instanceof FailedResult2 && this.message.equals(((FailedResult2)o).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(message=" + this.message + ")";
    }
}
