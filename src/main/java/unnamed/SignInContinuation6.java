/*
 * Coroutine frame for CourseSyncViewModel.loadSyncData. It holds the locals saved across
 * suspension, the owning view model, and the resume label.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation6 extends ContinuationImpl {
    public long D$0;
    public LinkedHashMap L$0;
    public Iterator L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public LinkedHashMap L$6;
    public CourseMergeSource L$7;
    public SyncConflictData L$8;
    public SignIn L$9;
    public boolean Z$0;
    public Object result;
    public int label;
    /**
     * The view model on which the suspended method is re-invoked when this frame resumes.
     */
    public final CourseSyncViewModel this$0;

    public SignInContinuation6(CourseSyncViewModel courseSyncViewModel, Continuation continuation2) {
        super(continuation2);
        this.this$0 = courseSyncViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call, so loadSyncData restores its locals from this frame
        // and continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSyncData(null, false, null, null, this);
    }
}
