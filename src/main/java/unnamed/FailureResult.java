package unnamed;

/**
 * kotlin.Result's failure box (Result.Failure, internal to the stdlib) under the name its callers use:
 * the failed outcome of an inlined runCatching, holding the exception.
 */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FailureResult.class != obj.getClass()) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.exception, ((FailureResult) obj).exception);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
