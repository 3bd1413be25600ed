package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Back in the onboarding: one page back, or the exit prompt on the first page; nothing while a
 * sign-in runs.
 */
public final class PageBackHandler implements Function0 {
    public final boolean finishing;
    public final int page;
    public final Function1 onPageChange;
    public final Function0 onExit;

    public PageBackHandler(boolean finishing, int page, Function1 onPageChange, Function0 onExit) {
        this.finishing = finishing;
        this.page = page;
        this.onPageChange = onPageChange;
        this.onExit = onExit;
    }

    @Override
    public Object invoke() {
        if (!finishing) {
            if (page > 0) {
                onPageChange.invoke(page - 1);
            } else {
                onExit.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
