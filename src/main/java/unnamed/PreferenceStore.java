/*
 * Builds twelve preference entries over one SharedPreferences instance. Each entry is an ApiClient
 * joining a PreferenceReader, a writer and a default value. Each reader and writer is picked by
 * its own byte selector, and the two selectors are not numbered alike within an entry. One entry
 * uses a SyncTimeWriter that carries the caller's listener.
 */
package unnamed;

import android.content.SharedPreferences;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;

/**
 * The sync state entries of the app's SharedPreferences, each an ApiClient preference entry
 * (kind 7). The listener hears each new time of the last school-data sync.
 */
public final class PreferenceStore {
    /**
     * All fields are typed Object, so callers must cast them to ApiClient to use them.
     */
    public final Object cacheExpiry;
    public final Object deviceId;
    public final Object firstLaunch;
    public final Object lastSyncTime;
    public final Object lastUpdate;
    public final Object locale;
    public final Object loginToken;
    public final Object nextRefresh;
    public final Object notificationsEnabled;
    public final Object refreshToken;
    public final Object theme;
    public final Object userId;

    public PreferenceStore(SharedPreferences sharedPreferences, Function1 listener) {
        // One empty set serves as the default for both firstLaunch and locale.
        Set emptySet = SetsKt.emptySet();
        // Reader selector 0 pairs with writer selector 1 here. The pairing differs per entry, for
        // example 6/6 for lastSyncTime and 11/0 for theme, so changing one entry means checking
        // both selectors.
        this.firstLaunch = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 0), new StoredPreferenceWriter(sharedPreferences, (byte) 1), emptySet, (byte) 7);
        this.locale = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 3), new StoredPreferenceWriter(sharedPreferences, (byte) 4), emptySet, (byte) 7);
        this.notificationsEnabled = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 4), new StoredPreferenceWriter(sharedPreferences, (byte) 5), Boolean.FALSE, (byte) 7);
        // One boxed zero Long is the default for five numeric entries.
        Long valueOf = Long.valueOf(0L);
        this.lastSyncTime = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 6), new StoredPreferenceWriter(sharedPreferences, (byte) 6), valueOf, (byte) 7);
        // The only entry whose writer is a SyncTimeWriter, so writes through userId reach the
        // listener. Its reader uses selector 7.
        this.userId = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 7), new SyncTimeWriter(sharedPreferences, listener), valueOf, (byte) 7);
        // loginToken, theme, refreshToken and deviceId default to null, so reads may yield null
        // when nothing is stored.
        this.loginToken = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 5), new StoredPreferenceWriter(sharedPreferences, (byte) 7), (Object) null, (byte) 7);
        this.lastUpdate = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 8), new StoredPreferenceWriter(sharedPreferences, (byte) 8), valueOf, (byte) 7);
        this.nextRefresh = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 9), new StoredPreferenceWriter(sharedPreferences, (byte) 9), valueOf, (byte) 7);
        this.cacheExpiry = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 10), new StoredPreferenceWriter(sharedPreferences, (byte) 10), valueOf, (byte) 7);
        this.theme = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 11), new StoredPreferenceWriter(sharedPreferences, (byte) 0), (Object) null, (byte) 7);
        this.refreshToken = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 1), new StoredPreferenceWriter(sharedPreferences, (byte) 2), (Object) null, (byte) 7);
        this.deviceId = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 2), new StoredPreferenceWriter(sharedPreferences, (byte) 3), (Object) null, (byte) 7);
    }
}
