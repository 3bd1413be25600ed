/*
 * Suspend block that, on resumption, passes the incoming result to a static call and then returns
 * that same result.
 */
package unnamed;

public final class ResultUnwrapContinuation extends SuspendBlock {
  @Override
  public final Object invokeSuspend(Object result) {
    androidx.glance.appwidget.protobuf.o.u0(result);
    return result;
  }

  public ResultUnwrapContinuation(SuspendCompletion _completion) {
    super(_completion);
  }
}
