package unnamed;

public interface CoroutineCallback {
    Object dispatch(Continuation2 continuation, Object obj);

    /**
     * Implementers report with the returned boolean whether the throwable was handled.
     */
    boolean recover(Throwable th);

    Object transform(Object txnState);
}
