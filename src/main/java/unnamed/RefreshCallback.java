package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The members list's pull-to-refresh action: shows the indicator, runs the refresher, and hides
 * the indicator when the refresher calls back.
 */
public final class RefreshCallback implements NoArgFunction {
    public final OneArgFunction refresher;
    public final MutableState refreshingState;

    public RefreshCallback(OneArgFunction refresher, MutableState refreshingState) {
        this.refresher = refresher;
        this.refreshingState = refreshingState;
    }

    /** The call site's form: {@code kind} is the tag of the merged lambda this was moved from (10). */
    public RefreshCallback(OneArgFunction refresher, MutableState refreshingState, byte kind) {
        this(refresher, refreshingState);
    }

    @Override
    public Object invoke() {
        MutableState refreshingState = this.refreshingState;
        refreshingState.setValue(Boolean.TRUE);
        this.refresher.invoke((NoArgFunction) () -> {
            refreshingState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
