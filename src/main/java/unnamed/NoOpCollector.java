package unnamed;
import kotlin.coroutines.Continuation;

/**
 * Flow source that emits nothing. It never touches the collector and returns Unit immediately.
 */
public final class NoOpCollector implements FlowSource {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    public final Object emit(FlowSink collector, Continuation c) {
        return UnitValue.INSTANCE;
    }
}
