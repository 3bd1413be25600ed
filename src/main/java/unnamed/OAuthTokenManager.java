package unnamed;

/**
 * What a sign-out clears (container binding 52, built for each SignOutCoordinator): handles of
 * the stores and caches that hold the signed-in account's data, each resolved only when a
 * sign-out runs.
 */
public final class OAuthTokenManager {
    public final LazyValue localCache;
    public final LazyValue lazyPrefs;
    public final LazyValue courseStore;
    public final LazyValue clubFeedStore;
    public final LazyValue clubSubscriptions;
    public final LazyValue importedClassTable;
    public final LazyValue entryDispatcher;
    public final LazyValue dataCache;

    public OAuthTokenManager(LazyValue localCache, LazyValue lazyPrefs, LazyValue courseStore, LazyValue clubFeedStore, LazyValue clubSubscriptions, LazyValue importedClassTable, LazyValue entryDispatcher, LazyValue dataCache) {
        this.localCache = localCache;
        this.lazyPrefs = lazyPrefs;
        this.courseStore = courseStore;
        this.clubFeedStore = clubFeedStore;
        this.clubSubscriptions = clubSubscriptions;
        this.importedClassTable = importedClassTable;
        this.entryDispatcher = entryDispatcher;
        this.dataCache = dataCache;
    }
}
