/*
 * Parameterless action over a DatabaseHelper whose kind byte picks one operation per invocation.
 * The operations return the stored token or library username, test whether a token exists, pair
 * the username with the password, or delete preference keys. Each call reads or edits the helper's
 * preferences and holders directly and keeps no state of its own. The deleting cases return the
 * unit value.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.Result;

public final class LibraryCredentialsAction implements Function0 {
    public final DatabaseHelper store;
    public final byte kind;

    public LibraryCredentialsAction(DatabaseHelper databaseHelper, byte b) {
        this.kind = b;
        this.store = databaseHelper;
    }

    @Override
    public final Object invoke() {
        Object obj;
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        DatabaseHelper store = this.store;
        // Starts true; the boolean cases set it false only when their check finds nothing.
        boolean z2 = true;
        switch (b) {
            case 0:
                return store.getToken();
            case 1:
                return store.getLibraryUsername();
            case 2:
                // Removes all six library credential keys in one editor; apply writes
                // asynchronously, so the method returns before the change reaches disk.
                store.prefs.edit().remove("library_username").remove("library_password").remove("library_token").remove("library_token_expiry").remove("library_password_refusals").remove("library_password_refused_at").apply();
                return unitValue;
            case 3:
                SharedPreferences sharedPreferences = store.prefs;
                sharedPreferences.getClass();
                try {
                    // Reading every key can throw; the throwable is captured as a Result.Failure
                    // rather than propagated.
                    obj = sharedPreferences.getAll().keySet();
                } catch (Throwable th2) {
                    obj = ResultKt.createFailure(th2);
                }
                Throwable th3 = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
                if (th3 != null) {
                    FloatHasher.log("credentials unreadable; wiping them all: ", "PendingUnregisterPrefs", th3);
                }
                if (obj instanceof Result.Failure) {
                    obj = null;
                }
                Set set = (Set) obj;
                // When the keys could not be read, every preference is cleared, including those
                // that would otherwise be kept.
                if (set == null) {
                    sharedPreferences.edit().clear().apply();
                } else {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj4 : set) {
                        String str = (String) obj4;
                        // Keys in DEPARTING_KEYS or ReservedKeys.KEYS survive; e.g. with keys {a,
                        // b} where only b is listed, only a is removed.
                        if (!PendingUnregisterStore.DEPARTING_KEYS.contains(str) && !ReservedKeys.KEYS.contains(str)) {
                            arrayList2.add(obj4);
                        }
                    }
                    // Matching keys are collected first and then removed through one editor,
                    // committed by a single apply.
                    int size = arrayList2.size();
                    for (int i = 0; i < size; i++) {
                        Object obj5 = arrayList2.get(i);
                        edit.remove((String) obj5);
                    }
                    edit.apply();
                }
                return unitValue;
            case 4:
                return store.getToken();
            case 5:
                return store.getToken();
            case 6:
                if (store.getToken() == null) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 7:
                String token = store.getUsername();
                String password = store.getPassword();
                // A pair is returned only when both the student id and the password are present.
                // Otherwise the result is null.
                if (token == null || password == null) {
                    return null;
                }
                return new a57(token, password);
            default:
                // True when a token is held or the refusal holder's value is non-empty; false only
                // when both are empty.
                if (store.tokenHolder.get() == null && store.refusalHolder.get().isEmpty()) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
        }
    }
}
