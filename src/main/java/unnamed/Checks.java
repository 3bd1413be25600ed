package unnamed;

/**
 * Helpers that always throw, so a call never returns normally.
 */
public abstract class Checks {
    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's Intrinsics.areEqual. */
    public static final boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Kotlin's lateinit check failure. */
    public static final void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Kotlin's error(message). */
    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** media3 Assertions.checkState. */
    public static final void checkState(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }

    /** media3 Assertions.checkArgument. */
    public static final void checkArgument(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }

    /** media3 Assertions.checkArgument, under the name NonNegativePair uses. */
    public static final void require(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }

    /** Guava's Preconditions.checkArgument(expression, message), the message given first. */
    public static final void checkArgument(String message, boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression, message);
    }

    /** Guava's Preconditions.checkElementIndex(index, size). */
    public static final int checkElementIndex(int index, int size) {
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }

    /** The value's null check with a message: a null value throws NullPointerException(message). */
    public static final void notNull(Object value, String message) {
        java.util.Objects.requireNonNull(value, message);
    }
}
