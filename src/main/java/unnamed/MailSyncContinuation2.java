/*
 * Suspension state for a trash move on the mail repository; each resume stores the result, marks
 * the label and calls moveToTrash again with null arguments and itself.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailRepository;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MailSyncContinuation2 extends ContinuationImpl {
    public int label;
    public final MailRepository mailService;
    public Object result;
    public String tag;
    public Function0 block;

    public MailSyncContinuation2(MailRepository mailService, Continuation c) {
        super(c);
        this.mailService = mailService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits: 1 becomes 0x80000001.
        this.label = this.label | Integer.MIN_VALUE;
        return mailService.moveToTrash(null, null, this);
    }
}
