/*
 * Saved state of a suspended NotificationSyncManager.syncSettings call. The fields keep that
 * call's locals across suspension points, and label records where to resume. On resume,
 * invokeSuspend stores the result, flags label, and calls syncSettings again with this object, so
 * the call picks up its saved fields.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public ClassReminderSnapshot reminderSnapshot;
   public AssignmentSyncValues assignmentValues;
   public RendererMediaClock mediaClock;
   public BooleanHolder secondHolder;
   public BooleanHolder thirdHolder;
   public int counter;
   public boolean firstToggle;
   public boolean secondToggle;
   public boolean thirdToggle;
   public boolean fourthToggle;
   public Object result;
   public int label;
   public SyncLock lock;
   public SyncStepLambda firstStep;
   public SyncStepLambda secondStep;
   public Long timestamp;
   public BooleanHolder firstHolder;
   public final NotificationSyncManager manager;

   public FetchContinuation(NotificationSyncManager manager, Continuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // The first argument is null on resume; the state travels in this continuation.
      return this.manager.syncSettings(null, this);
   }
}
