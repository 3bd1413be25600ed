package unnamed.holders;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.glance.GlanceModifier;
import unnamed.CommonHelpers;
import unnamed.CourseSlotParts;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The members of the merged holder unnamed.MenuIcons that other files call, each handing on to
 * the library function it stands for (the holder remembers Compose's effect objects by hand).
 * Callers import this class in place of the holder, which stays out of the build; add a member
 * here when a caller needs one.
 */
public final class MenuIcons {
    private static ImageVector clubsIcon;
    private static ImageVector resetIcon;

    private MenuIcons() {
    }

    /** The class-table menu's "subscribe to clubs" icon (material People). */
    public static ImageVector clubs() {
        if (clubsIcon == null) {
            clubsIcon = CourseSlotParts.filledIcon("Filled.People",
                    "M16,11c1.66,0 2.99,-1.34 2.99,-3S17.66,5 16,5c-1.66,0 -3,1.34 -3,3s1.34,3 3,3zM8,11c1.66,0 2.99,-1.34 2.99,-3"
                            + "S9.66,5 8,5C6.34,5 5,6.34 5,8s1.34,3 3,3zM8,13c-2.33,0 -7,1.17 -7,3.5L1,19h14v-2.5c0,-2.33 -4.67,-3.5 -7,-3.5z"
                            + "M16,13c-0.29,0 -0.62,0.02 -0.97,0.05 1.16,0.84 1.97,1.97 1.97,3.45L17,19h6v-2.5c0,-2.33 -4.67,-3.5 -7,-3.5z");
        }
        return clubsIcon;
    }

    /** The class-table menu's "reset" icon (material Refresh). */
    public static ImageVector reset() {
        if (resetIcon == null) {
            resetIcon = CourseSlotParts.filledIcon("Filled.Refresh",
                    "M17.65,6.35C16.2,4.9 14.21,4 12,4c-4.42,0 -7.99,3.58 -7.99,8s3.57,8 7.99,8c3.73,0 6.84,-2.55 7.73,-6h-2.08"
                            + "c-0.82,2.33 -3.04,4 -5.65,4 -3.31,0 -6,-2.69 -6,-6s2.69,-6 6,-6c1.66,0 3.14,0.69 4.22,1.78L13,11h7V4l-2.35,2.35z");
        }
        return resetIcon;
    }

    /** LaunchedEffect(key, block): the block runs in the composition's scope, again when key changes. */
    public static void rememberCompositionEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void rememberCompositionEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(key1, effect): set up again (after disposing) when key1 changes. */
    public static void rememberEffectKey(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }

    /** Modifier.onPreviewKeyEvent(block): key events before the focused child sees them. */
    public static Modifier applyKeyInput(Modifier modifier, Function1 block) {
        return KeyInputModifierKt.onPreviewKeyEvent(modifier, block);
    }

    /**
     * Canvas(modifier, onDraw): a spacer that draws onDraw behind its content (the holder builds
     * Spacer(modifier.drawBehind(onDraw)) by hand). changed carries the modifier's and onDraw's bits.
     */
    public static void ComposeSurface(int changed, Function1 onDraw, Composer composer, Modifier modifier) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /**
     * Glance's Column(modifier, verticalAlignment, horizontalAlignment, content), the widgets'
     * column; alignments 0 top/start, 1 center, 2 bottom/end; bits of defaults mark arguments left
     * to their defaults.
     */
    public static void ComposeBox(GlanceModifier modifier, int verticalAlignment, int horizontalAlignment, Function3 content,
            Composer composer, int changed, int defaults) {
        CommonHelpers.glanceColumn(modifier, verticalAlignment, horizontalAlignment, content, composer, changed, defaults);
    }

    /**
     * Glance's Row(modifier, horizontalAlignment, verticalAlignment, content), the widgets' row;
     * alignments 0 start/top, 1 center, 2 end/bottom; bits of defaults mark arguments left to their
     * defaults.
     */
    public static void ComposeRow(GlanceModifier modifier, int horizontalAlignment, int verticalAlignment, Function3 content,
            Composer composer, int changed, int defaults) {
        CommonHelpers.glanceRow(modifier, horizontalAlignment, verticalAlignment, content, composer, changed, defaults);
    }
}
