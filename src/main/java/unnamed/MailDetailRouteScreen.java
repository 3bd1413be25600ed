package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The "schoolMail/message/{folder}/{uid}" route's screen (the route kind of MoodleScreenLambda 1
 * split out): the message view model of the back-stack entry, made by the activity's injecting
 * factory (the entry's arguments reach it through its SavedStateHandle), shown by
 * MailDetailScreen; back pops the route.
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
        MailDetailScreenKt.MailDetailScreen(viewModel, (Function0<Unit>) remembered, composer, 0);
        return Unit.INSTANCE;
    }
}
