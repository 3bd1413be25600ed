/*
 * Failure result carrying only a message: two failures are equal when their messages are equal,
 * and the text form reads Failed(message=...).
 */
package unnamed;

public final class Failure3 implements ResultBase {
    /**
     * Must be non-null, because equals and hashCode call its methods directly.
     */
    public final String message;

    public Failure3(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Failure3) {
                Failure3 failure3 = (Failure3) obj;
                if (this.message.equals(failure3.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return DataClassHelpers.buildString("Failed(message=", this.message, ")");
    }
}
