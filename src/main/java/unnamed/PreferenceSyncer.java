package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Container binding 130 (ServiceProvider): its users are not in this commit. */
public final class PreferenceSyncer {
    public final PreferenceBridge preferenceBridge;
    public final CoroutineScope ioScope;

    public PreferenceSyncer(PreferenceBridge preferenceBridge, CoroutineScope ioScope) {
        this.preferenceBridge = preferenceBridge;
        this.ioScope = ioScope;
    }
}
