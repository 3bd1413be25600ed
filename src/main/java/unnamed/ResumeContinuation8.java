package unnamed;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation8 extends Continuation2 {
	public final ResumeOwner owner;
	public Object result;
	public int resultFlags;

	public ResumeContinuation8(ResumeOwner owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	/**
	 * Stores the resumed value, sets the top bit of resultFlags and calls owner.e again with this
	 * object.
	 */
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		resultFlags |= 0x80000000;
		return this.owner.e(this);
	}
}
