/*
 * Composable body for a course list. When the state is loaded and has entries, it stacks two
 * height-filling containers: a rounded, padded one built from the state, course list and style,
 * then a timetable layout given the top and bottom padding. Otherwise it centres other content,
 * built from the state, context and style, in a full-size box.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class CourseListContent implements ContentFunction {
    public final CourseListState state;
    public final Context context;
    public final ListStyle style;
    public final List courses;
    public final float paddingTop;
    public final float paddingBottom;

    public CourseListContent(CourseListState state, Context context, ListStyle style, List courses, float paddingTop, float paddingBottom) {
        this.state = state;
        this.context = context;
        this.style = style;
        this.courses = courses;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Composer ui = (Composer) composer;
        int changed = (Integer) flags;
        // When shouldExecute reports nothing to do, the body is skipped and skipToGroupEnd keeps
        // the composer's slot position in step.
        boolean shouldRun = ui.shouldExecute((changed & 0x11) != 16, changed & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            CourseListState state = this.state;
            boolean loaded = state.isLoaded;
            ModifierChain modifier = ModifierChain.EMPTY;
            ListStyle style = this.style;
            // Both conditions are needed: a loaded state with an empty entries list still takes
            // the centred fallback.
            if (loaded && !state.entries.isEmpty()) {
                // Each branch sits in its own replace group with a distinct key, so switching
                // between loaded and fallback content replaces that group's slots.
                ui.startReplaceGroup(-577699971);
                DimensUtils.ProvideContainer(CoreHelpers.paddingWithDefaults(DimensUtils.withCornerSize(DimensUtils.withFillHeight(modifier), 22.0F), 0.0F, 4.0F, 7), 0,
                        ComposableLambdas.rememberLambda(1421322281, new SharedContentLambda(state, courses, style, 12), ui), ui, 3072, 6);
                DimensUtils.ProvideContainer(DimensUtils.withFillHeight(modifier), 0,
                        ComposableLambdas.rememberLambda(-1855863648, new TimetableLayoutContent(state, style, paddingTop, paddingBottom), ui), ui, 3072, 6);
                ui.endReplaceGroup();
                return unit;
            }
            // Reached when the state is not loaded or has no entries.
            ui.startReplaceGroup(-578377476);
            ThemeHolder fullSize = DimensUtils.withFullSize(modifier);
            ContentCallback contentCallback = ComposableLambdas.rememberLambda(144459966, new ComposeContentLambda(state, context, style, 26), ui);
            DefaultValues.box(fullSize, Alignments.CENTER, contentCallback, ui, 384, 0);
            ui.endReplaceGroup();
            return unit;
        }
        ui.skipToGroupEnd();
        return unit;
    }
}
