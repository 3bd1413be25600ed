/*
 * Draws the inside of a course card as a composable lambda that receives a column scope, the
 * composer and change flags. It opens a full-size box and, inside it, a padded top-start column
 * holding the shortened course title, the room line from drawRoom, a weighted element and an
 * optional subtitle. It then closes the column and, if there is an assignment, overlays a book
 * icon in the box's top-end corner. Every shown value comes from fields captured at construction.
 * The two endNode calls must pair with the two startReusableNode calls in nesting order.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.timeline.ClassSlot;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.holders.ComposeValueKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.font.FontWeight;

public final class CourseCardContent2 implements Function3
{
    /**
     * When true, a 14 dp book icon is drawn at the box's top-end corner, tinted with palette's
     * accent color scaled by alpha.
     */
    public final boolean hasAssignment;
    public final ColorMapper palette;
    public final float alpha;
    public final Course course;
    public final ClassSlot classSlot;
    public final boolean emphasized;
    /**
     * Passed unchanged to the title renderer.
     */
    public final long timeLabelStyle;
    public final Integer sortIndex;
    public final List tags;
    /**
     * Passed to drawRoom and also passed in the subtitle's color position whenever the
     * changed-time accent does not apply.
     */
    public final long lastEditTime;
    public final String subtitle;
    
    public CourseCardContent2(final boolean hasAssignment, final ColorMapper palette, final float alpha, final Course course, final ClassSlot classSlot, final boolean emphasized, final long timeLabelStyle, final Integer sortIndex, final List tags, final long lastEditTime, final String subtitle) {
        this.hasAssignment = hasAssignment;
        this.palette = palette;
        this.alpha = alpha;
        this.course = course;
        this.classSlot = classSlot;
        this.emphasized = emphasized;
        this.timeLabelStyle = timeLabelStyle;
        this.sortIndex = sortIndex;
        this.tags = tags;
        this.lastEditTime = lastEditTime;
        this.subtitle = subtitle;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2) {
        final ColumnScope scope = (ColumnScope)o;
        final Composer composer = (Composer)o1;
        final int flags = (Integer)o2;
        scope.getClass();
        // shouldExecute gets whether the bits under 0x11 differ from 0x10, plus the low bit. When
        // it returns false, skipToGroupEnd keeps the previously composed output.
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 0x1)) {
            final Modifier fillMaxSize = SizeKt.FILL_MAX_SIZE;
            // Top-start box policy without propagating minimum constraints, so children keep their
            // own size inside the full-size box.
            final MeasurePolicy c = BoxKt.maybeCachedBoxMeasurePolicy(PageFinder.TOP_START, false);
            // The key hash, local map and materialized modifier are read before the node starts.
            // The setters below write each one only when it differs from what the reused node
            // already holds.
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
            final Modifier b = ModifierKt.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            final Function0 d = ComposeUiNode.Companion.getConstructor();
            // Inserting is true only when this slot is composed for the first time, so the node is
            // created once and reused on later recompositions.
            if (composer.getInserting()) {
                composer.createNode(d);
            }
            else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, c);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCAL_MAP, composer, l);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, composer, hashCode);
            ComposeHelpers2.finishNodeSetup(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, b);
            // The inner column takes the same full-size modifier with 12 dp of padding on every
            // side, keeping its text away from the box edges.
            final Modifier m = PaddingKt.paddingAll(fillMaxSize, 12.0f);
            final MeasurePolicy rememberValue = ComposeValueKt.rememberValue(ComposeUtils.TOP, PageFinder.START, composer, 0);
            final int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap l2 = composer.getCurrentCompositionLocalMap();
            final Modifier b2 = ModifierKt.materialize(composer, m);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(d);
            }
            else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, rememberValue);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCAL_MAP, composer, l2);
            ComposerKt.setCompositeKeyHash(hashCode2, composer, PageFinder.SET_COMPOSITE_KEY_HASH, composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, b2);
            final ProvidableCompositionLocal theme = ThemeLocals.LOCAL_THEME;
            // Only bit 2 of the mask is clear, matching the one argument supplied, the semibold
            // weight. Every other style property is kept from the theme's title style.
            final TextStyle a10 = TextStyle3.copy(((ThemeValues)composer.consume(theme)).typography.titleStyle, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0L, null, 16777211);
            final Course course = this.course;
            final String j2 = ColorPalette2.shorten(28, composer, course.getDisplayName());
            final ClassSlot classSlot = this.classSlot;
            boolean nonNull = false;
            // The title's flag is true only for a slot that exists and has an assessment. A null
            // slot gives false.
            if ((classSlot != null ? classSlot.getAssessment() : null) != null) {
                nonNull = true;
            }
            final long c2 = TextStyleSpec.fontSize(a10);
            final float a11 = ListUtils2.sliderValue.floatValue();
            // The title size must be specified before it is scaled by the course-name size
            // setting.
            ColorChecks.requireSpecified(c2);
            // Here only bit 1 of the mask is clear, so just the font size is replaced, and the
            // semibold weight from a10 carries over.
            final TextStyle a12 = TextStyle3.copy(a10, 0L, TextUnits.scale(a11, c2, 1095216660480L & c2), null, null, 0L, null, null, 0L, 0L, null, 16777213);
            final boolean b3 = this.emphasized;
            final TextDecoration d2 = FontFamilySpec.DECORATION;
            // When emphasized, the title, and later the subtitle, are drawn with the decoration
            // from FontFamilySpec. Otherwise they get none.
            CourseTitleText.render(j2, nonNull, null, this.timeLabelStyle, a12, 0L, null, b3 ? d2 : null, 2, 2, null, false, composer, 905969664, 0, 3172);
            // The mask 13 marks the first, third and fourth padding values as defaults, so only
            // the 4 dp top padding applies between the title and the room line.
            final Modifier j3 = PaddingKt.paddingDefault(Modifier.Companion, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            final Integer sortIndex = this.sortIndex;
            final List tags = this.tags;
            final long lastEditTime = this.lastEditTime;
            CourseSlotKt.drawRoom(course, sortIndex, tags, classSlot, lastEditTime, j3, composer, 196608, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, new WeightModifier(1.0f, true));
            final String subtitle = this.subtitle;
            // Each branch opens a replace group with its own key, so the composer can tell on
            // recomposition whether the subtitle appeared last time, even though the empty branch
            // emits nothing.
            if (subtitle != null) {
                composer.startReplaceGroup(47724169);
                final TextStyle a13 = ((ThemeValues)composer.consume(theme)).typography.captionStyle;
                final boolean nonNull2 = classSlot != null && classSlot.getHasChangedTime();
                long c3;
                // The accent color flags a changed class time, but only on a non-emphasized card.
                // For example, a changed time on an emphasized card falls back to lastEditTime.
                if (nonNull2 && !b3) {
                    c3 = PaddingKt.accentColor();
                }
                else {
                    c3 = lastEditTime;
                }
                BasicText.render(subtitle, null, c3, 0L, null, null, null, 0L, b3 ? d2 : null, null, 0L, 2, false, 1, 0, null, a13, composer, 0, 24960, 110074);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(48172553);
                composer.endReplaceGroup();
            }
            // Closes the inner column, so the icon below is laid out in the outer box and can
            // align to its top-end corner.
            composer.endNode();
            if (this.hasAssignment) {
                composer.startReplaceGroup(-282160236);
                // The icon is 14 dp, sits 8 dp in from the top-end corner, and is described by the
                // assignment string resource for accessibility.
                IconKt.icon(AppUtilities.getFilledBook(), CommonHelpers.stringResource(R.string.course_card_assignment_content_description, composer), SizeKt.size(PaddingKt.paddingAll(BoxScopeInstance.INSTANCE.align(Modifier.Companion, PageFinder.TOP_END), 8.0f), 14.0f), CourseSlotKt.scaleAlpha(this.alpha, this.palette.accentColor()), composer, 0, 0);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-281719137);
                composer.endReplaceGroup();
            }
            // Closes the outer box opened first.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
