/*
 * Answers one sign-in or settings query, chosen by `caseId`, against a shared `SignInController`.
 * Most cases read a value: the account or sign-in status, the stored token, the state holder's
 * flag, the signing-in flag, the current account or the session. Cases 4 and 7 have side effects
 * and return Unit. Several ids map to the same call, and any id outside 0 to 19 falls to the
 * default, which returns the account status.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function0;

public final class SettingsDispatcher implements Function0
{
    public final byte caseId;
    public final SignInController store;
    
    public SettingsDispatcher(final SignInController store, final byte caseId) {
        this.caseId = caseId;
        this.store = store;
    }
    
    @Override
    public final Object invoke() {
        final byte caseId = this.caseId;
        // Used only by case 3; it stays false unless the token is missing or empty.
        boolean b = false;
        switch (caseId) {
            default: {
                return this.store.credentials.accountStatus();
            }
            case 19: {
                return this.store.credentials.signInStatus();
            }
            case 18: {
                final Object value = ((MutableState2)this.store.stateHolder.state).getValue();
                // Throws `NullPointerException` if the state holds null, instead of failing inside
                // the unboxing cast.
                value.getClass();
                return (boolean)value;
            }
            case 17: {
                return this.store.credentials.signInStatus();
            }
            case 16: {
                final Object value2 = ((MutableState2)this.store.stateHolder.state).getValue();
                value2.getClass();
                return (boolean)value2;
            }
            case 15: {
                return this.store.credentials.accountStatus();
            }
            case 14: {
                return this.store.credentials.signInStatus();
            }
            case 13: {
                return this.store.isSigningIn();
            }
            case 12: {
                // Returns null when no token is stored.
                return this.store.credentials.prefs.getString("moodle_token", (String)null);
            }
            case 11: {
                return this.store.authRepository.accountState.provider.getCurrent();
            }
            case 10: {
                return this.store.session.read();
            }
            case 9: {
                return this.store.credentials.accountStatus();
            }
            case 8: {
                return this.store.credentials.signInStatus();
            }
            case 7: {
                // Starts auto sign-in as a coroutine and then syncs push at once, without waiting
                // for the sign-in to finish.
                CoroutineLauncher.launch(this.store.scheduler, null, null, new AutoSignInTask(this.store, null, (byte) 1), 3);
                this.store.pushRepository.sync();
                return UnitValue.INSTANCE;
            }
            case 6: {
                return this.store.credentials.prefs.getString("moodle_token", (String)null);
            }
            case 5: {
                return this.store.credentials.accountStatus();
            }
            case 4: {
                // Flag a pending browser cleanup and bump its request counter
                final SharedPreferences sharedPreferences = this.store.context.getApplicationContext().getSharedPreferences("tigerduck_browser_cleanup", 0);
                // The lock makes the read of "request" and the write of its increment one step.
                // Two callers then count 0 → 1 → 2 instead of both writing 1. `commit()` writes to
                // disk before the method returns.
                synchronized (BrowserCleanupPrefs.lock) {
                    sharedPreferences.edit().putBoolean("pending", true).putLong("request", sharedPreferences.getLong("request", 0L) + 1L).commit();
                    return UnitValue.INSTANCE;
                }
            }
            case 3: {
                final String string = this.store.credentials.prefs.getString("moodle_token", (String)null);
                // Token null or "" gives true; "abc" gives false.
                if (string == null || string.length() == 0) {
                    b = true;
                }
                return b;
            }
            case 2: {
                return this.store.credentials.signInStatus();
            }
            case 1: {
                return this.store.credentials.signInStatus();
            }
            case 0: {
                final Object value3 = ((MutableState2)this.store.stateHolder.state).getValue();
                value3.getClass();
                return (boolean)value3;
            }
        }
    }
}
