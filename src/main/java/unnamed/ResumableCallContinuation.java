/*
 * Continuation for CourseFetcher.fetchEach that keeps the resumed result, a label and a pending
 * request. On resume it sets the label's sign bit and calls fetchEach again, passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCallContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public CourseRequest pending;
  public final CourseFetcher callee;

  public ResumableCallContinuation(
      CourseFetcher callee, final Continuation completion) {
    super(completion);
    this.callee = callee;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.callee.fetchEach(null, null, false, false, this);
  }
}
