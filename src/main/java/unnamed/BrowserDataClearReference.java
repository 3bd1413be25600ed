package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The reference to BrowserDataClearer's clear, a suspend function of no arguments (arity 1 with
 * its continuation): the account effects' sync action that AccountResetStep kind 0 runs
 * (SuspendFunctionAdapter kind 0 split out), and the app state's account reset's cleanup step
 * (kind 1, the same reference). It takes SuspendFunctionAdapter's arguments, so the
 * call site only names this class instead.
 */
public final class BrowserDataClearReference extends FunctionReferenceImpl implements Function1 {
    public BrowserDataClearReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        if (kind != 0 && kind != 1) {
            throw new IllegalArgumentException("not the browser data clear reference: kind " + kind);
        }
    }

    @Override
    public Object invoke(Object continuation) {
        return ((BrowserDataClearer) this.receiver).clearBrowserData((Continuation) continuation);
    }
}
