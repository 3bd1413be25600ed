package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Shows a page dialog (null hides it): the reference InAppBrowserActivity::showDialog, the page dialog queue's onShow. */
public final class ShowDialogReference extends FunctionReferenceImpl implements Function1 {
    public ShowDialogReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object argument) {
        ((PageDialogHost) this.receiver).showDialog((PageDialog) argument);
        return Unit.INSTANCE;
    }
}
