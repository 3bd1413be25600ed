package unnamed.browserui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.BrowserScreensKt;

/** Restarts showDownloadFilterTabs with the same arguments. */
public final class DownloadFilterTabsRestart implements Function2<Composer, Integer, Unit> {
    private final List downloads;
    private final Function0 onSelect;
    private final Function0 onItemClick;
    private final ComposableLambdaImpl slider;
    private final int changed;

    public DownloadFilterTabsRestart(List downloads, Function0 onSelect, Function0 onItemClick, ComposableLambdaImpl slider, int changed, byte kind) {
        this.downloads = downloads;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
        this.slider = slider;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        BrowserScreensKt.showDownloadFilterTabs(downloads, onSelect, onItemClick, slider, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
