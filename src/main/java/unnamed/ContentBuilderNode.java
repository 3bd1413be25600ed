package unnamed;

/**
 * Passes every event to handler without change.
 */
public final class ContentBuilderNode extends NodeBase implements EventHandler {
    public final Function1 handler;

    public ContentBuilderNode(Function1 handler) {
        this.handler = handler;
        super();
    }

    @Override
    public final void dispatchEvent(ValueObserver event) {
        handler.invoke(event);
    }
}
