package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Whether a content provider authority belongs to another app: the reference InAppBrowserActivity::isForeignProvider. */
public final class ForeignProviderReference extends FunctionReferenceImpl implements Function1 {
    public ForeignProviderReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object argument) {
        return ((BrowserPageHost) this.receiver).isForeignProvider((String) argument);
    }
}
