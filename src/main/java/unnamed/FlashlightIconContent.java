package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The flashlight toggle's content (ImportPageIcons.FlashlightIcon for the torch's state). */
public final class FlashlightIconContent implements Function2<Composer, Integer, Unit> {
    public final boolean on;

    public FlashlightIconContent(boolean on) {
        this.on = on;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImportPageIcons.FlashlightIcon(this.on, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
