package unnamed;

/**
 * Records whether the target value was emitted to this sink.
 */
public final class TargetMatchListener implements ValueSink {
    public final PathShape target;
    /**
     * Once true it stays true; nothing here resets it.
     */
    public boolean matched = false;

    public TargetMatchListener(PathShape target) {
        this.target = target;
    }

    @Override
    public final void emit(AccessibilityKey key, Object value) {
        // Reference comparison, not equals()
        if (value == target) {
            this.matched = true;
        }
    }
}
