/*
 * Holds a scheduler and two function dependencies; the static initializer builds one instance from
 * a no-op function, a lookup lambda and an action source, and discards it.
 */
package unnamed;
import kotlin.jvm.functions.Function13;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServiceBundle {
    public final Function13 firstDependency;
    public final Function2 secondDependency;
    public final Collector2 scheduler;

    static {
        NoopFunction noop = new NoopFunction(1, null, (byte)4);
        ItemLookupLambda lookup = new ItemLookupLambda(2, null, (byte)4);
        new ServiceBundle(new ActionSource(Unit.INSTANCE, (byte)1), noop, lookup);
    }

    public ServiceBundle(Collector2 scheduler, Function13 firstDependency, Function2 secondDependency) {
        super();
        // getClass() throws NullPointerException on a null scheduler, so construction fails for
        // it, while the two functions are stored unchecked.
        scheduler.getClass();
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.scheduler = scheduler;
    }
}
