package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendingCaller extends Continuation2 {

    public final CourseList owner;
    public int label;
    public Object result;

    public SuspendingCaller(CourseList x, Continuation f) {
        super(f);
        owner = x;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
