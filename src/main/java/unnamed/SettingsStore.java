package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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

    /** Stores the mail display name (the mail settings page's name field), read back as display_name. */
    public final void saveQuery(String displayName) {
        this.prefs.edit().putString("display_name", displayName).apply();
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

    /**
     * The mute settings of the new-mail notifications, as the mute settings screen stores them
     * under "mute_settings" (MuteSettingsViewModel.saveSettings). With nothing stored, or nothing
     * readable, nothing is muted: quiet hours off (23:00 to 07:00 every day once turned on), no
     * preset and no rule.
     */
    public final MailMuteSettings loadMuteSettings() {
        RequestCopier quietHours = new RequestCopier(false, 23 * 60, 7 * 60, new LinkedHashSet(Arrays.asList(DayOfWeek.values())));
        MailMuteSettings none = new MailMuteSettings(quietHours, new LinkedHashSet(), new ArrayList());
        String json = prefs.getString("mute_settings", null);
        if (json == null) {
            return none;
        }
        try {
            JSONObject root = new JSONObject(json);
            JSONObject hours = root.optJSONObject("quietHours");
            if (hours != null) {
                LinkedHashSet days = new LinkedHashSet();
                JSONArray dayNumbers = hours.optJSONArray("days");
                for (int i = 0; dayNumbers != null && i < dayNumbers.length(); i++) {
                    days.add(DayOfWeek.of(dayNumbers.getInt(i)));
                }
                quietHours = new RequestCopier(hours.optBoolean("enabled", false), hours.optInt("start", quietHours.startMinute),
                        hours.optInt("end", quietHours.endMinute), days);
            }
            LinkedHashSet presets = new LinkedHashSet();
            JSONArray presetKeys = root.optJSONArray("presets");
            for (int i = 0; presetKeys != null && i < presetKeys.length(); i++) {
                for (MailFilterPreset preset : MailFilterPreset.values()) {
                    if (preset.key.equals(presetKeys.getString(i))) {
                        presets.add(preset);
                    }
                }
            }
            ArrayList rules = new ArrayList();
            JSONArray ruleObjects = root.optJSONArray("rules");
            for (int i = 0; ruleObjects != null && i < ruleObjects.length(); i++) {
                JSONObject rule = ruleObjects.getJSONObject(i);
                Level2 field = null;
                for (Level2 candidate : Level2.values()) {
                    if (candidate.key.equals(rule.optString("field"))) {
                        field = candidate;
                    }
                }
                Kind op = null;
                for (Kind candidate : Kind.values()) {
                    if (candidate.key.equals(rule.optString("op"))) {
                        op = candidate;
                    }
                }
                // A rule whose field or comparison this version does not know is skipped.
                if (field != null && op != null) {
                    rules.add(new MailMuteRule(rule.getString("id"), field, op, rule.optString("value")));
                }
            }
            return new MailMuteSettings(quietHours, presets, rules);
        } catch (JSONException | RuntimeException e) {
            return none;
        }
    }

    /** Moves the INBOX cursor: UIDs below this value have been seen (and notified). */
    public final synchronized void setSeenUidNext(long uidNext) {
        prefs.edit().putLong("inbox_seen_uid_next", uidNext).apply();
    }
}
