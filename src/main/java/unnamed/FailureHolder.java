package unnamed;

/** Something that keeps the last failure reported to it (read as the Kotlin property "error"). */
public interface FailureHolder {
    Throwable getError();

    void setError(Throwable error);
}
