/*
 * Continuation for CourseSyncer3.resolveCourses that carries a set of public fields alongside the
 * resume result, the owner and the resume state.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextFieldContinuation extends ContinuationImpl {

    public CourseSource source;
    public String key;
    public Function1 onSuccess;
    public Function1 onFailure;
    public Set codeSet;
    public Function1 transform;
    public Function0 provider;
    public List courses;
    public Function1 predicate;
    public FetchDataReference dataReference;
    public int count;
    public Set courseNos;
    public CourseMapper mapper;
    public Set courseSet;
    public Function0 cancelAction;
    public ListOptions state;
    public String semesterCode;
    public int index;
    public int total;
    public byte flag;

    public Object result;

    public final CourseSyncer3 owner;

    public int resumeState;

    public TextFieldContinuation(CourseSyncer3 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 0x80000000 is Integer.MIN_VALUE, so OR-ing it sets the sign bit and makes resumeState
        // negative while its lower bits stay as they were.
        this.resumeState |= 0x80000000;
        // Every argument except the last is null; this object is passed as the continuation.
        return this.owner.resolveCourses(null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
