/*
 * Wraps a value that may be a kotlin Result.Failure; any other value counts as a success. The
 * static helpers return a failure's exception, or null for any other value. equals and hashCode
 * use only the wrapped value, and toString uses the failure's own text or prints Success(value).
 */
package unnamed;

import java.io.Serializable;
import kotlin.Result;

public final class SuccessResult2 implements Serializable {
    public final Object value;

    public SuccessResult2(Object obj) {
        this.value = obj;
    }

    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Result.Failure) {
            return ((Result.Failure) obj).exception;
        }
        return null;
    }

    /** The same as exceptionOrNull, under the names other callers use. */
    public static final Throwable exceptionOf(Object obj) {
        return exceptionOrNull(obj);
    }

    /**
     * A third name that gives the same result.
     */
    public static final Throwable unwrap(Object obj) {
        return exceptionOrNull(obj);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof SuccessResult2) && kotlin.jvm.internal.Intrinsics.areEqual(this.value, ((SuccessResult2) obj).value);
    }

    public final int hashCode() {
        Object obj = this.value;
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Result.Failure) {
            return ((Result.Failure) obj).toString();
        }
        // For example, a wrapped 5 prints as "Success(5)" and a wrapped null as "Success(null)".
        return "Success(" + obj + ")";
    }
}
