package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import kotlin.coroutines.Continuation;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Merged static helpers: enum entries (kotlin.enums), rounding (kotlin.math roundToInt), clamping
 * (kotlin.ranges coerceIn), the default sRGB colour space, composition-local reads from a
 * modifier node (currentValueOf) and Flow.collect with a suspend block.
 */
public final class MathUtils {
    /** ColorSpaces.Srgb, the colour space Color(r, g, b, a) uses by default. */
    public static final ColorSpace colorSpace = ColorSpaces.INSTANCE.getSrgb();

    private MathUtils() {
    }

    /** EnumEntries of an enum's values (the enum's getEntries()). */
    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /** Same as entriesOf. */
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /** kotlin.math roundToInt. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** kotlin.math roundToInt. */
    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    /** kotlin.math roundToInt. */
    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    /** kotlin.math roundToInt, for a pixel position. */
    public static int roundToPixel(float value) {
        return MathKt.roundToInt(value);
    }

    /** kotlin.ranges coerceIn. */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** kotlin.ranges coerceIn. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** kotlin.ranges coerceIn. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** currentValueOf: the composition local's value where the modifier node is attached. */
    public static Object readLocal(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    /** Same as readLocal. */
    public static Object currentValue(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    /** Same as readLocal. */
    public static Object lookup(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    /** Flow.collect: each value goes to the suspend block (value, continuation), in order. */
    public static Object collect(Flow flow, Function2 action, Continuation continuation) {
        return flow.collect((FlowCollector) (value, cont) -> action.invoke(value, cont), continuation);
    }
}
