package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.MessageDigest;
import kotlin.text.Charsets;

/**
 * Token pair and its metadata, kept together in one SharedPreferences file.
 */
public final class V3TokenStore {
    public static final String FILE = "tigerduck_account_wipe";
    public static final String KEY_ACCESS_TOKEN = "v3_access_token";
    public static final String KEY_EXPIRES_AT = "v3_token_expires_at";
    public static final String KEY_ISSUED_BY = "v3_issued_by";
    public static final String KEY_REFRESH_TOKEN = "v3_refresh_token";
    public static final String KEY_STUDENT_ID = "v3_student_id";
    public static final String KEY_SWITCH_SENDS = "v3_refresh_token_sends";
    public static final String TAG = "V3TokenStore";
    public final SharedPreferences prefs;

    /**
     * Opens FILE in mode 0 (Context.MODE_PRIVATE).
     */
    public V3TokenStore(Context context) {
        Context context2 = context;
        SharedPreferences sharedPreferences = context2.getSharedPreferences(FILE, 0);
        this.prefs = sharedPreferences;
    }

    /**
     * Uses the given preferences as they are; FILE is not opened.
     */
    public V3TokenStore(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    /**
     * Removes all six keys in one edit and commits synchronously. A failed commit is only logged,
     * so callers cannot tell it failed.
     */
    public final void clearTokens() {
        if (!this.prefs.edit().remove(KEY_ACCESS_TOKEN).remove(KEY_REFRESH_TOKEN).remove(KEY_EXPIRES_AT).remove(KEY_ISSUED_BY).remove(KEY_STUDENT_ID).remove(KEY_SWITCH_SENDS).commit()) {
            Log.w(TAG, "v3 token pair not removed from disk");
        }
    }

    /**
     * Null when no access token is stored.
     */
    public final String getAccessToken() {
        return this.prefs.getString(KEY_ACCESS_TOKEN, null);
    }

    public final String getRefreshToken() {
        return this.prefs.getString(KEY_REFRESH_TOKEN, null);
    }

    /** The student the stored tokens belong to; null when none is stored. */
    public final String getStudentId() {
        return this.prefs.getString(KEY_STUDENT_ID, null);
    }

    /** The stored access token (see getAccessToken). */
    public final String getToken() {
        return getAccessToken();
    }

    /**
     * SHA-256 over the string's bytes; each digest byte is mapped by the transform and the results
     * are joined with no separator. Checked exceptions are rethrown unchecked.
     */
    public static String sha256(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            byte[] digest = instance.digest(bytes);
            return kotlin.collections.ArraysKt.joinToString(digest, "", "", "", -1, "...", b -> String.format("%02x", b));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The key an owed sign-out's marker ("who") names its account by: the SHA-256 hex of its id. */
    public static String accountKey(String accountId) {
        return sha256(accountId);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The access token in force, null when none is stored (the same as getAccessToken). */
    public final String currentToken() {
        return getAccessToken();
    }
}
