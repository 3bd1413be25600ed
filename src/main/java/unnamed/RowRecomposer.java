package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * The restart lambda of HomeComposables.SectionOptionRow: composes the row again with the same
 * arguments. The kind byte is kept in the constructor only.
 */
public final class RowRecomposer implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final ImageVector icon;
    public final Function0 onClick;
    public final int changed;

    public RowRecomposer(String label, ImageVector icon, Function0 onClick, int changed, byte kind) {
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeComposables.SectionOptionRow(this.label, this.icon, this.onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
