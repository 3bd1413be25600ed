/*
 * Implements a continuation whose behavior depends on mode. Mode 0 rejects getContext and
 * resumeWith with IllegalStateException, and its toString returns the same message. Any other mode
 * reports EmptyCoroutineContext and drops results. The two shared instances cover both cases.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {

    public final int mode;

    public  EmptyContinuation(int i) {
        this.mode = i;
    }

    private void discard(Object o) {}

    @Override
    public final CoroutineContext getContext() {
        switch (this.mode) {
            case 0: {
                throw new IllegalStateException("This continuation is already complete");
            }
            default: {
                return EmptyCoroutineContext.INSTANCE;
            }
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        // Any mode other than 0 leaves the switch without acting, so the resumed value is
        // discarded.
        switch (this.mode) {
            case 0: {
                throw new IllegalStateException("This continuation is already complete");
            }
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0: {
                return "This continuation is already complete";
            }
            default: {
                return super.toString();
            }
        }
    }
    
    /**
     * Mode 0: every access except toString throws.
     */
    public static final EmptyContinuation completedInstance = new EmptyContinuation(0);
    public static final EmptyContinuation noopInstance = new EmptyContinuation(1);
}
