package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The stored school password, or null, for the sign-in page autofill (container binding 141;
 * SettingsDispatcher kind 15 split out).
 */
public final class StoredPasswordSupplier implements Function0<String> {
    public final SignInController store;

    public StoredPasswordSupplier(SignInController store) {
        this.store = store;
    }

    @Override
    public String invoke() {
        return this.store.getPassword();
    }
}
