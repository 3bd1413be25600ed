/*
 * Continuation for CourseRepository.load. On resume it records the result, sets the top bit of
 * state, and calls load again with a null argument and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation4 extends ContinuationImpl
{
	public SyncContinuation4(CourseRepository repository, Continuation continuation)
	{
		super(continuation);
		this.scheduler = repository;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		this.state |= 0x80000000;
		return this.scheduler.load(null, /*continuation*/this);
	}

	public int state;
	public Object result;
	public final CourseRepository scheduler;
}
