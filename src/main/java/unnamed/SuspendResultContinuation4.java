/*
 * Holds the suspended state of CourseAddSyncer.runLocked, including a Mutex in L$0, and re-enters
 * that method with the resumed value.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation4 extends ContinuationImpl {
  public kotlinx.coroutines.sync.Mutex L$0;
  
  public Object L$1;
  
  public Object result;
  
  public int label;
  
  public final CourseAddSyncer this$0;
  
  public SuspendResultContinuation4(CourseAddSyncer syncer, Continuation continuation2) {
    super(continuation2);
    this.this$0 = syncer;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks label as a resumption so that runLocked continues from its saved state.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.runLocked(null, this);
  }
}
