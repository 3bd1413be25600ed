package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation7 extends Continuation2 {
    public int label;
    public Object result;
    public final CourseIgnoreSync owner;

    public SuspendContinuation7(CourseIgnoreSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.saveSemester(null, null, null, null, this);
    }
}
