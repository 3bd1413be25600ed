package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds the browser session's sign-in state on first use, once onCreate has read the risk
 * profile the activity was started with.
 */
public final class AppSignInStateFactory implements Function0<AppSignInState> {
    public final BrowserPageHost host;

    public AppSignInStateFactory(BrowserPageHost host) {
        this.host = host;
    }

    @Override
    public AppSignInState invoke() {
        return new AppSignInState(this.host.riskProfileName());
    }
}
