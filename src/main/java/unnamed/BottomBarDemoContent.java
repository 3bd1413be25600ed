/*
 * Builds a Glance layout for a split timetable cell in two stages. Case 0 opens a box that fills
 * the available size. Its content is a second instance of this class with case byte 1, remembered
 * under a fixed key. That second instance runs the default branch, which draws both bitmaps at
 * full size and then places the left course's label at the top end and the right course's label at
 * the bottom start. Each label's colour comes from its active flag, the widget colours and the
 * theme. Its assessment flag comes from the block returned by the course lookup.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;

import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.SizeModifiersKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Draws the two bitmaps and, on top of them, the labels of the two courses in the slot.
public final class BottomBarDemoContent implements Function2 {
    /**
     * 0 selects the outer box; any other value draws the content.
     */
    public final byte $switch;
    public final Bitmap $homeIcon;
    public final Bitmap $mailIcon;
    public final SplitBlock $sectionState;
    public final Function3 $courseLookup;
    public final boolean $leftActive;
    public final WidgetColors $colors;
    public final TimetableOptions $theme;
    public final float $scale;
    public final float $cornerRadius;
    public final float $strokeWidth;
    public final boolean $rightActive;

    public BottomBarDemoContent(Bitmap bitmap, Bitmap bitmap2, SplitBlock timetableCell, Function3 composableFunction3, boolean z, WidgetColors widgetColors, TimetableOptions widgetTheme, float f, float f2, float f3, boolean z2, byte b) {
        this.$switch = b;
        this.$homeIcon = bitmap;
        this.$mailIcon = bitmap2;
        this.$sectionState = timetableCell;
        this.$courseLookup = composableFunction3;
        this.$leftActive = z;
        this.$colors = widgetColors;
        this.$theme = widgetTheme;
        this.$scale = f;
        this.$cornerRadius = f2;
        this.$strokeWidth = f3;
        this.$rightActive = z2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$switch) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits equal 2 when nothing changed, so the composer may skip to the
                // group end. Bit 1 is passed through as the forcing flag.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The content lambda is this same data with case byte 1. Remembering it under
                    // a constant key keeps one instance across recompositions instead of
                    // rebuilding it.
                    BoxKt.Box(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), null, (Function2) ComposableLambdas.remember(-1958682602, true, new BottomBarDemoContent(this.$homeIcon, this.$mailIcon, this.$sectionState, this.$courseLookup, this.$leftActive, this.$colors, this.$theme, this.$scale, this.$cornerRadius, this.$strokeWidth, this.$rightActive, (byte) 1), composer), composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SplitBlock slot = this.$sectionState;
                Course tb = slot.leftHead;
                Composer sp = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (sp.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BitmapImages.image(ImageKt.ImageProvider(this.$homeIcon), SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), 2, null, sp, 48, 16);
                    BitmapImages.image(ImageKt.ImageProvider(this.$mailIcon), SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), 2, null, sp, 48, 16);
                    int c = slot.rightTail;
                    int i = slot.rightBody;
                    Course balance = slot.rightHead;
                    int from5 = slot.length;
                    int from6 = slot.leftTail;
                    int c8 = slot.leftBody;
                    String v = tb.getDisplayName();
                    Object n2 = c8;
                    Object next = from6;
                    Function3 fnType = this.$courseLookup;
                    // The lookup receives the course plus its body and tail values. A null result
                    // counts as "no assessment", so a missing block never fails here.
                    CourseBlock block = (CourseBlock) fnType.invoke(tb, n2, next);
                    boolean cost = block == null ? false : block.assessment;
                    boolean wheelY = this.$leftActive;
                    WidgetColors caretColor2 = this.$colors;
                    TimetableOptions previousText2 = this.$theme;
                    // The left label's colour depends on whether the left side is active, with the
                    // colours and theme as inputs.
                    long screenId = TimetableRenderer.WidgetColor.resolveFallback(wheelY, caretColor2, previousText2);
                    boolean blinkCallback = caretColor2.isDark;
                    float textColor = this.$scale;
                    Alignment alignment2 = Alignment.Companion.getTopEnd();
                    float alpha2 = this.$cornerRadius;
                    float saveState6 = this.$strokeWidth;
                    // The offset is leftBody scaled, and the extent is what remains of length
                    // after removing leftBody and leftTail, also scaled. For example, length 10,
                    // leftBody 2, leftTail 3 and scale 4 give an offset of 8 and an extent of
                    // (10−2−3)·4 = 20.
                    TimetableRenderer.renderLabel(v, screenId, alignment2, c8 * textColor + 0.0F, (from5 - c8 - from6) * textColor + 0.0F, alpha2, saveState6, cost, blinkCallback, sp, 0);
                    String from2 = balance.getDisplayName();
                    // The right course is looked up the same way, using rightBody and rightTail.
                    CourseBlock time2 = (CourseBlock) fnType.invoke(balance, i, c);
                    boolean time = time2 == null ? false : time2.assessment;
                    long speed5 = TimetableRenderer.WidgetColor.resolveFallback(this.$rightActive, caretColor2, previousText2);
                    Alignment b = Alignment.Companion.getBottomStart();
                    boolean ln = caretColor2.isDark;
                    // Same geometry as the left label, but with the right values and bottom-start
                    // alignment. For example, length 10, rightBody 1, rightTail 4 and scale 4 give
                    // an offset of 4 and an extent of 20.
                    TimetableRenderer.renderLabel(from2, speed5, b, i * textColor + 0.0F, textColor * (from5 - i - c) + 0.0F, alpha2, saveState6, time, ln, sp, 0);
                } else {
                    sp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
