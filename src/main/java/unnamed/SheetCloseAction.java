package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The share sheet's close button: sets the closing flag and hides the sheet in the given scope
 * (SheetTask); the sheet's host ends it once it is hidden.
 */
public final class SheetCloseAction implements Function0 {
    public final Object receiver;
    public final Object first;
    public final Object second;

    public SheetCloseAction(CoroutineScope receiver, State first, SheetState second) {
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = (CoroutineScope) this.receiver;
        MutableState args = (MutableState) first;
        SheetState sheetState = (SheetState) second;
        UnitValue unit = UnitValue.INSTANCE;
        // The flag is set before launching, so repeated calls start at most one sheet task
        // while it stays TRUE.
        if (!(Boolean) args.getValue()) {
            args.setValue(Boolean.TRUE);
            CoroutineLauncher.launch(scope, null, null, new SheetTask(sheetState, args, null, (byte) 0), 3);
        }

        return unit;
    }
}
