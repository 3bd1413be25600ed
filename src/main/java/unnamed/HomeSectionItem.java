/*
 * Draws the home section at a given list index. It first works out which inputs changed and skips
 * when none did. When isExpanded is false it shows a section item with cached content; otherwise
 * it shows a draggable section wired to callbacks that are kept in the composer's remembered
 * slots. Each callback is rebuilt only when the values it checks change, so recompositions get the
 * same lambda objects back. The slots are read in a fixed order, which has to stay the same on
 * every pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.landevia.app.tigerduck.data.model.HomeSection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Renders one home section, either as a plain item or as a draggable section.
public final class HomeSectionItem implements RenderFunction {
    /**
     * Looked up by the render index; an index outside its bounds throws.
     */
    public final List sections;
    /**
     * False takes the plain item branch, true takes the draggable branch.
     */
    public final boolean isExpanded;
    public final Function0 sectionHeader;
    public final ArrayList items;
    public final List courses;
    /**
     * Checked with composer.changed to decide whether the course click callback must be rebuilt.
     */
    public final float spacing;
    public final Function2 onItemClick;
    public final Function1 onSectionClick;
    public final Function2 onHide;
    public final Function3 onAction;
    public final Function1 onSelected;
    public final Function0 onLongClick;
    public final ComposableLambdaImpl content;
    /**
     * Holds the selected section's id, which is compared with each section's id.
     */
    public final MutableState selectedId;
    /**
     * Supplies the spacing float for the selected section and is also captured by several
     * callbacks.
     */
    public final ColorValue density;
    public final SearchQuery textStyle;

    public HomeSectionItem(List l, boolean isExpanded, Function0 sectionHeader, ArrayList items, List courses, float spacing, Function2 onItemClick, Function1 onSectionClick, Function2 onHide, Function3 onAction, Function1 onSelected, Function0 onLongClick, ComposableLambdaImpl content, MutableState selectedId, ColorValue density, SearchQuery textStyle)
    {
        this.sections = l;
        this.isExpanded = isExpanded;
        this.sectionHeader = sectionHeader;
        this.items = items;
        this.courses = courses;
        this.spacing = spacing;
        this.onItemClick = onItemClick;
        this.onSectionClick = onSectionClick;
        this.onHide = onHide;
        this.onAction = onAction;
        this.onSelected = onSelected;
        this.onLongClick = onLongClick;
        this.content = content;
        this.selectedId = selectedId;
        this.density = density;
        this.textStyle = textStyle;
    }

    /**
     * Receives scope, index, composer and the caller's change mask untyped, and returns Unit.
     */
    @Override
    public final Object render(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits under mask 6 describe the scope; if the caller left them unset, 4 means the scope
        // changed and 2 means it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits under mask 0x30 describe the index in the same way, with 32 for changed and 16 for
        // unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Mask 0x93 keeps bits 1, 2, 16 and 128, and the body is skipped only when they equal 146:
        // for example scope unchanged (2), index unchanged (16), bit 128 set by the caller and bit
        // 1 clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            HomeSection section = (HomeSection) sections.get(index);
            // Both branches close this outer group themselves, so the start and end calls must
            // stay paired in each branch.
            composer.startReplaceGroup(-1626570980);
            if (!isExpanded) {
                composer.startReplaceGroup(-1626634779);
                ComposableLambdaImpl itemContent = RememberedLambdas.rememberCachedLambda(1329710200, true, new HomeSectionLambda2(content, section, (byte) 0), composer);
                HomeScreenSections.SectionItem(section, sectionHeader, itemContent, composer, HomeSection.$stable | 384);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1626425281);
                composer.endReplaceGroup();

                ReadableState selection = selectedId;
                // Both values come from the same comparison: the selected section gets true and
                // density's float, and any other section gets false and 0.
                boolean isSelected = Intrinsics.areEqual((String) selection.getValue(), section.getId());
                float spacing = Intrinsics.areEqual((String) selection.getValue(), section.getId()) ? density.floatValue() : 0.0f;

                boolean headerChanged = composer.changedInstance(section);
                Object rememberedHeader = composer.rememberedValue();
                // The empty marker means the slot has never been written, so every callback is
                // also built on the first composition.
                Object empty = Composer.Companion.getEmpty();
                if (headerChanged || rememberedHeader == empty) {
                    rememberedHeader = new SectionSelectLambda(section, selection, density, (byte) 0);
                    composer.updateRememberedValue(rememberedHeader);
                }
                Function0 headerAction = (Function0) rememberedHeader;

                // The non-short-circuit | makes every changed check run on each pass, and a change
                // in any of courses, section, spacing or onItemClick rebuilds the click callback.
                boolean itemClickChanged = composer.changedInstance(courses) | composer.changedInstance(section) | composer.changed(this.spacing) | composer.changed(onItemClick);
                Object rememberedItemClick = composer.rememberedValue();
                if (itemClickChanged || rememberedItemClick == empty) {
                    CourseClickLambda click = new CourseClickLambda(courses, textStyle, this.spacing, onItemClick, section, density);
                    composer.updateRememberedValue(click);
                    rememberedItemClick = click;
                }
                Function1 itemClick = (Function1) rememberedItemClick;

                // There is no change check here, so this long click callback is created once and
                // reused while the slot lives.
                Object rememberedLongClick = composer.rememberedValue();
                if (rememberedLongClick == empty) {
                    rememberedLongClick = new PairedLambda(selection, density, (byte) 3);
                    composer.updateRememberedValue(rememberedLongClick);
                }
                Function0 longClick = (Function0) rememberedLongClick;

                // The dismiss callback is rebuilt only when a different section instance arrives.
                boolean dismissChanged = composer.changedInstance(section);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new BoundLambda(textStyle, section, (byte) 18);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function1 dismiss = (Function1) rememberedDismiss;

                // The section click, hide and action callbacks each bind the current section to
                // their outer callback, and each is rebuilt when either of those two changes.
                Function1 sectionCallback = onSectionClick;
                boolean sectionClickChanged = composer.changed(sectionCallback) | composer.changedInstance(section);
                Object rememberedSectionClick = composer.rememberedValue();
                if (sectionClickChanged || rememberedSectionClick == empty) {
                    rememberedSectionClick = new PairedLambda(sectionCallback, section, (byte) 4);
                    composer.updateRememberedValue(rememberedSectionClick);
                }
                Function0 sectionClick = (Function0) rememberedSectionClick;

                Function2 hideCallback = onHide;
                boolean hideChanged = composer.changed(hideCallback) | composer.changedInstance(section);
                Object rememberedHide = composer.rememberedValue();
                if (hideChanged || rememberedHide == empty) {
                    rememberedHide = new BoundLambda(hideCallback, section, (byte) 19);
                    composer.updateRememberedValue(rememberedHide);
                }
                Function1 hide = (Function1) rememberedHide;

                Function3 actionCallback = onAction;
                boolean actionChanged = composer.changed(actionCallback) | composer.changedInstance(section);
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new HomeSectionLambda2(actionCallback, section, (byte) 1);
                    composer.updateRememberedValue(rememberedAction);
                }
                Function2 courseAction = (Function2) rememberedAction;

                // The last argument is the change mask handed to the callee, combining
                // HomeSection.$stable with a fixed value.
                HomeScreenSections.DraggableHomeSection(section, items, isSelected, spacing, headerAction, itemClick, longClick, dismiss, sectionClick, hide, courseAction, onSelected, onLongClick, composer, HomeSection.$stable | 1572864);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing relevant changed, so the composer jumps past this group and keeps its
            // earlier output.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
