/*
 * Function reference for ViewParent.getParent: invoke casts its argument to ViewParent and returns
 * that node's parent. GET_PARENT is the shared instance.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ParentGetter extends FunctionReferenceImpl implements SingleArgFunction {
    @Override
    public final Object invoke(Object obj) {
        ViewParent view = (ViewParent) obj;
        // getClass() throws NullPointerException on a null argument before getParent is reached.
        view.getClass();
        return view.getParent();
    }

    public ParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public static final ParentGetter GET_PARENT =
            new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);
}
