/*
 * Continuation that holds runCounted's suspended state: on resumption it stores the result and
 * calls runCounted again with itself.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MailContinuation2 extends ContinuationImpl {
  public int label;
  public Object result;
  public final MailSession mailSource;

  public MailContinuation2(MailSession session, Continuation continuation) {
    super(continuation);
    this.mailSource = session;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Bit 31 is set on label before re-entry, leaving the lower bits untouched.
    label |= (1 << 31);
    return this.mailSource.runCounted(null, this);
  }
}
