/*
 * Ties a camera control owner to session changes. setState re-registers the owner with the
 * registry and attaches it to each new non-null session. reset fails any pending request and any
 * pending update with OperationCanceledException and then unregisters the owner. Both pending
 * slots are read and cleared under the owner's lock, so each completer fails at most once.
 */
package unnamed;

import androidx.camera.core.CameraControl.OperationCanceledException;

public final class ControlCallback implements ControlHook {
    public CameraSession lastState;
    public final ControlRegistry registry;
    public final ControlOwner owner;
    public final UseCaseConfig sessionConfig;

    public ControlCallback(ControlOwner owner, UseCaseConfig sessionConfig, ControlRegistry registry) {
        super();
        this.owner = owner;
        this.sessionConfig = sessionConfig;
        this.registry = registry;
    }

    @Override
    public final void reset() {
        ControlOwner owner = this.owner;
        synchronized (owner.lock) {
            PendingResult pending = owner.pendingRequest;
            if (pending != null) {
                owner.pendingRequest = null;
                pending.completer.fail(new OperationCanceledException("The camera control has became inactive."));
            }
            PendingResult update = owner.pendingUpdate;
            if (update != null) {
                owner.pendingUpdate = null;
                update.completer.fail(new OperationCanceledException("The camera control has became inactive."));
            }
        }
        // Unregistration runs outside the lock, after both pending completers have already failed.
        this.registry.unregister(this.owner);
    }

    @Override
    public final void setState(CameraSession state) {
        this.lastState = state;
        // A null state only records lastState and leaves the registry and the owner untouched.
        if (state != null) {
            ControlRegistry registry = this.registry;
            ControlOwner owner = this.owner;
            // Unregistering before registering makes each session change register from scratch
            // with the current config parameters.
            registry.unregister(owner);
            registry.register(owner, this.sessionConfig.parameters);
            owner.attach(state, false);
        }
    }
}
