/*
 * Hands out a new ResourceFlow for each navigation action. Every flow shares this factory's
 * loader, its single ScopeTask built around the given CancelSignal, its single Mapper and the
 * shared DispatcherPool dispatcher.
 */
package unnamed;

public final class ResourceFlowFactory implements ResourceFactory {
    public final ResourceLoader loader;
    public final ScopeTask scopeTask;
    public final ResourceCache cache;
    public final Mapper mapper;


    // Factory for ResourceFlow instances
    public ResourceFlowFactory(ResourceLoader resName,
                               CancelSignal resClass) {
        super();

        ScopeTask task = new ScopeTask(resClass, (byte)5);

        ResourceCache newCache = new ResourceCache();

        Mapper newMapper = new Mapper((byte)15);

        this.loader = resName;
        this.scopeTask = task;
        this.cache = newCache;
        this.mapper = newMapper;
    }

    @Override
    public final FlowHandle create(NavigationAction action) {
        // Each of these calls throws NullPointerException at once when the action has no request,
        // before any flow is built.
        action.request.getClass();
        action.request.getClass();
        action.request.getClass();

        Mapper currentMapper = this.mapper;
        ResourceLoader currentLoader = this.loader;
        ScopeTask currentTask = this.scopeTask;
        TaskDispatcher dispatcher = DispatcherPool.shared;

        return new ResourceFlow(action, currentLoader, currentTask, dispatcher, currentMapper, null);
    }
}
