package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * The school-mail settings and sync state kept in the app's preferences: auth state, the INBOX
 * UID cursor and the per-folder fetch times.
 */
public final class SettingsStore {
    public final SharedPreferences prefs;
    /** The mail servers the stored session talks to. */
    public final MailServers sessionInfo;

    public SettingsStore(Context context) {
        this.prefs = context.getSharedPreferences("school_mail", Context.MODE_PRIVATE);
        this.sessionInfo = MailServers.DEFAULT;
    }

    /** The FileProvider authority under which mail attachments and downloads are shared. */
    public static String fileProviderAuthority(Context context) {
        return context.getPackageName() + ".mailfiles";
    }

    public final boolean isAuthFailed() {
        return prefs.getBoolean("auth_failed", false);
    }

    public final synchronized void clearAll() {
        prefs.edit().clear().apply();
    }

    /**
     * Stores when a folder was last fetched, under the key the syncer reads ("inbox_fetched_at" for
     * the INBOX, "fetched_at:NAME" for the others); skipped when the sign-in that fetched is gone.
     */
    public final synchronized void setFetchedAt(String folder, long fetchedAtMillis, Function0 stillCurrent) {
        if (!(Boolean) stillCurrent.invoke()) {
            return;
        }
        String key = folder.equalsIgnoreCase("INBOX") ? "inbox_fetched_at" : "fetched_at:" + folder;
        prefs.edit().putLong(key, fetchedAtMillis).apply();
    }

    /** Moves the INBOX cursor: UIDs below this value have been seen (and notified). */
    public final synchronized void setSeenUidNext(long uidNext) {
        prefs.edit().putLong("inbox_seen_uid_next", uidNext).apply();
    }
}
