/*
 * Node that stores a DispatchFunction2 under ny2.KEY on attach and swaps in a ToggleStateCallback
 * for the sink.
 */
package unnamed;

public final class ActionNode extends SaverState implements eo3 {

    public DispatchFunction2 stateHolder;

    @Override
    public final void onAttach() {
        NodeUtils.setNodeValue(this, ny2.KEY, new DispatchFunction2(8));
    }

    @Override
    public final void applySemantics(ValueSink sink) {
        NodeUtils.setNodeValue(this, ny2.KEY, new ToggleStateCallback(sink, 0));
        // Throws NullPointerException when stateHolder is null.
        this.stateHolder.getClass();
    }
}
