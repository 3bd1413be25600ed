package unnamed;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScheduleSyncer implements d53 {
    public final t5 callback;
    public final gp2 scope;
    public final wj6 guard;


    public ScheduleSyncer(t5 callback) {
        this.callback = callback;
        scope = new gp2(this, (byte) 0);
        guard = new wj6();

    }


    /**
     * Returns the suspend marker when rt4.y suspends. Otherwise the result is dropped and Unit.INSTANCE is
     * returned.
     */
    @Override
    public final Object a(q8 action, qu continuation) {
        Object result = rt4.y(new oj1(this, action, null, (byte) 17), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        if (result == coroutineSingletons) return result;

        return Unit.INSTANCE;
    }
}
