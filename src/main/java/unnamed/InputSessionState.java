package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A text field's editing collaborators (moved out of PreferenceStore, which held them under its
 * own field names beside its stored preferences): the edit state, its transform, the focus,
 * clipboard, input method and selection helpers.
 */
public final class InputSessionState implements hk4 {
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

    public InputSessionState(NavEntryState navEntryState, TextTransform textTransform, CompatHolder compatHolder, SuspendFunctionAdapter suspendFunctionAdapter, CursorAnchorTracker cursorAnchorTracker, BooleanHolder booleanHolder, CounterDelta counterDelta, gs9 state, VoidAction voidAction, ViewConfiguration2 viewConfiguration2, ModeHandler modeHandler) {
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
    public final long readLong(long j) {
        return ((NavEntryState) this.firstLaunch).mapOffsetToOriginal(j);
    }

    @Override
    public final long readLongOrDefault(long j) {
        return ((NavEntryState) this.firstLaunch).mapOffsetToTransformed(j);
    }

    public final void edit(Function1 function1) {
        NavEntryState navEntryState = (NavEntryState) this.firstLaunch;
        // A reference is held while function1 runs through the job. Each increment must be matched
        // by releaseRef.
        navEntryState.refCount++;
        ((EntryList3) navEntryState.job).c(function1);
        navEntryState.releaseRef();
    }

    @Override
    public final int getCount() {
        return ((NavEntryState) this.locale).textLength();
    }
}
