/*
 * Supplies the content of navigation routes: invoke receives a back-stack entry, a Composer and an
 * int, and kind picks the course screen to compose. Every branch reads the URL from caller.owner
 * at composition time, remembers a RouteBackAction tied to the nav controller and this entry, and
 * hands it to the screen as its back callback. Kind 0 composes the discussion screen, 1 the
 * assignment detail screen, 2 the grades screen, 3 the syllabus screen, and any other value the
 * materials screen. Only kind 0 reads route arguments.
 */
package unnamed;

import android.os.BaseBundle;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;

/**
 * Each kind shows a different Moodle screen for a back-stack entry: 0 discussion, 1 list, 2
 * action, 3 syllabus, any other value deadlines. Each passes a remembered back action
 * (RouteBackAction) for its own entry.
 */
public final class LoadFunctionDispatcher implements ActionFunction {
    /**
     * Fixed at construction; it decides which screen every call composes.
     */
    public final byte kind;
    /**
     * Its owner supplies the URL read on each composition, so a changed URL shows on the next
     * recomposition.
     */
    public final MoodleUrlSource caller;
    public final NavHostController nav;

    /**
     * Argument order is URL source, nav controller, then kind.
     */
    public LoadFunctionDispatcher(MoodleUrlSource settingsSyncAction, NavHostController shLogin, byte b) {
        kind = b;
        caller = settingsSyncAction;
        nav = shLogin;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (kind) {
            case 0: {
                    NavBackStackEntry entry = (NavBackStackEntry) p0;
                    Composer composer = (Composer) p1;
                    int i = ((Integer) p2).intValue();
                    // Null check: a null entry throws NullPointerException before anything is
                    // composed.
                    entry.getClass();

                    BaseBundle arguments = entry.getArguments();
                    // A missing arguments bundle gives 0, and BaseBundle.getInt also returns 0 for
                    // an absent key, so a forumId of 0 can mean either case; discussionId below
                    // follows the same rule.
                    int forumId = arguments != null ? arguments.getInt("forumId") : 0;
                    BaseBundle arguments2 = entry.getArguments();
                    int discussionId = arguments2 != null ? arguments2.getInt("discussionId") : 0;
                    String topLevelMoodleUrl = caller.owner.getMoodleUrl();

                    // The non-short-circuit | makes both changed() calls run on every
                    // recomposition, so Compose records both values each time; with || a change in
                    // nav would skip recording the entry.
                    boolean changed = composer.changed(nav) | composer.changed(entry);
                    Object rememberedValue = composer.rememberedValue();
                    // A new RouteBackAction is made only on first composition or when nav or entry
                    // changed; otherwise the same instance is reused, which keeps the callback
                    // stable across recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new RouteBackAction(nav, entry);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    // The remembered object is passed as the Function0 back callback, with null
                    // and 0 as the trailing arguments.
                    MoodleCourseScreensKt.MoodleDiscussionScreen(forumId, discussionId, topLevelMoodleUrl, (Function0) rememberedValue, null, composer, 0);
                    return UnitValue.INSTANCE;
                }
            case 1: {
                    NavBackStackEntry entry = (NavBackStackEntry) p0;
                    Composer composer = (Composer) p1;
                    int i = ((Integer) p2).intValue();
                    entry.getClass();

                    String topLevelMoodleUrl = caller.owner.getMoodleUrl();

                    // Same remember pattern as kind 0; only the screen differs.
                    boolean changed = composer.changed(nav) | composer.changed(entry);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new RouteBackAction(nav, entry);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    // Composes the assignment detail screen with only the URL and the back
                    // callback.
                    MoodleCourseScreensKt.MoodleAssignmentDetailScreen(topLevelMoodleUrl, (Function0) rememberedValue, null, composer, 0);
                    return UnitValue.INSTANCE;
                }
            case 2: {
                    NavBackStackEntry entry = (NavBackStackEntry) p0;
                    Composer composer = (Composer) p1;
                    int i = ((Integer) p2).intValue();
                    entry.getClass();

                    String topLevelMoodleUrl = caller.owner.getMoodleUrl();

                    boolean changed = composer.changed(nav) | composer.changed(entry);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new RouteBackAction(nav, entry);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    // Composes the grades screen with the same URL and back callback.
                    MoodleCourseScreensKt.MoodleGradesScreen(topLevelMoodleUrl, (Function0) rememberedValue, null, composer, 0);
                    return UnitValue.INSTANCE;
                }
            case 3: {
                    NavBackStackEntry entry = (NavBackStackEntry) p0;
                    Composer composer = (Composer) p1;
                    int i = ((Integer) p2).intValue();
                    entry.getClass();

                    String topLevelMoodleUrl = caller.owner.getMoodleUrl();

                    boolean changed = composer.changed(nav) | composer.changed(entry);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new RouteBackAction(nav, entry);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    // Composes the syllabus screen, which comes from a different class from the
                    // other screens.
                    CourseSyllabusKt.SyllabusScreen(topLevelMoodleUrl, (Function0) rememberedValue, null, composer, 0);
                    return UnitValue.INSTANCE;
                }
            // Any kind other than 0 to 3 ends here, so an unexpected value composes the materials
            // screen instead of failing.
            default: {
                    NavBackStackEntry entry = (NavBackStackEntry) p0;
                    Composer composer = (Composer) p1;
                    int i = ((Integer) p2).intValue();
                    entry.getClass();

                    String topLevelMoodleUrl = caller.owner.getMoodleUrl();

                    boolean changed = composer.changed(nav) | composer.changed(entry);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new RouteBackAction(nav, entry);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    MoodleCourseScreensKt.MoodleMaterialsScreen(topLevelMoodleUrl, (Function0) rememberedValue, null, composer, 0);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
