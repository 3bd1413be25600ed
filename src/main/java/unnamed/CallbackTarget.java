package unnamed;

public final class CallbackTarget extends NodeBase implements OnEventListener {
    public Function1 callback;

    /**
     * The callback must be set before the first event, or this throws.
     */
    @Override
    public final void onEvent(Coordinates coordinates) {
        this.callback.invoke(coordinates);
    }
}
