package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;
import kotlinx.coroutines.CoroutineScope;

/** The onboarding's goToPage: clears "started", then scrolls to the page given. */
public final class PageNavigator implements Function1, FunctionBase {
    public final CoroutineScope scope;
    public final MutableState started;
    public final PagerState pager;

    public PageNavigator(CoroutineScope scope, MutableState started, PagerState pager) {
        this.scope = scope;
        this.started = started;
        this.pager = pager;
    }

    @Override
    public int getArity() {
        return 1;
    }

    @Override
    public Object invoke(Object page) {
        OnboardingScreen.launchExitConfirmation(scope, started, pager, ((Number) page).intValue());
        return Unit.INSTANCE;
    }
}
