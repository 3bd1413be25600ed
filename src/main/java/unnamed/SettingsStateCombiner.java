package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

/**
 * The settings view model's combine transform: the school, mail and library signed-in flags, in
 * that order, become one SignedInAccounts.
 */
public final class SettingsStateCombiner implements Function4<Boolean, Boolean, Boolean, Continuation<? super SignedInAccounts>, Object> {
    public static final SettingsStateCombiner INSTANCE = new SettingsStateCombiner();

    private SettingsStateCombiner() {
    }

    @Override
    public Object invoke(Boolean schoolSignedIn, Boolean mailSignedIn, Boolean librarySignedIn, Continuation<? super SignedInAccounts> continuation) {
        return new SignedInAccounts(schoolSignedIn, mailSignedIn, librarySignedIn);
    }
}
