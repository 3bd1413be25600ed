package unnamed;

/**
 * This is a stateless singleton. create always returns a new ResponseHolder, and equality is
 * identity, so only INSTANCE equals INSTANCE.
 */
public final class DefaultStateProvider extends ModifierElement2 {
    public static final DefaultStateProvider INSTANCE = new DefaultStateProvider();

    @Override
    public final NodeBase create() {
        return new ResponseHolder(0, null, 15);
    }

    @Override
    public final void onAttach(NodeBase element) {
        ResponseHolder getValue = (ResponseHolder) element;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        // A fixed hash is consistent with the identity-based equals.
        return 1739042953;
    }
}
