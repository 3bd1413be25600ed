package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * The content lambda of HomeComposables.AddSectionDialog: the dialog's option rows
 * ({@link AddSectionDialogBodyKt#AddSectionDialogBody}) for the sections and quick features still
 * free, and the custom section's title field.
 */
public final class AddSectionDialogContent implements Function2<Composer, Integer, Unit> {
    public final List availableSections;
    public final List availableWidgets;
    public final Function1 onSelectSectionType;
    public final Function1 onSelectWidgetCategory;
    public final MutableState inputState;
    public final Function1 onSelectWidgetFeature;

    public AddSectionDialogContent(List availableSections, List availableWidgets, Function1 onSelectSectionType, Function1 onSelectWidgetCategory, MutableState inputState, Function1 onSelectWidgetFeature) {
        this.availableSections = availableSections;
        this.availableWidgets = availableWidgets;
        this.onSelectSectionType = onSelectSectionType;
        this.onSelectWidgetCategory = onSelectWidgetCategory;
        this.inputState = inputState;
        this.onSelectWidgetFeature = onSelectWidgetFeature;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bits 0x3 == 2: nothing of the dialog changed and the body may be skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AddSectionDialogBodyKt.AddSectionDialogBody(this.availableSections, this.availableWidgets, this.onSelectSectionType,
                    this.onSelectWidgetCategory, this.inputState, this.onSelectWidgetFeature, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
