package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import android.os.BaseBundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The "courseMoodle/{courseId}/announcements/{discussionId}" route's screen: the posts of one
 * discussion of the course's announcements forum, shown by MoodleDiscussionScreen as the forum
 * discussions are (the announcements forum is read by discussion alone); back pops the route.
 */
public final class CourseAnnouncementRouteScreen implements Function3 {
    public final MoodleUrlSource caller;
    public final NavHostController nav;

    public CourseAnnouncementRouteScreen(MoodleUrlSource caller, NavHostController nav) {
        this.caller = caller;
        this.nav = nav;
    }

    @Override
    public Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        entry.getClass();
        BaseBundle arguments = entry.getArguments();
        // A missing bundle or key gives id 0, as the forum discussion route reads its ids.
        int discussionId = arguments != null ? arguments.getInt("discussionId") : 0;
        boolean changed = composer.changedInstance(this.nav) | composer.changedInstance(entry);
        Object onBack = composer.rememberedValue();
        if (changed || onBack == Composer.Companion.getEmpty()) {
            onBack = new RouteBackAction(this.nav, entry);
            composer.updateRememberedValue(onBack);
        }
        MoodleCourseScreensKt.MoodleDiscussionScreen(0, discussionId, this.caller.owner.getMoodleUrl(), (Function0) onBack, null, composer, 0);
        return Unit.INSTANCE;
    }
}
