package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The "informationSystem" route's screen (ComposeContentLambda4 kind 2, moved out): the student
 * portal's links, each opened through a listener that holds the current Context.
 */
public final class InformationSystemRouteScreen implements Function3 {
    public final MoodleUrlSource syncAction;
    public final OpenSettingsAction content;

    public InformationSystemRouteScreen(MoodleUrlSource syncAction, OpenSettingsAction content) {
        this.syncAction = syncAction;
        this.content = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Object empty = Composer.Companion.getEmpty();
                    MoodleUrlSource measuredPage = this.syncAction;
                    OpenSettingsAction content = this.content;
                    NavBackStackEntry styledMarkupScaffold = (NavBackStackEntry) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    styledMarkupScaffold.getClass();
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // The listener captures both the current Context and the page, so it is
                    // rebuilt if either one changes.
                    boolean changed = composer.changedInstance(context) | composer.changed(measuredPage);
                    Object listener = composer.rememberedValue();
                    if (changed || listener == empty) {
                        listener = new PortalLinkOpener(context, measuredPage);
                        composer.updateRememberedValue(listener);
                    }
                    ScaffoldViews.styledScaffold((Function2) listener, content, null, composer, 0);
                    return Unit.INSTANCE;
    }
}
