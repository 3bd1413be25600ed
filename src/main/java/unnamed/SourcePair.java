package unnamed;

public final class SourcePair {
    public CounterState primary;
    public CounterState secondary;

    /**
     * A new StateModifier is built on each call from the current secondary.
     */
    public final Modifier3 wrapSecondary() {
        return new StateModifier(secondary);
    }
}
