/*
 * Continuation for MailRepository.sync. On resume it stores the result, sets the top bit of state,
 * and calls sync again with null, 0 and itself.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MailSyncContinuation extends ContinuationImpl
{
	public MailSyncContinuation(MailRepository repository, Continuation continuation)
	{
		super(continuation);
		this.repository = repository;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// OR-ing in the sign bit keeps the other state bits intact.
		this.state |= 0x80000000;
		return this.repository.sync(null, 0L, /*continuation*/this);
	}

	public long timestamp;
	public int state;
	public String token;
	public Object result;
	public final MailRepository repository;
}
