package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** SyncToggle::signOut, the library account's sign-out for a ResetMode. */
public final class LibrarySignOutReference implements Function1 {
    public final SyncToggle syncToggle;

    public LibrarySignOutReference(SyncToggle syncToggle) {
        this.syncToggle = syncToggle;
    }

    @Override
    public final Object invoke(Object reason) {
        this.syncToggle.signOut((ResetMode) reason);
        return Unit.INSTANCE;
    }
}
