/*
 * Holds the suspended state of GradeRules.resolveCourses so the method can resume where it
 * stopped. The L$ fields keep its locals across suspension points, and label records which point
 * to resume at. invokeSuspend stores the outcome and re-enters resolveCourses with this object as
 * its state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.shared.Course;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CourseContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public String L$0;
    public List L$1;
    public String L$2;
    public ArrayList L$3;
    public Iterator L$4;
    public Course L$5;
    public ArrayList L$6;

    public final GradeRules this$0;

    public CourseContinuation(GradeRules outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit lets resolveCourses tell a resumption from a fresh call, while the
        // low bits still hold the resume point.
        label = this.label | Integer.MIN_VALUE;
        // Null is passed for the other parameters; on resume the saved L$ fields supply the state
        // instead.
        return this$0.resolveCourses(this, null, null);
    }
}
