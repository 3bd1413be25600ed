package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The club activity refresh's store step (kind 2), run while the refreshing sign-in is still
 * current: the fetched payload and its etag go into the cache's prefs and the parsed activities
 * into its state, unless the cache changed since the refresh began (its generation moved on).
 */
public final class ClubRefreshLambdas implements Function0 {
    public final int kind;
    public final int index;
    public final ClubActivityCache receiver;
    public final FetchResult source;
    public final List argument;

    public ClubRefreshLambdas(int kind, int index, ClubActivityCache receiver, FetchResult source, List argument) {
        this.kind = kind;
        this.index = index;
        this.receiver = receiver;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                ClubActivityCache clubActivityCache = this.receiver;
                FetchResult syncPayload = this.source;
                List arrayList = this.argument;
                int i = this.index;
                synchronized (clubActivityCache.lock) {
                    // A stale generation drops the whole write, so nothing is persisted.
                    if (clubActivityCache.generation != i) {
                        return UnitValue.INSTANCE;
                    }
                    // A null etag is stored as an empty string.
                    clubActivityCache.prefs.edit().putString("payload", syncPayload.body).putString("etag", syncPayload.etag != null ? syncPayload.etag : "").apply();
                    if (!arrayList.equals(clubActivityCache.state.getValue())) {
                        MutableState2 topicStats = clubActivityCache.state;
                        topicStats.updateState(null, arrayList);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                throw new IllegalStateException("ClubRefreshLambdas has no kind " + this.kind);
        }
    }
}
