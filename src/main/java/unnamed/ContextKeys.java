package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;

/** Coroutine context keys (and Compose's LocalDensity), under the names their callers read. */
public final class ContextKeys {
    private ContextKeys() {}

    public static final CoroutineContext.Key JOB = Job.Key;
    public static final CoroutineContext.Key job = Job.Key;
    public static final CoroutineContext.Key DISPATCHER = ContinuationInterceptor.Key;
    public static final CoroutineContext.Key EXCEPTION_HANDLER = CoroutineExceptionHandler.Key;
    /** The key of LatestJobGuard, the element that lets only the newest exclusive call wait. */
    public static final CoroutineContext.Key LATEST_JOB_GUARD = new CoroutineContext.Key() {};
    public static final ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
}
