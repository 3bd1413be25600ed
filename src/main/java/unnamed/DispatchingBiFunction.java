/*
 * Adapts a Kotlin Function2 to a BiFunction, using kind to choose how the target is cast and
 * called. Kinds 0, 1 and 3 return a Pair2, kind 2 goes through DataCache$CourseSync.mergeMax, and
 * any other kind returns an Integer.
 */
package unnamed;

import java.util.function.BiFunction;

import org.landevia.app.tigerduck.data.cache.DataCache$CourseSync;
import kotlin.jvm.functions.Function2;

public final class DispatchingBiFunction implements BiFunction {
    public final Function2 target;
    public final byte kind;

    public DispatchingBiFunction(Function2 receiver, byte kind) {
        this.kind = kind;
        this.target = receiver;
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                // A kind that does not match the target's class fails here with a
                // ClassCastException.
                return (Pair2) ((TaggedInvoker) target).invoke(arg1, arg2);
            case 1:
                return (Pair2) ((PairCombiner) target).invoke(arg1, arg2);
            case 2:
                return DataCache$CourseSync.mergeMax(target, arg1, arg2);
            case 3:
                return (Pair2) ((OperatorFunction) target).invoke(arg1, arg2);
            default:
                return (Integer) ((OperatorFunction) target).invoke(arg1, arg2);
        }
    }
}
