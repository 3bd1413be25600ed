/*
 * Runnable callback that starts an archive job at most once at a time. If sessionState holds no
 * task handle, it either publishes the archive request's error into resultState, or launches an
 * AssignmentReminderCoroutine on the scope and stores the returned handle in sessionState. While a
 * handle is held, calling it again does nothing.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class StateInitializer implements Function0 {
    public final Bar owner;
    public final CoroutineScope scope;
    public final MutableState sessionState;
    public final MutableState resultState;
    public final Map entries;
    public final Context context;
    public final File cacheDir;
    public final CacheValueHolder callback;

    public StateInitializer(
            Bar owner,
            CoroutineScope scope,
            MutableState sessionState,
            MutableState resultState,
            Map entries,
            Context context,
            File cacheDir,
            CacheValueHolder callback
    ) {
        this.owner = owner;
        this.scope = scope;
        this.sessionState = sessionState;
        this.resultState = resultState;
        this.entries = entries;
        this.context = context;
        this.cacheDir = cacheDir;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The request is read from the owner on every call, so a newly replaced request is picked
        // up.
        ArchiveRequest request = owner.archive;
        MutableState session = sessionState;
        // Only start a new job when none is running; a known error is published instead
        if ((TaskHandle) session.getValue() == null) {
            ArchiveError error = request.error;
            MutableState result = resultState;
            if (error != null) {
                result.setValue(error);
            } else {
                // The coroutine gets both the result and session states along with the entries,
                // context, cache directory and callback.
                AssignmentReminderCoroutine task = new AssignmentReminderCoroutine(entries, request, context, cacheDir, callback, result, session, null);
                // The launch result is stored right away, so a second call before the job finishes
                // finds a handle and returns.
                session.setValue(CoroutineLauncher.launch(scope, null, null, task, 3));
            }
        }
        return Unit.INSTANCE;
    }
}
