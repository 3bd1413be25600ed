package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The class table header's actions (ClassTableParts' ClassTableHeaderActions): the menu's open
 * state, the add-course, settings and "Save as image" requests, and whether the student is signed in.
 */
public final class HeaderActionsContent implements Function2<Composer, Integer, Unit> {
    private final MutableState<Boolean> menuOpen;
    private final MutableState<Boolean> addRequested;
    private final State<Boolean> signedIn;
    private final MutableState<Boolean> settingsRequested;
    private final MutableState<Boolean> imageRequested;

    public HeaderActionsContent(MutableState<Boolean> menuOpen, MutableState<Boolean> addRequested, State<Boolean> signedIn,
            MutableState<Boolean> settingsRequested, MutableState<Boolean> imageRequested) {
        this.menuOpen = menuOpen;
        this.addRequested = addRequested;
        this.signedIn = signedIn;
        this.settingsRequested = settingsRequested;
        this.imageRequested = imageRequested;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ClassTablePartsKt.ClassTableHeaderActions(menuOpen, addRequested, signedIn, settingsRequested, imageRequested, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
