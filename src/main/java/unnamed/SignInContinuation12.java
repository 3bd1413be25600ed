/*
 * Suspension state for CourseSyncViewModel.fetchCourseColors. The L$ fields, J$0 and label keep
 * that method's locals and resume point between suspensions. On resume, invokeSuspend stores the
 * result, flags label and calls fetchCourseColors again with null arguments and this object, and
 * the method then reads its state from here.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation12 extends ContinuationImpl {
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Iterator L$8;
    public String L$9;
    public Collection L$10;
    public long J$0;
    public Object result;
    public int label;
    public CourseMergeSource L$2;
    public List L$3;
    public Set L$4;
    public SignIn L$0;
    public AccountSession L$1;
    public final CourseSyncViewModel outer;

    public SignInContinuation12(CourseSyncViewModel outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks this call as a resume, so fetchCourseColors can recognise it
        // and continue with this object.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchCourseColors(null, null, null, this);
    }
}
