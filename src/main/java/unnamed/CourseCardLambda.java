/*
 * Holds two Compose content bodies behind one Function2, and each constructor fixes $kind to pick
 * the body. Kind 0 draws a padded, clipped, colored surface around caller content. It takes one of
 * two paths depending on whether an AccentColor is present. Kind 1 renders a course's display name
 * through MonogramRenderer at a scaled 9 sp size. Both bodies take a Composer and a changed-bits
 * int, skip their work when Compose reports no change, and return UnitValue.INSTANCE. The four
 * shared fields hold different types per kind, so each body casts them back to what its
 * constructor stored.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.holders.AppHelpers;

/** Two composable bodies sharing one class; [$kind] selects the body. */
public final class CourseCardLambda implements Function2 {
    /**
     * Set to 0 by the constructor taking an AccentColor and to 1 by the one taking a CourseSlot.
     * invoke treats any value other than 0 as 1.
     */
    public final byte $kind;
    /**
     * Kind 0 stores an AccentColor here, which may be null. Kind 1 stores a CourseSlot.
     */
    public final Object courseData;
    /**
     * Kind 0 stores the caller's Modifier2 here, which is appended last to the card. Kind 1 stores
     * the WidgetColors.
     */
    public final Object styleData;
    /**
     * Kind 0 stores the card content here. Kind 1 stores a renderer that is called with course,
     * offset and span and returns a CourseBlockState or null.
     */
    public final Function3 contentSlot;

    /**
     * Kind 0 uses this as the surface color when there is no accent and also hands it to
     * PaddedContent. Kind 1 uses it as the text color.
     */
    public final long startMs;

    /**
     * Kind 0 uses this as the corner radius for clipWithRadius. Kind 1 passes it as the first
     * argument of TextSizeMath.scale.
     */
    public final float density;

    /**
     * Builds the kind 1 body. timestamp_Ms is stored in startMs and later wrapped in Duration2 as
     * the text color.
     */
    public CourseCardLambda(
            final CourseSlot slot,
            WidgetColors colors,
            Function3 blockRenderer,
            long timestamp_Ms,
            float density) {
        this.$kind = 1;
        this.courseData = slot;
        this.styleData = colors;
        this.contentSlot = blockRenderer;
        this.startMs = timestamp_Ms;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        switch ($kind) {
            case 0:
                {
                    AccentColor accent = (AccentColor) this.courseData;
                    Modifier2 modifier = (Modifier2) this.styleData;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.contentSlot;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When changed & 3 equals 2, Compose saw no input change, so the first
                    // argument is false and the composer may skip. For example, changed = 2 gives
                    // false, while changed = 0 gives true.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        FillMaxWidth fillMaxWidth = FillMaxWidth.INSTANCE;
                        long color = this.startMs;
                        float radius = this.density;
                        // With no accent, the card takes its color from startMs and uses 2 scaled
                        // units of padding. The content is wrapped in ContentWrapper and centered.
                        if (accent == null) {
                            // The two branches open groups with different keys, so Compose keeps
                            // their slot data apart when the accent switches between null and
                            // non-null.
                            composer.startReplaceGroup(-1580411420);
                            // Each helper wraps the previous result in this order: fill width,
                            // color, clip to radius, padding, then the caller's modifier.
                            Modifier2 card =
                                    AppHelpers.padAll(
                                                    ShapeModifiers.clipWithRadius(
                                                            MaterialDefaults.withColor(
                                                                    SizeModifiers.toModifier(fillMaxWidth),
                                                                    new Duration2(color)),
                                                            radius),
                                                    DimensionsKt.scaleDimension(2.0F, composer))
                                            .then(modifier);
                            ComposableLambdaImpl wrapped =
                                    ComposableLambdas.rememberCachedLambda(
                                            -2137407242,
                                            true,
                                            new ContentWrapper(content, (byte) 2),
                                            composer);
                            AlertDialogKt.surface(card, Alignment3.CENTER, wrapped, composer, 384, 0);
                            composer.endReplaceGroup();
                        } else {
                            // This branch opens and closes an empty group straight away, only to
                            // record its key. Its composables are emitted after that group.
                            composer.startReplaceGroup(-1580120237);
                            composer.endReplaceGroup();
                            // The same borderWidth feeds both padAll and PaddedContent, so both
                            // use one inset value.
                            float borderWidth = DimensionsKt.scaleDimension(1.5F, composer);
                            Modifier2 base = SizeModifiers.toModifier(fillMaxWidth);
                            long accentColor = accent.color;
                            // Here the background comes from accent.color instead of startMs.
                            // startMs, radius, borderWidth and the accent are passed into
                            // PaddedContent together with the content.
                            AlertDialogKt.surface(
                                    AppHelpers.padAll(
                                                    ShapeModifiers.clipWithRadius(
                                                            MaterialDefaults.withColor(base, new Duration2(accentColor)),
                                                            radius),
                                                    borderWidth)
                                            .then(modifier),
                                    null,
                                    ComposableLambdas.rememberCachedLambda(
                                            835088113,
                                            true,
                                            new PaddedContent(color, radius, borderWidth, accent, content),
                                            composer),
                                    composer,
                                    384,
                                    2);
                        }
                    } else {
                        // No change was reported, so the group's previous output is kept as is.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default: // case 1
                {
                    CourseSlot slot = (CourseSlot) this.courseData;
                    Course course = slot.course;
                    WidgetColors colors = (WidgetColors) this.styleData;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        int span = slot.span;
                        String displayName = course.getDisplayName();
                        boolean isDark = colors.isDark;
                        // The renderer returns the block state for this course at the slot's
                        // offset and span. A null result counts as not an assessment.
                        CourseBlockState block =
                                (CourseBlockState) this.contentSlot.invoke(course, slot.offset, span);
                        boolean isAssessment = block != null && block.assessment;
                        Duration2 color = new Duration2(this.startMs);
                        // The base size is 9 sp run through DimensionsKt.applyAlpha, and
                        // requireSpecified checks it before scaling.
                        long baseSize = DimensionsKt.applyAlpha(TextUnitKt.getSp(9), composer);
                        ComposeHelpers4.requireSpecified(baseSize);
                        // The mask keeps bits 32 to 39 of the packed size. TextSizeMath.scale gets
                        // density, the full packed value and those masked bits.
                        long scaledSize = TextSizeMath.scale(this.density, baseSize, 0xff00000000L & baseSize);
                        TextSizeSpec size = new TextSizeSpec(scaledSize);
                        TextWeight weight = new TextWeight(500);
                        TextOptions options = new TextOptions();
                        // The fifth argument depends on span: a span of 1 gives 2, and a span of 2
                        // or more gives 3.
                        MonogramRenderer.render(
                                displayName,
                                isAssessment,
                                isDark,
                                GlanceTextStyles.of(color, size, weight, options, null, 104),
                                span >= 2 ? 3 : 2,
                                null,
                                composer,
                                0,
                                32);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the kind 0 body. The long goes to startMs as the fallback surface color, and ghost1
     * goes to density, which kind 0 uses as the corner radius.
     */
    public CourseCardLambda(
            AccentColor course,
            long accent,
            float ghost1,
            Modifier2 modifier,
            ComposableLambdaImpl statContent) {
        this.$kind = 0;
        this.courseData = course;
        this.startMs = accent;
        this.density = ghost1;
        this.styleData = modifier;
        this.contentSlot = statContent;
    }
}
