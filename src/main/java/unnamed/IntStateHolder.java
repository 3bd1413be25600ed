package unnamed;

/**
 * Pairs a CloseSignal with a mutable int version field that starts at zero.
 */
public final class IntStateHolder {
    public final CloseSignal lock = new CloseSignal();
    public int version;
}
