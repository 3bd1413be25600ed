/*
 * Groups static helpers that build a message from their arguments and throw, so a caller can end a
 * failing path with one call. All of these throw unchecked exceptions except throwGeneralSecurity.
 * The check helper throws only when its flag is false, and an instance carries a variant number
 * and an identity method b. Message parts are joined with no separator, so callers put any spacing
 * in the prefix.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

/**
 * Static helpers that always throw, so a call to one never returns normally.
 */
public final class Preconditions {
    public final int variant;

    public Preconditions(int i) {
        this.variant = i;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwCharWriteOutOfBounds(int i, int i2) {
        // The int is printed as a character, so (65, 3) gives "Failed writing A at index 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) i) + " at index " + i2);
    }

    /**
     * Builds the same message as the int-index form, for an index held in a long.
     */
    public static void throwCharWriteOutOfBoundsLong(int i, long j) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) i) + " at index " + j);
    }

    public static void throwIllegalStateWithInt(int i, String str) {
        // Appends the number after the prefix: (7, "Bad size ") gives "Bad size 7".
        throw new IllegalStateException(new StringBuilder(str).append(i).toString());
    }

    public static void throwIndexOutOfBounds(int i, StringBuilder sb) {
        // Appends to the caller's own builder before throwing, so that builder is left changed.
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwIllegalState(Object obj) {
        // A null argument makes toString fail with NullPointerException instead of this
        // IllegalStateException.
        throw new IllegalStateException(obj.toString());
    }

    public static void throwIllegalStateWithObject(Object obj, String str) {
        // A null obj is appended as the text "null", unlike in throwIllegalState.
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalArgumentWithValues(String str, long j, Object obj) {
        // The long and the object follow the prefix directly: ("size ", 5, "!") gives "size 5!".
        throw new IllegalArgumentException(new StringBuilder(str).append(j).append(obj).toString());
    }

    public static void throwIllegalArgumentWithChar(String str, Object obj, int i) {
        // The trailing int is appended as a character, so ("bad ", "x", 41) gives "bad x)".
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append((char) i).toString());
    }

    public static void throwIllegalStateWithValues(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalStateWithThreeValues(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwRuntimeWithValueCause(String str, Object obj, Throwable th) {
        // Keeps th as the cause, so its stack trace stays attached to the RuntimeException.
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void throwRuntimeCause(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwArrayIndexWrite(int i, int i2) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) i) + " at index " + i2);
    }

    public static void throwIllegalStateWithText(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwGeneralSecurity(String str, Object obj, Object obj2) throws GeneralSecurityException {
        // Throws a checked exception, so callers must declare or catch GeneralSecurityException.
        throw new GeneralSecurityException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalArgumentWithPair(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalArgumentWithPairMessage(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public double b(double d) {
        // Returns its argument unchanged, so 2.5 gives 2.5 whatever variant holds.
        return d;
    }

    /** Kotlin's check(value): fails with "Check failed.". */
    public static void check(boolean value) {
        // Returns normally when value is true; only false throws.
        if (!value) {
            throw new IllegalStateException("Check failed.");
        }
    }

    /** The NoSuchElementException of first()/maxOf() on an empty collection. */
    public static void throwNoElement() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void failNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** An array iterator past its end: NoSuchElementException with the index error's message. */
    public static void failWithMessage(String message) {
        throw new NoSuchElementException(message);
    }

    /** A when with no matching branch. */
    public static void unreachable() {
        throw new IllegalStateException();
    }

    /** Kotlin's require(value) { message }. */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's error("$message$value"). */
    public static void failUnexpected(int value, String message) {
        // The prefix comes first: (7, "Unknown code ") gives "Unknown code 7".
        throw new IllegalStateException(message + value);
    }

    /** Kotlin's require(value) { message }: the IllegalArgumentException of a failed requirement. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The same failed requirement, under the name the text-input commands call. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
