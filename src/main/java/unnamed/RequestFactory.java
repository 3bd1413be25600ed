package unnamed;

public abstract interface RequestFactory extends FlowSource {
    /**
     * Builds a source with the given capacity and overflow policy.
     */
    public abstract FlowSource create(Observable2 ctx, int capacity, OverflowPolicy overflow);
}
