package unnamed;

import java.util.Collections;

import org.landevia.app.tigerduck.MainActivityHost;

/**
 * The main activity's what's-new callbacks. Kind 0 dismisses the what's-new dialog: the shown
 * state is cleared and the current version is recorded as seen. Kind 1 gives the what's-new pages
 * built into the app, per version code (Map of Integer to a list of PageItem).
 */
public final class SignInProvider implements NoArgFunction {
    public final MainActivityHost host;
    public final byte kind;

    public SignInProvider(MainActivityHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MainActivityHost host = this.host;
                host.whatsNewState.setValue(null);
                int lastSeen = host.getAppPreferences().prefs.getInt("lastSeenWhatsNewVersionCode", -1);
                host.markWhatsNewSeen(lastSeen);
                return UnitValue.INSTANCE;
            }
            default:
                // This build carries no page of its own (the code defines none), so what's new is
                // built from the server's summaries alone (TaskDispatch kind 21).
                return Collections.emptyMap();
        }
    }
}
