package unnamed;

public final class CoroutineLauncher implements Action {

    public final int type;

    public final ScopeOwner scope;

    public final SubscriptionRepository repository;

    public CoroutineLauncher(ScopeOwner scopeOwner, SubscriptionRepository subscriptionRepository, int i) {
        this.type = i;
        this.scope = scopeOwner;
        this.repository = subscriptionRepository;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        SubscriptionRepository subscriptionRepository = this.repository;
        ScopeOwner scopeOwner = this.scope;
        // Type 0 launches job variant 0. Any other type launches variant 1. Both use the same
        // scope and repository.
        switch (i) {
            case 0:
                ComposeHelpers2.launch(scopeOwner, null, null, new RepositoryJob(subscriptionRepository, null, 0), 3);
                break;
            default:
                ComposeHelpers2.launch(scopeOwner, null, null, new RepositoryJob(subscriptionRepository, null, 1), 3);
                break;
        }
        return unit;
    }
}
