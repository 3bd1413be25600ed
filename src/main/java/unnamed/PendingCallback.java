/*
 * Groups a tag, enter and exit callbacks, a payload, a transition and content under a parent
 * owner. index starts at -1, and pendingResult is not assigned in this class. dispatch acts on
 * whatever pendingResult holds when it is called.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

public final class PendingCallback {
    public final Object tag;
    public final Function3 onEnter;
    public final Function3 onExit;
    public final Object payload;
    public final SuspendLambda2 transition;
    public final ComposeLambdaWrapper2 content;
    public int index;
    public final CallbackOwner parent;
    public Object pendingResult;

    public PendingCallback(CallbackOwner parent, Object tag, Function3 onEnter, Function3 onExit, Object payload, SuspendLambda2 transition, ComposeLambdaWrapper2 content) {
        this.parent = parent;
        this.tag = tag;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.payload = payload;
        this.transition = transition;
        this.content = content;
        this.index = -1;
    }

    public final void dispatch() {
        Object obj = this.pendingResult;
        // A PointerCountedNode receives index and the parent's kind, and an ErrorCallback is run.
        // For null or any other value, dispatch does nothing.
        if (obj instanceof PointerCountedNode) {
            ((PointerCountedNode) obj).dispatch(this.index, this.parent.kind);
        } else if (obj instanceof ErrorCallback) {
            ((ErrorCallback) obj).run();
        }
    }
}
