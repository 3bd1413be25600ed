package unnamed;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.landevia.app.tigerduck.shared.account.SignIn;

/**
 * One value of the app's preferences that belongs to the signed-in account: a write made for a
 * sign-in that is no longer current is dropped, so work finishing after a sign-out cannot leave
 * its stamps behind for the next account.
 */
public final class StoredValue<T> {
    private static final int LONG = 0;
    private static final int STRING = 1;
    private static final int STRING_SET = 2;

    private final SharedPreferences prefs;
    private final String key;
    private final int kind;

    private StoredValue(SharedPreferences prefs, String key, int kind) {
        this.prefs = prefs;
        this.key = key;
        this.kind = kind;
    }

    public static StoredValue<Long> ofLong(SharedPreferences prefs, String key) {
        return new StoredValue<>(prefs, key, LONG);
    }

    public static StoredValue<String> ofString(SharedPreferences prefs, String key) {
        return new StoredValue<>(prefs, key, STRING);
    }

    public static StoredValue<Set<String>> ofStringSet(SharedPreferences prefs, String key) {
        return new StoredValue<>(prefs, key, STRING_SET);
    }

    /** The stored value; 0, null or an empty set when nothing is stored. */
    @SuppressWarnings("unchecked")
    public T read() {
        switch (this.kind) {
            case LONG:
                return (T) Long.valueOf(this.prefs.getLong(this.key, 0L));
            case STRING:
                return (T) this.prefs.getString(this.key, null);
            default:
                Set<String> stored = this.prefs.getStringSet(this.key, null);
                return (T) (stored == null ? Collections.<String>emptySet() : new LinkedHashSet<>(stored));
        }
    }

    /**
     * Stores value (null removes it) while signIn is current; a null signIn always writes.
     * Returns whether the value was written.
     */
    public boolean writeIfCurrent(T value, SignIn signIn) {
        synchronized (this) {
            if (signIn != null && !signIn.isCurrent()) {
                return false;
            }
            SharedPreferences.Editor editor = this.prefs.edit();
            if (value == null) {
                editor.remove(this.key);
            } else if (this.kind == LONG) {
                editor.putLong(this.key, ((Number) value).longValue());
            } else if (this.kind == STRING) {
                editor.putString(this.key, (String) value);
            } else {
                editor.putStringSet(this.key, new LinkedHashSet<>((Set<String>) value));
            }
            editor.apply();
            return true;
        }
    }

    public void write(T value, SignIn signIn) {
        writeIfCurrent(value, signIn);
    }
}
