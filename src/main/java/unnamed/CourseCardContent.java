/*
 * Draws the body of a course card from values captured at construction: course, current slot,
 * colors, progress fraction and time text. It opens a box node, then a column padded by 12 and a
 * row centered vertically. In order it emits a dot, the current-class label, the shortened title,
 * the room details, a progress bar and the time text. An assignment icon can follow, aligned
 * top-end in the box. Each node uses the same sequence: start a reusable node, create it when
 * inserting or reuse it otherwise, set measure policy, composition locals, key hash and modifier,
 * then close it with endNode.
 */
package unnamed;
import androidx.compose.ui.Alignment;

import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.timeline.ClassSlot;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.browserui.ProgressKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.BoxKt;

public final class CourseCardContent implements Function3 {
    public final boolean showAssignmentIcon;
    public final ColorMapper palette;
    public final Course course;
    public final ClassSlot slot;
    public final long textColor;
    public final Integer slotIndex;
    public final List items;
    public final long secondaryColor;
    public final float progress;
    public final String timeText;

    public CourseCardContent(boolean showAssignmentIcon, ColorMapper palette, Course course, ClassSlot slot,
            long textColor, Integer slotIndex, List items, long secondaryColor, float progress, String timeText) {
        this.showAssignmentIcon = showAssignmentIcon;
        this.palette = palette;
        this.course = course;
        this.slot = slot;
        this.textColor = textColor;
        this.slotIndex = slotIndex;
        this.items = items;
        this.secondaryColor = secondaryColor;
        this.progress = progress;
        this.timeText = timeText;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the 0x11 bits of changed equal exactly 16; bit 0 is passed as the
        // second argument. For example, changed 0x10 sends false, and 0x11 or 0x00 sends true.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Outer box node
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(PageFinder.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            // On first composition the node is created with NodeFactories.CONSTRUCTOR; on
            // recomposition the existing node is reused. The column and row below repeat this
            // split.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The four setter functions are fetched once here and reused for the column and row
            // nodes below.
            Function2 setMeasurePolicy = PageFinder.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = PageFinder.SET_LOCAL_MAP;
            Updaters.set(setLocals, composer, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = PageFinder.SET_COMPOSITE_KEY_HASH;
            Updaters.set(setKeyHash, composer, boxKeyHashValue);
            Updaters.flush(composer);
            Function2 setModifier = PageFinder.SET_MODIFIER;
            Updaters.set(setModifier, composer, boxModifier);
            // Column node
            Modifier columnPadding = PaddingKt.padding(modifier, 12.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeUtils.TOP, PageFinder.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            ComposeTextKt.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, columnModifier);
            // Header row node
            Alignment.Vertical centerVertically = PageFinder.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SurfaceDefaults.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, rowLocals);
            ComposeTextKt.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, rowModifier);
            // The dot is an 8 by 8 box clipped to a circle and filled with a fixed packed color
            // constant over a rectangle shape.
            BoxKt.Box(Backgrounds.background(ByteHashes.clip(SizeKt.size(modifier, 8.0F), DimenFactory.CIRCLE),
                    -216397632241664L, RectangleShapeKt.getRectangleShape()), composer, 0);
            String currentLabel = ComposerKt.spacedString(modifier, 6.0F, composer,
                    R.string.course_card_current_class, composer);
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            // The label style is the theme's labelStyle with medium weight, and the text is drawn
            // in the captured textColor.
            TextStyle labelStyle = TextStyle3.copy(((ThemeValues) composer.consume(themeLocal)).typography.labelStyle,
                    0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0L, null, 16777211);
            long textColor = this.textColor;
            TextBlocks.text(currentLabel, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 0, 0, 131066);
            ListFactory.verticalSpacer(composer, true, modifier, 6.0F, composer);
            Course course = this.course;
            String title = ColorPalette2.shorten(28, composer, course.getDisplayName());
            ClassSlot slot = this.slot;
            // The second argument is true only when a slot exists and has an assessment, so a null
            // slot counts as having no assessment. The title uses the theme titleStyle with bold
            // weight.
            CourseTitleText.render(title, (slot != null ? slot.getAssessment() : null) != null, null, textColor,
                    TextStyle3.copy(((ThemeValues) composer.consume(themeLocal)).typography.titleStyle, 0L, 0L,
                            FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0L, null, 16777211),
                    0L, null, null, 2, 2, null, false, composer, 905969664, 0, 3300);
            Integer slotIndex = this.slotIndex;
            List items = this.items;
            long secondaryColor = this.secondaryColor;
            // The room details get the course, the optional slotIndex, the items list, the
            // possibly null slot and the secondary color.
            CourseSlotKt.drawRoom(course, slotIndex, items, slot, secondaryColor, null, composer, 0, 32);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.height(modifier, 8.0F));
            float progressValue = this.progress;
            // The progress lambda is remembered and rebuilt only when progress changes or nothing
            // is stored yet. For example, 0.5 followed by 0.5 keeps the same Function0, while 0.5
            // followed by 0.6 stores a new one that returns 0.6.
            boolean progressChanged = composer.changed(progressValue);
            Object progressProvider = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (progressChanged || progressProvider == empty) {
                progressProvider = (Function0) () -> Float.valueOf(progressValue);
                composer.updateRememberedValue(progressProvider);
            }
            Function0 progressLambda = (Function0) progressProvider;
            // The bar fills the full width, is 4 high and has its corners rounded by 2. Its track
            // is textColor at 0.2 alpha.
            Modifier barModifier = ByteHashes.clip(SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 4.0F),
                    DimenFactory.rounded(2.0F));
            long trackColor = InlineColor.withAlpha(0.2F, textColor);
            // The bar drawer is remembered with no key, so it is created once for this slot and
            // never replaced.
            Object barDrawer = composer.rememberedValue();
            if (barDrawer == empty) {
                barDrawer = new SharedLambdas((byte) 29);
                composer.updateRememberedValue(barDrawer);
            }
            ProgressKt.linearProgress(progressLambda, barModifier, textColor, trackColor, 0, 0.0F, (Function1) barDrawer,
                    composer, 1572864, 48);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.height(modifier, 4.0F));
            TextStyle timeStyle = ((ThemeValues) composer.consume(themeLocal)).typography.labelStyle;
            // When the slot reports a changed time, the time text uses highlightColor; a null
            // slot, or one without a changed time, keeps secondaryColor.
            long timeColor = slot != null && slot.getHasChangedTime() ? PaddingKt.highlightColor() : secondaryColor;
            TextBlocks.text(this.timeText, null, timeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, timeStyle, composer, 0, 0, 131066);
            composer.endNode();
            // Both branches open a replaceable group with its own key, including the empty one, so
            // toggling showAssignmentIcon swaps the groups instead of mismatching slots.
            if (this.showAssignmentIcon) {
                composer.startReplaceableGroup(-265690243);
                ImageVector icon = AppUtilities.getFilledBook();
                String description = CommonHelpers.stringResource(R.string.course_card_assignment_content_description,
                        composer);
                Alignment topEnd = PageFinder.TOP_END;
                // The icon is aligned TOP_END in the box scope, padded by 8, sized 14 and tinted
                // with the palette's accent color.
                IconKt.icon(icon, description,
                        SizeKt.size(PaddingKt.padding(BoxScopeInstance.INSTANCE.align(modifier, topEnd), 8.0F), 14.0F),
                        this.palette.accentColor(), composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-265267403);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // When skipping is allowed, nothing inside the box is emitted and the existing group
            // is kept.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
