/*
 * Coroutine continuation for MailIndexWorker.doWork. On resumption it stores the result and calls
 * doWork again with itself, which carries the saved label.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.index.MailIndexWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexWorkerContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final MailIndexWorker worker;

   public IndexWorkerContinuation(MailIndexWorker worker, Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the call as a resumption for doWork's state machine.
      this.label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
