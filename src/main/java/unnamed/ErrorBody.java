package unnamed;

import kotlin.jvm.functions.Function0;

/** The bulletin's body failed to load: the detail column shows the message and a retry button that runs {@link #onRetry}. */
public final class ErrorBody extends BulletinBodyState {
    public final Function0 onRetry;

    public ErrorBody(Function0 onRetry) {
        this.onRetry = onRetry;
    }
}
