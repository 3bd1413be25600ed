/*
 * Base for suspend lambdas that take two arguments. getArity reports 2, and toString renders the
 * lambda through LambdaRenderer while no completion continuation is set, otherwise falling back to
 * ContinuationImpl's text.
 */
package unnamed;
import kotlin.jvm.internal.FunctionBase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendFunctionLambda extends ContinuationImpl implements FunctionBase {
    @Override
    public final int getArity() {
        return 2;
    }

    public SuspendFunctionLambda(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final String toString() {
        if (getCompletion() == null) {
            ReflectionHolder.factory.getClass();
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
