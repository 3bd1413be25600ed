/*
 * Collects static helpers that forward directly to Compose modifier functions for semantics,
 * graphics layers and sizing, plus a shared AtomicInteger counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public abstract class ModifierKt {
    /**
     * Starts at 0; because it is an AtomicInteger, concurrent callers can draw distinct values
     * from it.
     */
    public static final AtomicInteger nextId = new AtomicInteger();

    /**
     * Uses clearAndSetSemantics, so the semantics of the modified content's descendants are
     * replaced by what the given block sets.
     */
    public static final Modifier withAction(Modifier modifier, Function1 onClick) {
        return SemanticsModifierKt.clearAndSetSemantics(modifier, onClick);
    }

    /**
     * z is passed as mergeDescendants, the same as in semantics below.
     */
    public static final Modifier withActionFlag(Modifier modifier, boolean z, Function1 f) {
        return SemanticsModifierKt.semantics(modifier, z, f);
    }

    /** The modifier helpers the screens also call on this class, each handing on to Compose. */
    public static final Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static final Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    public static final Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    /**
     * fillMaxWidth and fillWidth do the same thing. Compose's fillMaxWidth requires fraction to be
     * between 0 and 1.
     */
    public static final Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static final Modifier fillWidth(Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static final Modifier size(Modifier modifier, float size) {
        return wt3.k(modifier, size);
    }

    public static final Modifier width(Modifier modifier, float width) {
        return wt3.o(modifier, width);
    }
}
