/*
 * Composable lambda that calls TextSizeSlider again with the stored flags and content callback.
 * The incoming int is only unboxed; the stored changed value is passed with bit 0 forced on.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeSlot implements Function2
{
	public ComposeSlot(int flags, Function1 content, int changed)
	{
		this.flags = flags;
		this.content = content;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object p1, Object p2)
	{
		Composer composer = (Composer) p1;
		((Integer) p2).intValue();
		int i = ChangedBits.force(this.changed | 1);
		ComposeHelpers4.TextSizeSlider(this.flags, this.content, composer, i);
		return UnitValue.INSTANCE;
	}
	public final int flags;
	public final Function1 content;
	public final int changed;
}
