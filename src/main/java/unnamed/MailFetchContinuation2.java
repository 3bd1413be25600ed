/*
 * Suspension state for a coroutine that downloads a message source. The fields keep its locals
 * across suspension points, and each resumption stores the result and calls
 * MailRepository.downloadMessageSource again with this continuation.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

import org.landevia.app.tigerduck.mail.MailError;
import org.landevia.app.tigerduck.mail.MailRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MailFetchContinuation2 extends ContinuationImpl {

	public String firstText;
	public ByteArrayOutputStream buffer;
	public String secondText;
	public long firstNumber;
	public long secondNumber;
	public Object result;
	public int label;
	public final MailRepository mailRepository;

	public MailFetchContinuation2(MailRepository mailRepository, Continuation completion) {
		super(completion);
		this.mailRepository = mailRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) throws MailError.Protocol, MailError.TooLarge {
		// Stored before re-entry so the resumed method can read the value from this object.
		this.result = result;
		// Mark the state machine as resumed before re-entering it.
		this.label |= Integer.MIN_VALUE;
		// This continuation is passed back, so the method finds its saved fields and label here
		// and continues from that label.
		return this.mailRepository.downloadMessageSource(null, 0L, this);
	}
}
