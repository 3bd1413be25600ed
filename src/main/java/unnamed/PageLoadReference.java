package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Loads a URL in the browser under the link policy: the reference InAppBrowserActivity::load. */
public final class PageLoadReference extends FunctionReferenceImpl implements Function1 {
    public PageLoadReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object argument) {
        ((BrowserPageHost) this.receiver).load((String) argument);
        return Unit.INSTANCE;
    }
}
