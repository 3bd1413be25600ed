/*
 * Continuation for MailRecipientsState.load. On resume it stores the outcome in result, sets the
 * top bit of label, and calls load again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation6 extends ContinuationImpl
{ 
	public int label;

	public Object result;

	public final MailRecipientsState owner;

	public ResumeContinuation6(MailRecipientsState view, Continuation cont)
	{
		super(cont);
		owner = view;
	}

	@Override
	public final Object invokeSuspend(Object outcome)
	{
		result = outcome;
		label |= 0x80000000;
		return owner.load(null, this);
	}
}
