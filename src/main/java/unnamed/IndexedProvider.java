package unnamed;

import java.time.Clock;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds one binding of the AppComponent, chosen by its index. The component's own bindings hand
 * on to the shared service bindings it inherits, so each service still exists once.
 */
public final class IndexedProvider implements Provider2 {
    public final AppComponent component;
    public final int index;

    public IndexedProvider(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        AppComponent c = this.component;
        switch (this.index) {
            case 0:
                return c.settingsStoreProvider.get();
            case 1:
                return c.dataCacheProvider.get();
            case 2:
                return c.pinnedTlsProvider.get();
            case 3:
                return c.httpClientProvider.get();
            case 4:
                return c.sessionHolder3Provider.get();
            case 5:
                return c.timeSourceProvider.get();
            case 6:
                return c.keyRegistryProvider.get();
            case 7:
                return c.cacheHolderProvider.get();
            case 8:
                return c.localCacheProvider.get();
            case 9:
                return c.portalApiProvider.get();
            case 10:
                return c.authSessionProvider.get();
            case 11:
                return c.syncManagerProvider.get();
            case 12:
                return c.alarmSchedulerProvider.get();
            case 13:
                return c.schoolMailNotifierProvider.get();
            case 14:
                return c.usageCounterProvider.get();
            case 15:
                return c.courseStore2Provider.get();
            case 16:
                return c.appPreferencesProvider.get();
            case 17:
                return c.libraryPrefsProvider.get();
            case 18:
                return c.widgetDataSourceProvider.get();
            case 19:
                return c.widgetBoundarySchedulerProvider.get();
            case 20:
                return c.mailSearchCacheProvider.get();
            case 21:
                return c.mailFileStoreProvider.get();
            case 22:
                return c.deviceInfoProvider.get();
            case 23:
                return c.loginManagerProvider.get();
            case 24:
                return c.mailAttachmentDownloaderProvider.get();
            case 25:
                // AppComponent has its own field of this name (the mail alarm scheduler).
                return ((ServiceContainer) c).sessionRepositoryProvider.get();
            case 26:
                return c.appShortcutsProvider.get();
            case 27:
                // The app-wide scope: the container's IO scope, which lives as long as the process.
                return new ApplicationScope((CoroutineScope) c.ioScopeProvider.get());
            case 28:
                // The container's InboxSyncer (binding 94), so the alarm and the app share one
                // inbox check and its lock.
                return c.subscriptionTrackerProvider.get();
            case 29:
                return c.mailSyncSchedulerProvider.get();
            default:
                throw new AssertionError(this.index);
        }
    }
}
