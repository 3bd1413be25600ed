package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The stored school user name, or null, for the sign-in page autofill (container binding 141;
 * SettingsDispatcher kind 14 split out).
 */
public final class StoredUsernameSupplier implements Function0<String> {
    public final SignInController store;

    public StoredUsernameSupplier(SignInController store) {
        this.store = store;
    }

    @Override
    public String invoke() {
        return this.store.getUsername();
    }
}
