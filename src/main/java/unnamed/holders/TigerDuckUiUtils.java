package unnamed.holders;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The members of the merged holder object unnamed.TigerDuckUiUtils (TigerDuckUiUtils.kt) that Java
 * files call, each handing on to the library function it stands for. Callers import this class in
 * place of the holder, which stays out of the build; add a member here when a caller needs one.
 */
public final class TigerDuckUiUtils {
    private TigerDuckUiUtils() {
    }

    /** CoroutineScope.cancel(cause): cancels the scope's job (a scope without a job fails). */
    public static void cancelScopeWith(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** CoroutineScope(context): a scope over the context, with a new Job when it has none. */
    public static CoroutineScope createCoroutineScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
