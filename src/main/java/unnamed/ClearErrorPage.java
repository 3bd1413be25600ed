package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run when the browser's sign-in flow starts for a page: the error page of the previous page is
 * cleared, as a plain load does.
 */
public final class ClearErrorPage implements Function0<Unit> {
    public final Icon2 state;

    public ClearErrorPage(Icon2 state) {
        this.state = state;
    }

    @Override
    public Unit invoke() {
        this.state.errorPage.setValue(null);
        return Unit.INSTANCE;
    }
}
