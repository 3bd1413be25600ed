/*
 * One-argument function: mode 0 returns whether the argument equals expected and mode 1 whether it
 * differs. Any other mode requires an Integer argument and returns expected.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ValueMatcher implements Function1
{
	public ValueMatcher(Object expected, byte mode)
	{
		this.mode = mode;
		this.expected = expected;
	}

	@Override
	public final Object invoke(Object p0)
	{
		switch(mode) {
		case 0:
			return kotlin.jvm.internal.Intrinsics.areEqual(p0, expected);
		case 1:
			return !kotlin.jvm.internal.Intrinsics.areEqual(p0, expected);
		default:{
		    ((Integer)p0).getClass();
				return expected;
			}
		}
	}

	public final Object expected;
	public final byte mode;
}
