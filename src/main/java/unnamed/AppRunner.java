/*
 * Runs a browser download request as a suspending call. The constructor keeps the context and the
 * cookie, startup and HTTP collaborators in public fields. runInContext wraps the request, this
 * runner and the sink in a RedirectFollower and passes it, with the caller's continuation, to
 * CoroutineLauncher.withContext under DefaultContext.INSTANCE.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

public final class AppRunner {
    
    public final Context context;
    public final WebCookieReader repository;
    public final WebCookieSetter dispatcher;
    public final StartupTask dao;
    public final HttpClientWrapper session;
    
    public AppRunner(final Context context, final Function0 lambdaDispatch, final WebCookieReader repository, final WebCookieSetter dispatcher, final StartupTask dao, final HttpClientWrapper session) {
        this.context = context;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.dao = dao;
        this.session = session;
    }
    
    @Nullable
    public final Object runInContext(@NonNull final BrowserDownloadRequest slot, @NonNull final BrowserDownloadSink invocation, @NonNull final Continuation completion) {
        final CoroutineDispatcher kind = Dispatchers.getIO();
        
        return CoroutineLauncher.withContext(DefaultContext.INSTANCE, new RedirectFollower(slot, this, invocation, null), completion);
    }
}
