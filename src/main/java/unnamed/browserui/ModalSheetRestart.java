package unnamed.browserui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.BrowserScreensKt;

/** Restarts showModalSheet with the same arguments. */
public final class ModalSheetRestart implements Function2<Composer, Integer, Unit> {
    private final Function0 onDismiss;
    private final boolean animate;
    private final ComposableLambdaImpl slider;
    private final int changed;

    public ModalSheetRestart(Function0 onDismiss, boolean animate, ComposableLambdaImpl slider, int changed) {
        this.onDismiss = onDismiss;
        this.animate = animate;
        this.slider = slider;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        BrowserScreensKt.showModalSheet(onDismiss, animate, slider, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
