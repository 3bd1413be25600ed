/*
 * Function2 that captures two composable lambdas, a callback, a modifier, a flag, a shape, two
 * long values and a SpecHolder. When invoked with a Composer, it replays all of them into a single
 * static composable call. The changed value it passes along comes from ChangedBits.update with a
 * constant, not from the caller's int.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ConditionalFlowAction
implements Function2 {
    public final ComposableLambdaImpl leftSource;
    public final ComposableLambdaImpl rightSource;
    public final Function0 dispatcher;
    public final Modifier dispatchMode;
    public final boolean retryEnabled;
    public final Shape fallbackHandler;
    public final long startDelay;
    public final long endDelay;
    public final SpecHolder completion;

    public ConditionalFlowAction(ComposableLambdaImpl leftSource, ComposableLambdaImpl rightSource, Function0 dispatcher, Modifier dispatchMode, boolean retryEnabled, Shape fallbackHandler, long startDelay, long endDelay, SpecHolder completion, int flags) {
        this.leftSource = leftSource;
        this.rightSource = rightSource;
        this.dispatcher = dispatcher;
        this.dispatchMode = dispatchMode;
        this.retryEnabled = retryEnabled;
        this.fallbackHandler = fallbackHandler;
        this.startDelay = startDelay;
        this.endDelay = endDelay;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A first argument that is not a Composer, or a second that is not an Integer, fails with
        // ClassCastException.
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int changed = ChangedBits.update(55);
        // The stored values go in field order, followed by the composer and the changed value.
        com.google.crypto.tink.shaded.protobuf.n.b(this.leftSource, this.rightSource, this.dispatcher, this.dispatchMode, this.retryEnabled, this.fallbackHandler, this.startDelay, this.endDelay, this.completion, composer, changed);
        return UnitValue.INSTANCE;
    }
}
