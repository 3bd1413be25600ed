package unnamed;

public final class CallbackSheet extends NodeBase implements SheetCallback {
    public Function1 onClick;

    @Override
    public final void onEvent(final NodeEvent event) {
        onClick.invoke(event);
        event.complete();
    }
}
