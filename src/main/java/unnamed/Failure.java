/*
 * Immutable error value whose equality, hash code and printed form all come from its message
 * alone.
 */
package unnamed;

/**
 * 失敗分支，攜帶錯誤訊息
 * Failure branch carrying an error message
 */
public final class Failure {
    public final String message;

    public Failure(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equal exactly when messages are equal; message must be non-null, as it is dereferenced
        // here and in hashCode.
        return other instanceof Failure && message.equals(((Failure) other).message);
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(message=" + message + ")";
    }
}
