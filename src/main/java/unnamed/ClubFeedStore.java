package unnamed;

import android.content.Context;

/**
 * Container binding 49 (ServiceProvider): the club feeds and their events as the app holds them
 * (the demo account's loader replaces both; see ClubFeeds.kt).
 */
public final class ClubFeedStore {
    public final Context context;
    /** The club feeds (the demo's DemoFeed list). */
    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.List<DemoFeed>> feeds =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());
    /** The feeds' dated events. */
    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.List<FeedEvent>> events =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());

    public ClubFeedStore(Context context) {
        this.context = context;
    }
}
