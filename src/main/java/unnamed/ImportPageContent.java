package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * The import page dialog's content: the scanner page (ClassTableScannerPage.ImportScannerPage)
 * with what the import page hands it: the own table's share action (null without one), the
 * share state, the dismiss action, the flashlight, the picture picker, the link dialog's flag,
 * the camera slot and the share manager.
 */
public final class ImportPageContent implements Function2<Composer, Integer, Unit> {
    public final Function0 shareAction;
    public final MutableState uiState;
    public final Function0 onDismiss;
    public final ToggleState3 torch;
    public final Function0 onPickPicture;
    public final MutableState showLinkDialog;
    public final ComposableLambdaImpl camera;
    public final ClassTableShareManager manager;
    /** The lambda kind the import page passes (1, the scanner page). */
    public final byte kind;

    public ImportPageContent(Function0 shareAction, MutableState uiState, Function0 onDismiss, ToggleState3 torch, Function0 onPickPicture, MutableState showLinkDialog, ComposableLambdaImpl camera, ClassTableShareManager manager, byte kind) {
        this.shareAction = shareAction;
        this.uiState = uiState;
        this.onDismiss = onDismiss;
        this.torch = torch;
        this.onPickPicture = onPickPicture;
        this.showLinkDialog = showLinkDialog;
        this.camera = camera;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ClassTableScannerPage.ImportScannerPage(this.shareAction, this.uiState, this.onDismiss, this.torch, this.onPickPicture, this.showLinkDialog, (kotlin.jvm.functions.Function4) this.camera, this.manager, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
