/*
 * Coroutine continuation for FetchService.fetch. On resume it stores the result, sets the top bit
 * of state, and calls fetch again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation4 extends ContinuationImpl
{
	public FetchContinuation4(FetchService service, Continuation continuation)
	{
		super(continuation);
		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// OR-ing in the sign bit leaves the other state bits intact.
		this.state |= 0x80000000;
		return this.service.fetch(/*continuation*/this);
	}

	public int state;
	public Object result;
	public final FetchService service;
}
