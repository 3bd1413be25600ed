package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The in-app browser's back-press handler: back goes to the browser (sheet, page history, finish). */
public final class BrowserBackPress implements Function1<OnBackPressedCallback, Unit> {
    public final BrowserPageHost host;

    public BrowserBackPress(BrowserPageHost host) {
        this.host = host;
    }

    @Override
    public Unit invoke(OnBackPressedCallback callback) {
        this.host.handleBackPress();
        return Unit.INSTANCE;
    }
}
