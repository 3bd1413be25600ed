package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The "schoolMail/message/{folder}/{uid}" route's screen (the route kind of MoodleScreenLambda 1
 * split out): the message view model of the back-stack entry, made by the activity's injecting
 * factory (the entry's arguments reach it through its SavedStateHandle), shown by
 * MailDetailScreen; back pops the route, and the composer's route (reply, forward) is navigated to.
 */
public final class MailDetailRouteScreen implements Function3 {
    public final NavHostController nav;

    public MailDetailRouteScreen(NavHostController nav) {
        this.nav = nav;
    }

    @Override
    public Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        MailDetailViewModel viewModel = SchoolMailRouteScreen.viewModel(MailDetailViewModel.class, composer);
        if (viewModel == null) return Unit.INSTANCE;

        // The back action depends only on nav, so it is remembered with it as the key.
        boolean navChanged = composer.changedInstance(nav);
        Object remembered = composer.rememberedValue();
        if (navChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new SchoolMailComposeRouteScreen.OnBack(nav);
            composer.updateRememberedValue(remembered);
        }
        Object open = composer.rememberedValue();
        if (navChanged || open == Composer.Companion.getEmpty()) {
            open = new OpenRoute(nav);
            composer.updateRememberedValue(open);
        }
        MailDetailScreenKt.MailDetailScreen(viewModel, (Function1<String, Unit>) open, (Function0<Unit>) remembered, composer, 0);
        return Unit.INSTANCE;
    }

    /** Opens the route it is given on [nav], over the message. */
    static final class OpenRoute implements Function1<String, Unit> {
        private final NavHostController nav;

        OpenRoute(NavHostController nav) {
            this.nav = nav;
        }

        @Override
        public Unit invoke(String route) {
            nav.navigate(route);
            return Unit.INSTANCE;
        }
    }
}
