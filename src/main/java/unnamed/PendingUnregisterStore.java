/*
 * Keeps owed device unregistrations in SharedPreferences, one per server host, as a JSON array
 * string under KEY_ALL. When that array is absent, loadAll falls back to readDeparting, which
 * rebuilds a single entry from the older flat departing keys. saveAll writes the array and removes
 * those flat keys in the same commit, so the first save migrates old storage. add and removeDevice
 * run their load, filter and save steps while holding the instance lock.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PendingUnregisterStore {
    private static final String KEY_ALL = "departing_unregisters";
    private static final String KEY_DEVICE_ID = "departing_device_id";
    private static final String KEY_ACCESS_TOKEN = "departing_access_token";
    private static final String KEY_REFRESH_TOKEN = "departing_refresh_token";
    private static final String KEY_EXPIRES_AT = "departing_expires_at";
    private static final String KEY_BASE_URL = "departing_base_url";
    private static final String KEY_OWED_AT = "departing_owed_at";
    private static final String KEY_STUDENT_ID = "departing_student_id";
    private static final String KEY_UNANSWERED_REFRESHES = "departing_unanswered_refreshes";

    /**
     * Every key the store writes in either format; saveAll removes all but KEY_ALL, and
     * removeDevice(null) removes the same nine names.
     */
    public static final Set<String> DEPARTING_KEYS = new LinkedHashSet<>(Arrays.asList(KEY_DEVICE_ID,
            KEY_ACCESS_TOKEN, KEY_REFRESH_TOKEN, KEY_EXPIRES_AT, KEY_BASE_URL, KEY_OWED_AT, KEY_STUDENT_ID,
            KEY_UNANSWERED_REFRESHES, KEY_ALL));

    public final SharedPreferences prefs;

    public PendingUnregisterStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Reads one array entry written by saveAll. The device id, tokens and base URL are required,
     * and a missing one throws JSONException; expiry, owed time and unanswered refreshes default
     * to 0, and a missing or JSON-null student id becomes null.
     */
    public static PendingUnregister parse(JSONObject object) throws JSONException {
        DeviceCredentials credentials = new DeviceCredentials(Objects.requireNonNull(object.getString(KEY_ACCESS_TOKEN)),
                Objects.requireNonNull(object.getString(KEY_REFRESH_TOKEN)),
                object.optLong(KEY_EXPIRES_AT, 0L),
                Objects.requireNonNull(object.getString(KEY_BASE_URL)),
                object.isNull(KEY_STUDENT_ID) ? null : object.getString(KEY_STUDENT_ID), 0);
        return new PendingUnregister(Objects.requireNonNull(object.getString(KEY_DEVICE_ID)), credentials,
                object.optLong(KEY_OWED_AT, 0L), object.optInt(KEY_UNANSWERED_REFRESHES, 0));
    }

    /**
     * Drops any entry whose baseUrl HostCache.sameHost matches the new entry's, then appends the
     * new one, so a host's newest entry sits last; returns the commit result.
     */
    public final synchronized boolean add(PendingUnregister entry) {
        List<PendingUnregister> current = loadAll();
        ArrayList<PendingUnregister> kept = new ArrayList<>();
        for (PendingUnregister existing : current) {
            if (!HostCache.sameHost(existing.credentials.baseUrl, entry.credentials.baseUrl)) {
                kept.add(existing);
            }
        }
        kept.add(entry);
        return saveAll(kept);
    }

    /**
     * A non-null argument is compared with each entry's baseUrl through HostCache.sameHost, and
     * matching entries are dropped; null clears the array and every legacy key at once.
     */
    public final synchronized void removeDevice(String hostOrDeviceId) {
        if (hostOrDeviceId != null) {
            List<PendingUnregister> current = loadAll();
            ArrayList<PendingUnregister> kept = new ArrayList<>();
            for (PendingUnregister existing : current) {
                if (!HostCache.sameHost(existing.credentials.baseUrl, hostOrDeviceId)) {
                    kept.add(existing);
                }
            }
            // The commit result is not returned here because saveAll already logs a failed write.
            saveAll(kept);
            return;
        }
        if (!this.prefs.edit().remove(KEY_ALL).remove(KEY_DEVICE_ID).remove(KEY_ACCESS_TOKEN).remove(KEY_REFRESH_TOKEN).remove(KEY_EXPIRES_AT).remove(KEY_BASE_URL).remove(KEY_OWED_AT).remove(KEY_STUDENT_ID).remove(KEY_UNANSWERED_REFRESHES).commit()) {
            Log.w("PendingUnregisterPrefs", "owed unregister not removed from disk");
        }
    }

    public final synchronized List<PendingUnregister> loadAll() {
        try {
            String raw = this.prefs.getString(KEY_ALL, null);
            if (raw == null) {
                // Older single-entry storage
                PendingUnregister departing = readDeparting();
                return departing == null ? Collections.<PendingUnregister>emptyList() : Collections.singletonList(departing);
            }
            // A corrupt array or entry throws JSONException, passed on unchecked, so one bad entry
            // fails the whole load.
            JSONArray array = new JSONArray(raw);
            int length = array.length();
            ArrayList<PendingUnregister> list = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                list.add(parse(array.getJSONObject(i)));
            }
            return list;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns null unless the device id, access token, refresh token and base URL are all stored;
     * the numeric fields default to 0.
     */
    public final PendingUnregister readDeparting() {
        String id = this.prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            return null;
        }
        String accessToken = this.prefs.getString(KEY_ACCESS_TOKEN, null);
        if (accessToken == null) {
            return null;
        }
        String refreshToken = this.prefs.getString(KEY_REFRESH_TOKEN, null);
        if (refreshToken == null) {
            return null;
        }
        String baseUrl = this.prefs.getString(KEY_BASE_URL, null);
        if (baseUrl == null) {
            return null;
        }
        long expiresAt = this.prefs.getLong(KEY_EXPIRES_AT, 0L);
        String studentId = this.prefs.getString(KEY_STUDENT_ID, null);
        DeviceCredentials credentials = new DeviceCredentials(accessToken, refreshToken, expiresAt, baseUrl, studentId, 0);
        long owedAt = this.prefs.getLong(KEY_OWED_AT, 0L);
        int unanswered = this.prefs.getInt(KEY_UNANSWERED_REFRESHES, 0);
        return new PendingUnregister(id, credentials, owedAt, unanswered);
    }

    /**
     * Rewrites the whole list in one commit; because the flat keys are removed in that same
     * commit, a legacy entry loaded by readDeparting is not read again.
     */
    public final boolean saveAll(ArrayList<PendingUnregister> list) {
        try {
            JSONArray jsonArr = new JSONArray();
            for (PendingUnregister pending : list) {
                JSONObject json = new JSONObject();
                String deviceId = pending.deviceId;
                DeviceCredentials credentials = pending.credentials;
                // JSONObject.put stores no key for a null studentId, which parse reads back as
                // null.
                jsonArr.put(json.put(KEY_DEVICE_ID, deviceId).put(KEY_ACCESS_TOKEN, credentials.accessToken).put(KEY_REFRESH_TOKEN, credentials.refreshToken).put(KEY_EXPIRES_AT, credentials.expiresAt).put(KEY_BASE_URL, credentials.baseUrl).put(KEY_OWED_AT, pending.owedAt).put(KEY_UNANSWERED_REFRESHES, pending.unansweredRefreshes).put(KEY_STUDENT_ID, credentials.studentId));
            }
            SharedPreferences.Editor editor = this.prefs.edit().putString(KEY_ALL, jsonArr.toString());
            ArrayList<String> arrayList = new ArrayList<>();
            // KEY_ALL is skipped so that the array just written is not removed again.
            for (String string : DEPARTING_KEYS) {
                if (!KEY_ALL.equals(string)) {
                    arrayList.add(string);
                }
            }
            for (String it2 : arrayList) {
                editor.remove(it2);
            }
            // commit writes synchronously, so its result tells whether the save succeeded; a false
            // result is logged and returned.
            boolean committed = editor.commit();
            if (!committed) {
                Log.w("PendingUnregisterPrefs", "owed unregister not written to disk");
            }
            return committed;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets JSONException leave loadAll and saveAll without a throws clause.
        throw (T) thrown;
    }
}
