/*
 * Passes each event to a delegate only while enabled is false; while it is true, onEvent returns
 * without doing anything. It always reports itself active and always returns the same shared
 * static value.
 */
package unnamed;

public final class GatedSink extends SharedParent implements ValueProvider, EventReceiver {
    public StateMachineLambda delegate;
    public boolean enabled;

    @Override
    public final void onEvent(ValueSink writer) {
        if (this.enabled) {
            return;
        }
        this.delegate.handle(writer);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final Object getValue() {
        return ny2.j;
    }
}
