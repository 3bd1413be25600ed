/*
 * Keeps browser-cleanup bookkeeping in one private, app-wide SharedPreferences file: a set of risk
 * profile names that only grows, and a request counter paired with a pending flag. nextRequest
 * increments and stores the counter and sets pending. completeRequest clears pending only when it
 * is given the latest number, so an older request finishing leaves a newer one pending.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class BrowserCleanupPrefs {
    /**
     * Static, so every instance writing this same file serialises its read-modify-write steps on
     * one monitor.
     */
    public static final Object lock = new Object();
    public final SharedPreferences prefs;

    public BrowserCleanupPrefs(Context context) {
        context.getClass();
        this.prefs = context.getApplicationContext().getSharedPreferences("tigerduck_browser_cleanup", 0);
    }

    public final Set<String> getRiskProfiles() {
        Set<String> set = this.prefs.getStringSet("risk_profiles", null);
        return ListUtils.toSet((Iterable)(set != null ? set : SetsKt.emptySet()));
    }

    public final void setRiskProfiles(Set set) {
        Object obj = lock;
        synchronized (obj) {
            // Merges with the stored set instead of replacing it, e.g. stored {a} plus {b} saves
            // {a, b}; an empty union removes the key.
            set = SetUtils.union(this.getRiskProfiles(), (Iterable)set);
            SharedPreferences.Editor editor = this.prefs.edit();
            if (set.isEmpty()) {
                editor.remove("risk_profiles");
            } else {
                editor.putStringSet("risk_profiles", set);
            }
            editor.apply();
        }
    }

    public final void completeRequest(long l) {
        Object obj = lock;
        synchronized (obj) {
            // A stale number, e.g. 3 after nextRequest already returned 4, leaves pending set.
            if (this.prefs.getLong("request", 0L) == l) {
                this.prefs.edit().remove("pending").commit();
            }
        }
    }

    public final long nextRequest() {
        Object obj = lock;
        synchronized (obj) {
            // The counter starts from 0 when the key is absent, so the first call returns 1.
            long l = this.prefs.getLong("request", 0L) + (long)1;
            SharedPreferences.Editor editor = this.prefs.edit().putBoolean("pending", true).putLong("request", l);
            editor.commit();
            return l;
        }
    }
}
