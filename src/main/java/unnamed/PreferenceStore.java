package unnamed;

import android.content.SharedPreferences;
import java.util.Set;

/**
 * The two constructors fill the same Object fields with different things. The SharedPreferences
 * one stores ApiClient entries. The other stores editing collaborators, and readLong,
 * readLongOrDefault, edit and getCount cast fields on the assumption that it was used.
 */
public final class PreferenceStore implements hk4 {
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

    public PreferenceStore(SharedPreferences sharedPreferences, k10 listener) {
        Set emptySet = SetKt.p;
        // The reader and writer bytes differ per key and must stay paired as listed. Defaults are
        // an empty set, false, 0L, or null.
        this.firstLaunch = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 0), new xa8(sharedPreferences, (byte) 1), emptySet, (byte) 7);
        this.locale = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 3), new xa8(sharedPreferences, (byte) 4), emptySet, (byte) 7);
        this.notificationsEnabled = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 4), new xa8(sharedPreferences, (byte) 5), Boolean.FALSE, (byte) 7);
        // One boxed 0L is shared as the default by five entries.
        Long valueOf = Long.valueOf(0L);
        this.lastSyncTime = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 6), new xa8(sharedPreferences, (byte) 6), valueOf, (byte) 7);
        // userId is the only entry whose writer receives the listener.
        this.userId = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 7), new LambdaDispatcher(sharedPreferences, listener, (byte) 24), valueOf, (byte) 7);
        this.loginToken = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 5), new xa8(sharedPreferences, (byte) 7), (Object) null, (byte) 7);
        this.lastUpdate = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 8), new xa8(sharedPreferences, (byte) 8), valueOf, (byte) 7);
        this.nextRefresh = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 9), new xa8(sharedPreferences, (byte) 9), valueOf, (byte) 7);
        this.cacheExpiry = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 10), new xa8(sharedPreferences, (byte) 10), valueOf, (byte) 7);
        this.theme = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 11), new xa8(sharedPreferences, (byte) 0), (Object) null, (byte) 7);
        this.refreshToken = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 1), new xa8(sharedPreferences, (byte) 2), (Object) null, (byte) 7);
        this.deviceId = new ApiClient(new PreferenceReader(sharedPreferences, (byte) 2), new xa8(sharedPreferences, (byte) 3), (Object) null, (byte) 7);
    }

    @Override
    public final long readLong(long j) {
        return ((NavEntryState) this.firstLaunch).mapOffsetToOriginal(j);
    }

    @Override
    public final long readLongOrDefault(long j) {
        return ((NavEntryState) this.firstLaunch).mapOffsetToTransformed(j);
    }

    public final void edit(lz3 function1) {
        NavEntryState navEntryState = (NavEntryState) this.firstLaunch;
        // A reference is held while function1 runs through the job. Each increment must be matched
        // by releaseRef.
        navEntryState.refCount++;
        ((EntryList3) navEntryState.job).c(function1);
        navEntryState.releaseRef();
    }

    public PreferenceStore(NavEntryState navEntryState, TextTransform textTransform, CompatHolder compatHolder, SuspendFunctionAdapter suspendFunctionAdapter, CursorAnchorTracker cursorAnchorTracker, BooleanHolder booleanHolder, CounterDelta counterDelta, gs9 state, VoidAction voidAction, ViewConfiguration2 viewConfiguration2, ModeHandler modeHandler) {
        this.locale = navEntryState;
        this.notificationsEnabled = textTransform;
        this.lastSyncTime = compatHolder;
        this.userId = suspendFunctionAdapter;
        this.loginToken = cursorAnchorTracker;
        this.lastUpdate = booleanHolder;
        this.nextRefresh = counterDelta;
        this.cacheExpiry = state;
        this.theme = voidAction;
        this.refreshToken = viewConfiguration2;
        this.deviceId = modeHandler;
        // firstLaunch and locale name the same NavEntryState, so reads through either one see the
        // same object.
        this.firstLaunch = navEntryState;
    }

    @Override
    public final int getCount() {
        return ((NavEntryState) this.locale).textLength();
    }
}
