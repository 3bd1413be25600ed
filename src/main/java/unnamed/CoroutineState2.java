package unnamed;

import java.util.Iterator;

public final class CoroutineState2 extends f62 {
    public int stateFlags;
    public Iterator iterator;
    public Object result;
    public bk6 target;
    public h99 source;
    public final CacheCleaner outer;

    public CoroutineState2(CacheCleaner outer, f62 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells clearAll this is a resumed call rather than a fresh one.
        stateFlags |= 0x80000000;
        return outer.clearAll(this);
    }
}
