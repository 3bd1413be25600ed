package unnamed;

public interface PlacementPolicy {
    /**
     * Accepts every node unless an implementation overrides this default.
     */
    default boolean accepts(NodeBase node) {
        return true;
    }

    boolean matches(NodeBase node);

    int getPriority();

    void dispatch(ComposeUiNode composed, long constraints, DispatchQueue callback, int layout, boolean policy);

    boolean canPlace(DispatchQueue composed, ComposeUiNode newLayout);

    boolean isReady(ComposeUiNode newLayout);
}
