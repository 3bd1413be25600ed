/*
 * Continuation frame for ResumeOwner: on resume it stores the result, sets the top bit of
 * resultFlags, and re-enters owner.e with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation8 extends ContinuationImpl {
	public final ResumeOwner owner;
	public Object result;
	public int resultFlags;

	public ResumeContinuation8(ResumeOwner owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		resultFlags |= 0x80000000;
		return this.owner.e(this);
	}
}
