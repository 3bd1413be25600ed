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

    // kotlinx.coroutines builders under this holder's name. A trailing int is Kotlin's default
    // mask (bit 0: no context, bit 1: default start); a trailing Object is the caller's continuation.

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    public static kotlinx.coroutines.Job E(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    public static kotlinx.coroutines.Job launchIn(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    /** launch with every argument given. */
    public static kotlinx.coroutines.Job start(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block) {
        return CoroutineBuilders.launch(scope, context, start, block, 0);
    }

    public static kotlinx.coroutines.Deferred async(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.async(scope, context, start, block, mask);
    }

    public static kotlinx.coroutines.Deferred create(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.async(scope, context, start, block, mask);
    }

    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, Object continuation) {
        return CoroutineBuilders.withContext(context, block, continuation);
    }

    public static Object runIn(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, Object continuation) {
        return CoroutineBuilders.withContext(context, block, continuation);
    }

    public static Object runWith(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, Object continuation) {
        return CoroutineBuilders.withContext(context, block, continuation);
    }

    public static Object runWithContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, Object continuation) {
        return CoroutineBuilders.withContext(context, block, continuation);
    }
}
