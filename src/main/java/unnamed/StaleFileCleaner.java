/*
 * A one-shot suspend lambda that deletes a file unless a given id is in a keep set. create copies
 * the captured file, set and id into a fresh instance bound to the new continuation, and invoke
 * builds that instance and runs its body at once. The body first rethrows any failure carried in
 * its input and then performs the check and the delete.
 */
package unnamed;

import java.io.File;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class StaleFileCleaner extends SuspendLambda2 implements Function1 {
    public final File file;
    public final Set keepIds;
    public final int keepId;

    public StaleFileCleaner(File file, Set set, int i, Continuation continuation) {
        super(1, continuation);
        this.file = file;
        this.keepIds = set;
        this.keepId = i;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new StaleFileCleaner(file, keepIds, keepId, continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((StaleFileCleaner) create((Continuation) p1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        androidx.glance.appwidget.protobuf.RuntimeHelpers.throwIfFailed(o);

        File dst = file;
        // The id is boxed to Integer, so only Integer elements of the set match. The return value
        // of delete is ignored, so a failed deletion goes unreported.
        if (dst.exists() && !keepIds.contains(Integer.valueOf(keepId))) {
            dst.delete();
        }
        return UnitValue.INSTANCE;
    }
}
