package unnamed;

final class CallbackNodeElement extends NodeElement {
    public final UnaryFunction callback;

    public CallbackNodeElement(UnaryFunction callback) {
        super();
        this.callback = callback;
    }

    @Override
    public NodeBase create() {
        CallbackNode node = new CallbackNode();
        node.callback = this.callback;
        return node;
    }

    @Override
    public boolean equals(Object other) {
        // Only the same callback instance counts as equal, so a fresh lambda counts as a change.
        return this == other ? true : other instanceof CallbackNodeElement && this.callback == ((CallbackNodeElement)other).callback;
    }

    @Override
    public int hashCode() {
        return this.callback.hashCode();
    }

    /**
     * Reuses the existing node and only swaps its callback.
     */
    @Override
    public void update(NodeBase node) {
        ((CallbackNode)node).callback = this.callback;
    }
}
