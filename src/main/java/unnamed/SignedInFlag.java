package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The sign-in controller's signed-in flag as it stands (the account effects' check before a sync
 * after a finished run; SettingsDispatcher kind 0 split out). A null state throws here.
 */
public final class SignedInFlag implements Function0<Boolean> {
    public final SignInController store;

    public SignedInFlag(SignInController store) {
        this.store = store;
    }

    @Override
    public Boolean invoke() {
        Object value = this.store.getStateHolder().getValue();
        value.getClass();
        return (Boolean) value;
    }
}
