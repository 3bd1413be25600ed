/*
 * Composable content lambda with two bodies chosen by kind. Kind 0 lays out a scrolling chat list
 * whose item content is a remembered ChatContentAction over the chat, forum and download state.
 * Other kinds render a course card for one course, computing its deadline and flag and passing
 * four remembered CourseAction callbacks, the third only when onOptional is non-null. Both bodies
 * skip their group when the changed flags allow it.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Holds two composable bodies selected by kind (kind 1, the home route, is AppNavGraphBuilder.HomeRouteScreen), which each constructor fixes. The eight slots
 * are shared and hold different types per kind, so the casts in invoke must match the slot each
 * constructor fills.
 */
public final class ScreenContentLambda4 implements Function3 {
    /**
     * 0 for the chat constructor and 2 for the course constructor; invoke treats 0 specially and
     * sends every other value to the course body.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object title;

    /**
     * Fills the slots in parameter order, first through seventh and then title.
     */
    public ScreenContentLambda4(Modifier5 modifier, MutableState mutableState, CoroutineScope scope, ChatScreenState chatState, Integer num, ForumState forumState, DownloadController downloadController, String str) {
        this.kind = (byte)0;
        this.first = modifier;
        this.second = mutableState;
        this.third = scope;
        this.fourth = chatState;
        this.fifth = num;
        this.sixth = forumState;
        this.seventh = downloadController;
        this.title = str;
    }

    /**
     * Slot order differs from parameter order here: mutableState goes to second and deadlineTable
     * to title, leaving first for course and third to seventh for the five callbacks.
     */
    public ScreenContentLambda4(Course course, Function1 flagLookup, Function1 onPrimary, Function1 onSecondary, Function1 onOptional, Function1 onTrailing, DeadlineTable deadlineTable, MutableState mutableState) {
        this.kind = (byte)2;
        this.first = course;
        this.third = flagLookup;
        this.fourth = onPrimary;
        this.fifth = onSecondary;
        this.sixth = onOptional;
        this.seventh = onTrailing;
        this.title = deadlineTable;
        this.second = mutableState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedFlags) {
        // Copies every slot into locals up front; each branch then casts only the slots its
        // constructor filled.
        byte b = this.kind;
        UnitValue unitInstance = UnitValue.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object title = this.title;
        switch (b) {
            case 0: {
                Modifier5 modifier = (Modifier5)first;
                MutableState mutableState = (MutableState)second;
                CoroutineScope scope = (CoroutineScope)third;
                ChatScreenState chatState = (ChatScreenState)fourth;
                Integer num = (Integer)fifth;
                ForumState forumState = (ForumState)sixth;
                DownloadController downloadController = (DownloadController)seventh;
                String str = (String)title;
                // pairMapper is only null-checked through getClass and not otherwise used.
                PairMapper pairMapper = (PairMapper)receiver;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)changedFlags;
                pairMapper.getClass();
                // The first argument is false only when flags masked with 0x11 equal 16; when
                // shouldExecute returns false nothing is emitted.
                if (!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    LayoutModifier fill = SizeModifiers.fill;
                    PaddingValues padding = Paddings.of(16, 12, 16, 12);
                    ButtonShape buttonShape = new ButtonShape(16, true, new CoroutineErrors((byte) 15));
                    // Uses | so every changed call runs on each pass; modifier is left out because
                    // it goes straight to ScrollingList rather than into the remembered action.
                    boolean changed = composer.changed(mutableState) | composer.changedInstance(scope) | composer.changedInstance(chatState) | composer.changed(num) | composer.changedInstance(forumState) | composer.changed(downloadController) | composer.changed(str);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ChatContentAction(mutableState, scope, chatState, num, forumState, downloadController, str);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 content = (Function1)remembered;
                    // Passes fill, modifier, padding of 16 by 12, the button shape and the
                    // remembered content, with the remaining optional arguments left null or
                    // false.
                    ScrollingListKt.ScrollingList(fill, modifier, padding, buttonShape, null, null, false, null, null, content, composer, 24966, 0, 1000);
                }
                return unitInstance;
            }
            default: {
                Course course = (Course)first;
                Function1 flagLookup = (Function1)third;
                Function1 onPrimary = (Function1)fourth;
                Function1 onSecondary = (Function1)fifth;
                Function1 onOptional = (Function1)sixth;
                Function1 onTrailing = (Function1)seventh;
                DeadlineTable deadlineTable = (DeadlineTable)title;
                MutableState mutableState = (MutableState)second;
                // The receiver is cast to Modifier4 and only null-checked through getClass.
                Modifier4 scope = (Modifier4)receiver;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)changedFlags;
                scope.getClass();
                if (!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Deadline and flag are recomputed on every run rather than remembered, both
                    // keyed by the course number.
                    long deadline = Deadlines.forCourse(deadlineTable, course.getCourseNo());
                    boolean flagged = ((Boolean)flagLookup.invoke(course.getCourseNo())).booleanValue();
                    // Each action is rebuilt only when its callback or the course changes;
                    // mutableState is not checked, so a new state with the same callback and
                    // course keeps the earlier action.
                    boolean changed = composer.changed(onPrimary) | composer.changedInstance(course);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new CourseAction(onPrimary, course, mutableState, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 primaryAction = (Function0)remembered;
                    boolean changed2 = composer.changed(onSecondary) | composer.changedInstance(course);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new CourseAction(onSecondary, course, mutableState, (byte) 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 secondaryAction = (Function0)remembered2;
                    // Stays null when onOptional is null, and the card then receives no optional
                    // action.
                    Function0 optionalAction = null;
                    // The two group keys differ by one, so the slot layout with an optional action
                    // is kept apart from the one without.
                    if (onOptional == null) {
                        composer.startReplaceGroup(871859640);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(871859641);
                        boolean changed3 = composer.changed(onOptional) | composer.changedInstance(course);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new CourseAction(onOptional, course, mutableState, (byte) 2);
                            composer.updateRememberedValue(remembered3);
                        }
                        optionalAction = (Function0)remembered3;
                        composer.endReplaceGroup();
                    }
                    boolean changed4 = composer.changed(onTrailing) | composer.changedInstance(course);
                    Object remembered4 = composer.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        // Actions use variants 0 to 3 in the order primary, secondary, optional,
                        // trailing.
                        remembered4 = new CourseAction(onTrailing, course, mutableState, (byte) 3);
                        composer.updateRememberedValue(remembered4);
                    }
                    AnimationSpecs.CourseCard(course, deadline, flagged, primaryAction, secondaryAction, optionalAction, (Function0)remembered4, composer, 0);
                }
                return unitInstance;
            }
        }
    }
}
