/*
 * Dependency container for the app. The constructor builds one provider per binding index, each an
 * IndexedProvider bound to this component, and stores it in a final field. Most are wrapped by
 * DoubleCheckProvider through ProviderFactory, two go through AssistedProvider, and holder stays
 * unwrapped. The registry field is a DelegateProvider whose target is filled in partway through
 * construction, so bindings resolved against this component can already refer to it. The class is
 * also its own ServiceContainer, passing the ContextHolder to the superclass.
 */
package unnamed;

import android.content.Context;

public final class AppComponent extends ServiceContainer implements MailAlarmReceiverEntryPoint, MailRescheduleReceiverEntryPoint, AppEntryPoint {
    public final AppComponent component = this;
    public final ContextHolder appComponent;
    public final ServiceLocator serviceLocator;
    public final Provider2 dataProvider;
    public final Provider2 settingsProvider;
    public final Provider2 clockProvider;
    public final Provider2 cacheProvider;
    public final Provider2 apiProvider;
    public final Provider2 authProvider;
    public final Provider2 storageProvider;
    public final Provider2 syncProvider;
    public final DelegateProvider registry;
    public final Provider2 alarmProvider;
    public final Provider2 notifierProvider;
    public final Provider2 lazyAssist;
    public final Provider2 prefsProvider;
    public final Provider2 widgetProvider;
    public final Provider2 schedulerProvider;
    public final Provider2 cursorProvider;
    public final Provider2 dbProvider;
    public final Provider2 fileProvider;
    public final Provider2 logProvider;
    public final IndexedProvider holder;
    public final Provider2 netProvider;
    public final Provider2 cryptoProvider;
    public final Provider2 keyProvider;
    public final Provider2 tokenProvider;
    public final Provider2 mediaProvider;
    public final Provider2 sessionProvider;
    public final Provider2 featureProvider;
    /** The school-mail inbox check (InboxSyncer) the mail alarm runs. */
    public final Provider2 mailRepositoryProvider;
    /** Arms the school-mail alarm (MailSyncScheduler). */
    public final Provider2 sessionRepositoryProvider;
    /** The app-wide coroutine scope (ApplicationScope) receivers launch their work in. */
    public final Provider2 appScopeProvider;

    /**
     * Index values 0 through 29 are each used exactly once below; a new binding takes an unused
     * index, since two fields on one index would resolve the same binding.
     */
    public AppComponent(ContextHolder appComponent, ServiceLocator serviceLocator) {
        super(appComponent);
        this.appComponent = appComponent;
        this.serviceLocator = serviceLocator;
        this.dataProvider = ProviderFactory.provide(this, 1);
        this.settingsProvider = ProviderFactory.provide(this, 0);
        this.clockProvider = ProviderFactory.provide(this, 5);
        this.cacheProvider = DoubleCheckProvider.provider(new IndexedProvider(this, 7));
        this.apiProvider = ProviderFactory.provide(this, 9);
        this.authProvider = ProviderFactory.provide(this, 10);
        this.storageProvider = ProviderFactory.provide(this, 8);
        this.syncProvider = ProviderFactory.provide(this, 11);
        // Created empty here; its target is set a few lines down, after alarmProvider and
        // notifierProvider are built, and anything that reads registry before then finds no
        // delegate.
        this.registry = new DelegateProvider();
        this.alarmProvider = ProviderFactory.provide(this, 12);
        this.notifierProvider = ProviderFactory.provide(this, 13);
        // Gives registry the assisted binding at index 6; lazyAssist below uses the same
        // AssistedProvider wrapping for index 17, with no DelegateProvider in front.
        DelegateProvider.setDelegate(this.registry, AssistedProvider.of(new IndexedProvider(this, 6)));
        this.lazyAssist = AssistedProvider.of(new IndexedProvider(this, 17));
        this.prefsProvider = ProviderFactory.provide(this, 16);
        this.widgetProvider = ProviderFactory.provide(this, 18);
        this.schedulerProvider = DoubleCheckProvider.provider(new IndexedProvider(this, 19));
        this.cursorProvider = ProviderFactory.provide(this, 20);
        this.dbProvider = ProviderFactory.provide(this, 15);
        this.fileProvider = ProviderFactory.provide(this, 21);
        this.logProvider = ProviderFactory.provide(this, 14);
        // Unlike the other fields, holder is not wrapped in DoubleCheckProvider, so each request
        // goes to the IndexedProvider itself.
        this.holder = new IndexedProvider(this, 4);
        this.netProvider = ProviderFactory.provide(this, 3);
        this.cryptoProvider = ProviderFactory.provide(this, 2);
        this.keyProvider = ProviderFactory.provide(this, 22);
        this.tokenProvider = ProviderFactory.provide(this, 23);
        this.mediaProvider = ProviderFactory.provide(this, 24);
        this.sessionProvider = ProviderFactory.provide(this, 25);
        this.featureProvider = ProviderFactory.provide(this, 26);
        // The last three indices are wrapped inline rather than through ProviderFactory, which
        // builds the same DoubleCheckProvider-around-IndexedProvider shape.
        this.appScopeProvider = DoubleCheckProvider.provider(new IndexedProvider(this, 27));
        this.mailRepositoryProvider = DoubleCheckProvider.provider(new IndexedProvider(this, 28));
        this.sessionRepositoryProvider = DoubleCheckProvider.provider(new IndexedProvider(this, 29));
    }

    public final Context getContext() {
        // The application context the container was built with.
        return this.appComponent.context;
    }

    /** The bindings of this component held once: each built on first use through IndexedProvider. */
    static final class ProviderFactory {
        private ProviderFactory() {
        }

        static Provider2 provide(AppComponent component, int index) {
            return DoubleCheckProvider.provider(new IndexedProvider(component, index));
        }
    }
}
