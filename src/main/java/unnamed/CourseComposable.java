/*
 * Supplies the composable content for one course in one of two layouts, chosen by which
 * constructor built the object. invoke takes the composer and a change bitmask, and either skips
 * the group or, for each of the three click actions, fetches a remembered callback from the
 * composer's slots, rebuilds it when the action or course changed, and passes it on. Layout 0
 * hands the three callbacks and the course colour to CourseCard; layout 1 wires them to three icon
 * buttons. The slots are read positionally, so the three lookups must stay in the same order
 * within each layout.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class CourseComposable implements ContentFunction {
    public final int mode;
    public final ClickAction firstAction;
    public final Course course;
    public final ClickAction secondAction;
    public final ClickAction thirdAction;
    public final Measure measure;

    /**
     * Course-first argument order selects layout 0, the card; the actions are stored in the order
     * given.
     */
    public CourseComposable(Course course, ClickAction clickAction, ClickAction clickAction2, ClickAction clickAction3, Measure measure) {
        this.mode = 0;
        this.course = course;
        this.firstAction = clickAction;
        this.secondAction = clickAction2;
        this.thirdAction = clickAction3;
        this.measure = measure;
    }

    /**
     * Action-first argument order selects layout 1, the icon buttons; the fields are otherwise
     * filled the same way.
     */
    public CourseComposable(ClickAction clickAction, Course course, ClickAction clickAction2, ClickAction clickAction3, Measure measure) {
        this.mode = 1;
        this.firstAction = clickAction;
        this.course = course;
        this.secondAction = clickAction2;
        this.thirdAction = clickAction3;
        this.measure = measure;
    }

    /**
     * Only the composer (second argument) and the bitmask (third) are read; the result is always
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // Bitmask example: shouldExecute gets false only when bits 0 and 4 together read exactly
        // 16, so i = 16 lets the composer skip, while i = 0 or i = 17 gives true.
        int i = ((Number) obj3).intValue();
        // Any mode other than 0 falls into the default branch, which is where layout 1 lands.
        switch (this.mode) {
            case 0:
                // Course card with its three actions
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Computed on every run rather than remembered, so the colour follows the
                    // current course.
                    long courseColorOrDefault = LibraryComposeUtilsKt.courseColorOrDefault(this.course);
                    Course course = this.course;
                    ClickAction clickAction = this.firstAction;
                    // The non-short-circuit | makes both changed calls run every time; each one
                    // consumes a composer slot, so skipping one would shift later comparisons.
                    boolean changed = composer.changed(clickAction) | composer.changedInstance(course);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt when either input changed or the slot is still empty
                    // on first composition; otherwise the earlier instance is reused, keeping its
                    // identity stable for CourseCard.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The trailing number differs per call site (3, 4 and 5 here, 6, 7 and 8
                        // in the other layout) and is handed to CourseActionCallback along with
                        // the action, course and measure.
                        remembered = new CourseActionCallback(clickAction, course, this.measure, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Action firstCallback = (Action) remembered;
                    Course course2 = this.course;
                    ClickAction clickAction2 = this.secondAction;
                    boolean changed2 = composer.changed(clickAction2) | composer.changedInstance(course2);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new CourseActionCallback(clickAction2, course2, this.measure, 4);
                        composer.updateRememberedValue(remembered2);
                    }
                    Action secondCallback = (Action) remembered2;
                    Course course3 = this.course;
                    ClickAction clickAction3 = this.thirdAction;
                    boolean changed3 = composer.changed(clickAction3) | composer.changedInstance(course3);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new CourseActionCallback(clickAction3, course3, this.measure, 5);
                        composer.updateRememberedValue(remembered3);
                    }
                    // course3 is just this.course read again; the third callback goes straight
                    // from its remembered slot.
                    LibraryComposeUtilsKt.CourseCard(course3, courseColorOrDefault, firstCallback, secondCallback, (Action) remembered3, composer, 0);
                } else {
                    // Skipping leaves the card and the remembered callbacks from the last run in
                    // place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // One icon button per action
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Same three-slot remember sequence as layout 0, but each callback feeds an
                    // icon button with a fixed icon from ActionIcons.
                    IconVector firstIcon = ActionIcons.first;
                    ClickAction clickAction = this.firstAction;
                    boolean changed = composer.changed(clickAction);
                    // The course is read once and shared by all three lookups in this branch.
                    Course course = this.course;
                    boolean changedAny = changed | composer.changedInstance(course);
                    Object remembered = composer.rememberedValue();
                    if (changedAny || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CourseActionCallback(clickAction, course, this.measure, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    // The null and false arguments and the trailing 6 and 508 are the same for all
                    // three buttons and are passed through unchanged.
                    IconButtons.iconButton(firstIcon, (Action) remembered, null, null, false, null, null, composer, 6, 508);
                    IconVector secondIcon = ActionIcons.second;
                    ClickAction clickAction2 = this.secondAction;
                    boolean changed2 = composer.changed(clickAction2) | composer.changedInstance(course);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new CourseActionCallback(clickAction2, course, this.measure, 7);
                        composer.updateRememberedValue(remembered2);
                    }
                    IconButtons.iconButton(secondIcon, (Action) remembered2, null, null, false, null, null, composer, 6, 508);
                    IconVector thirdIcon = ActionIcons.third;
                    ClickAction clickAction3 = this.thirdAction;
                    boolean changed3 = composer.changed(clickAction3) | composer.changedInstance(course);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new CourseActionCallback(clickAction3, course, this.measure, 8);
                        composer.updateRememberedValue(remembered3);
                    }
                    IconButtons.iconButton(thirdIcon, (Action) remembered3, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
