package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The "schoolMail/compose?..." route's screen (the composer route kind of OnboardingLambda 5 split
 * out): the back-stack entry's ComposeViewModel (its saved state holds the route arguments), made by
 * the activity's injecting factory, shown by MailComposeScreen; back pops the route.
 */
public final class SchoolMailComposeRouteScreen implements Function3 {
    public final NavHostController nav;
    public final TimelineState timeline;

    public SchoolMailComposeRouteScreen(NavHostController nav, TimelineState timeline) {
        this.nav = nav;
        this.timeline = timeline;
    }

    @Override
    public Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposeViewModel viewModel = SchoolMailRouteScreen.viewModel(ComposeViewModel.class, composer);
        if (viewModel == null) return Unit.INSTANCE;

        // The back action depends only on nav, so it is remembered with it as the key.
        boolean navChanged = composer.changedInstance(nav);
        Object remembered = composer.rememberedValue();
        if (navChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new OnBack(nav);
            composer.updateRememberedValue(remembered);
        }
        MailComposeScreenKt.MailComposeScreen((Function0<Unit>) remembered, timeline, viewModel, composer, 0);
        return Unit.INSTANCE;
    }

    /** Leaves the composer: pops its route off [nav]. */
    static final class OnBack implements Function0<Unit> {
        private final NavHostController nav;

        OnBack(NavHostController nav) {
            this.nav = nav;
        }

        @Override
        public Unit invoke() {
            nav.popBackStack();
            return Unit.INSTANCE;
        }
    }
}
