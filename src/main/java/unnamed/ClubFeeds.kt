package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/*
 * The club pipelines as the demo account's loader (DemoAccountLoader) reaches them: the container
 * hands it ThreeCaches (binding 48: the club feed store, the club subscriptions and the club
 * directory, each loaded on first use). The subscriptions take the feed rules ("bulletinSource"),
 * and the feed store keeps the feeds and their dated events ("feedSource", "eventSource").
 */

/** The club stores the demo loader writes to (ServiceProvider binding 48's ThreeCaches). */
typealias PipelineRegistry = ThreeCaches

/** One store of the registry, loaded on first use. */
internal class PipelineSource<T>(private val loader: CachedValueLoader) {
    @Suppress("UNCHECKED_CAST")
    suspend fun get(): T = loader.getOrLoad() as T
}

/** The club subscriptions (the registry's second store). */
internal val ThreeCaches.bulletinSource: PipelineSource<ClubSubscriptions>
    get() = PipelineSource(second)

/** The club feed store, for its feeds (the registry's first store). */
internal val ThreeCaches.feedSource: PipelineSource<ClubFeedStore>
    get() = PipelineSource(first)

/** The club feed store, for the feeds' events (the registry's first store). */
internal val ThreeCaches.eventSource: PipelineSource<ClubFeedStore>
    get() = PipelineSource(first)

/** One dated event of a club feed: dates as "yyyy-MM-dd", times as "HH:mm:ss". */
data class FeedEvent(
    val id: String,
    val title: String,
    val feedId: String,
    val feedName: String,
    val startDate: String,
    val endDate: String,
    val startTime: String,
    val endTime: String,
    val location: String?,
    val note: String?,
    val link: String?,
)

/** Replaces the feeds the store keeps. */
@JvmName("replaceAllFeeds")
fun ClubFeedStore.replaceAll(feeds: List<DemoFeed>) {
    this.feeds.value = feeds.toList()
}

/** Replaces the feeds' events the store keeps. */
@JvmName("replaceAllEvents")
fun ClubFeedStore.replaceAll(events: List<FeedEvent>) {
    this.events.value = events.toList()
}

/**
 * Registers a subscription rule for [signIn]: [rule] selects the feeds (by id) it subscribes to.
 * Nothing is registered once [signIn] has ended; the rules of an ended sign-in are dropped.
 */
fun ClubSubscriptions.register(signIn: SignIn, rule: (String) -> Boolean) {
    rules.removeAll { !it.first.isCurrent() }
    if (signIn.isCurrent()) rules.add(Pair(signIn, rule))
}
