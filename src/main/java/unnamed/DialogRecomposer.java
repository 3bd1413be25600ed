package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The restart lambda of HomeComposables.AddSectionDialog: composes the dialog again with the same
 * arguments. The kind byte is kept in the constructor only.
 */
public final class DialogRecomposer implements Function2<Composer, Integer, Unit> {
    public final List homeSections;
    public final Function1 onSelectSectionType;
    public final Function1 onSelectWidgetCategory;
    public final Function1 onSelectWidgetFeature;
    public final Function0 onDismiss;
    public final int changed;

    public DialogRecomposer(List homeSections, Function1 onSelectSectionType, Function1 onSelectWidgetCategory, Function1 onSelectWidgetFeature, Function0 onDismiss, int changed, byte kind) {
        this.homeSections = homeSections;
        this.onSelectSectionType = onSelectSectionType;
        this.onSelectWidgetCategory = onSelectWidgetCategory;
        this.onSelectWidgetFeature = onSelectWidgetFeature;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeComposables.AddSectionDialog(this.homeSections, this.onSelectSectionType, this.onSelectWidgetCategory,
                this.onSelectWidgetFeature, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
