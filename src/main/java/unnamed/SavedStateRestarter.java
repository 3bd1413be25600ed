/*
 * Ties a saved-state registry to its owner's lifecycle. attach must be called once, while the
 * owner's lifecycle is still INITIALIZED. It then runs the callback, adds a lifecycle observer and
 * marks the restarter as attached.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateRestarter {
    public boolean attached;
    public Bundle savedState;
    public boolean pending;
    public final SavedStateOwner owner;
    public final CourseLoader3 callback;
    public final MultiModeHelper registry;
    public final ListenerMap listeners;
    public boolean initialized;

    public SavedStateRestarter(SavedStateOwner owner, CourseLoader3 callback) {
        this.owner = owner;
        this.callback = callback;
        this.registry = new MultiModeHelper((byte) 14);
        long[] sharedLongs = SharedArrays.longs;
        this.listeners = new ListenerMap();
        this.initialized = true;
    }

    public final void attach() {
        LifecycleHolder lifecycleOwner = this.owner;
        // The lifecycle stage is checked before the attached flag, so a call after initialization
        // fails on the stage message even if the restarter is already attached.
        if (lifecycleOwner.lifecycle().currentState != LifecycleStage.INITIALIZED) {
            CoroutineErrors.fail("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (this.attached) {
            CoroutineErrors.fail("SavedStateRegistry was already attached.");
            return;
        }
        // The callback runs before the observer is registered.
        this.callback.invoke();
        lifecycleOwner.lifecycle().addObserver(new ObserverLambda(this, (byte) 3));
        // attached is set last, so if the callback or addObserver throws, the restarter stays
        // unattached.
        this.attached = true;
    }
}
