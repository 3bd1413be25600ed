package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Whether the school account is signed in, for the sign-in page autofill (container binding 141;
 * SettingsDispatcher kind 13 split out).
 */
public final class SignedInCheck implements Function0<Boolean> {
    public final SignInController store;

    public SignedInCheck(SignInController store) {
        this.store = store;
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(this.store.isSignedIn());
    }
}
