package unnamed;

final class DataNodeElement extends ModifierElement2 {
    public final a37 state;

    public DataNodeElement(a37 state) {
        this.state = state;
    }

    @Override
    public final NodeBase create() {
        NodeBase node = new g37();
        g37 node2 = (g37) node;
        node2.S0 = this.state;
        return node;
    }

    @Override
    public final void update(NodeBase node) {
        g37 node2 = (g37) node;
        node2.S0 = this.state;
    }

    @Override
    public final boolean equals(Object obj) {
        DataNodeElement dataNodeElement = obj instanceof DataNodeElement ? (DataNodeElement)obj : null;
        return dataNodeElement != null && UiHelpersKt.equalsNullSafe(this.state, dataNodeElement.state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
