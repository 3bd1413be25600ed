package unnamed;

import org.landevia.app.tigerduck.TigerDuckApp;
import org.landevia.app.tigerduck.shared.LibraryService;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Collects the stored library sign-in state and publishes the library
// credentials unless the user is already signed in.
public final class LibrarySignInHandler implements FlowCollector {
    public final TigerDuckApp app;

    public LibrarySignInHandler(TigerDuckApp app) {
        this.app = app;
    }

    @Override
    public final Object emit(Object obj, Continuation $completion) {
        LibraryService.StoredSignIn result = (LibraryService.StoredSignIn) obj;
        SyncToggle activeToggle = this.app.syncToggle;
        // syncToggle must be set before the first emission. Otherwise this throws.
        if (activeToggle == null) {
            st4.U("syncToggle");
            throw null;
        }
        ReminderStore store = this.app.getReminderStore();
        ActionFunctionRef addHandler = new ActionFunctionRef(1, store, ReminderStore.class, "publishLibraryCredentials", "publishLibraryCredentials(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        // The session is toggled on every emission, whether or not the user is signed in.
        activeToggle.toggleEnabled();
        if (result != LibraryService.StoredSignIn.SIGNED_IN) {
            // If the publish call suspends, its suspension marker is returned; otherwise emit returns Unit.
            Object published = addHandler.invoke($completion);
            if (published == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return published;
            }
        }
        return UnitValue.INSTANCE;
    }
}
