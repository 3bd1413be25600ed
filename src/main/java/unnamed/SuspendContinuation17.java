/*
 * Continuation frame for ContinuationOwner: on resume it stores the result, sets the top bit of
 * resultFlags and re-enters owner.a with null and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation17 extends ContinuationImpl {
	public final ContinuationOwner owner;
	public Object result;
	public int resultFlags;

	public SuspendContinuation17(ContinuationOwner owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		resultFlags |= 0x80000000;
		return this.owner.a(null, this);
	}
}
