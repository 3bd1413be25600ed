/*
 * Holds a fixed set of arguments and, each time it is invoked with a composer and an integer,
 * passes them all to FilterOptions.render together with that composer and a flag value derived
 * from the stored flags, then returns UnitValue.INSTANCE. Every field is final, so each invocation
 * renders with the same captured values.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.PaddingValues;

public final class ComposableInvoker2 implements TwoArgFunction {
	public final boolean enabled;
	public final NoArgFunction playerState;
	public final ListItemRenderer colors;
	public final Modifier shapes;
	public final boolean selected;
	public final ListItemRenderer typography;
	public final ListItemRenderer contentColor;
	public final Shape textStyle;
	public final ModifierState modifier;
	public final InteractionState interactionSource;
	public final ShapeProvider shapeProvider;
	public final FixedSpacingArrangement elevation;
	public final PaddingValues insets;
	public final int flags;
	/**
	 * Stored narrowed to short, so constructor values outside -32768..32767 wrap; for example
	 * 40000 becomes -25536.
	 */
	public final short index;

	public ComposableInvoker2(boolean enabled, NoArgFunction playerState, ListItemRenderer colors, Modifier shapes, boolean selected, ListItemRenderer typography, ListItemRenderer contentColor, Shape textStyle, ModifierState modifier, InteractionState interactionSource, ShapeProvider shapeProvider, FixedSpacingArrangement elevation, PaddingValues insets, int flags, int index) {
		this.enabled = enabled;
		this.playerState = playerState;
		this.colors = colors;
		this.shapes = shapes;
		this.selected = selected;
		this.typography = typography;
		this.contentColor = contentColor;
		this.textStyle = textStyle;
		this.modifier = modifier;
		this.interactionSource = interactionSource;
		this.shapeProvider = shapeProvider;
		this.elevation = elevation;
		this.insets = insets;
		this.flags = flags;
		this.index = (short) index;
	}

	@Override
	public final Object invoke(Object composer, Object integer) {
		int i = flags;
		// The composer argument must be a ComposeContext; any other type throws ClassCastException
		// here.
		ComposeContext composer2 = (ComposeContext) composer;
		((Integer) integer).getClass();
		// The integer argument is only null-checked by the getClass call above (null throws
		// NullPointerException) and its value is otherwise ignored; the flags come from the
		// captured field with bit 0 forced on, so flags 6 becomes 7 before update.
		int j = ChangedBits.update(i | 1);
		// The captured fields are passed in declaration order, followed by the composer, the
		// computed flags and the index, matching render's parameter order.
		FilterOptions.render(enabled, playerState, colors, shapes, selected, typography, contentColor, textStyle, modifier, interactionSource, shapeProvider, elevation, insets, composer2, j, index);
		return UnitValue.INSTANCE;
	}
}
