/*
 * Re-runs ActionInvokerContent.render with a fixed set of captured arguments each time the runtime
 * calls it with a composer and an int. The constructor stores three composable slots, a modifier,
 * a shape and five millisecond values, and invoke forwards them in the same order.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker2 implements Function2 {
    public final ComposableLambdaImpl owner;
    public final Modifier channel;
    public final ComposableLambdaImpl onStart;
    public final ComposableLambdaImpl onStop;
    public final ComposableLambdaImpl onError;
    public final Shape config;
    public final long startMillis;
    public final long endMillis;
    public final long periodMillis;
    public final long delayMillis;
    public final long retryMillis;

    public ActionInvoker2(ComposableLambdaImpl owner, Modifier channel, ComposableLambdaImpl onStart, ComposableLambdaImpl onStop, ComposableLambdaImpl onError, Shape config, long startMillis, long endMillis, long periodMillis, long delayMillis, long retryMillis, int mask) {
        this.owner = owner;
        this.channel = channel;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onError = onError;
        this.config = config;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.periodMillis = periodMillis;
        this.delayMillis = delayMillis;
        this.retryMillis = retryMillis;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer o2 = (Composer) o;
        ((Integer) o1).getClass();
        // The incoming int is only null-checked; the flags passed down always come from the
        // constant 7, never from the caller's value.
        int i = ChangedBits.updateChangedFlags(7);
        // The argument order must match render's parameter list exactly, because five longs sit
        // side by side and swapping two of them would still compile.
        ActionInvokerContent.render(owner, channel, onStart, onStop, onError, config, startMillis, endMillis, periodMillis, delayMillis, retryMillis, o2, i);
        return UnitValue.INSTANCE;
    }
}
