/*
 * Supplies the Compose content for the file viewer as a two-level Function2. Kind 0 picks dark or
 * light mode from the theme-mode setting and builds the theme colors from the settings view model.
 * It then passes a remembered kind 1 instance of this class as the themed content. Kind 1 builds a
 * FileViewerState from the URI, name, MIME type and view model, remembers a finish action and two
 * share actions, and shows FileViewerScreen with the viewer mode setting.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import org.landevia.app.tigerduck.ui.screen.files.FileViewerActivity;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FileViewerContentLambda implements Function2 {
    public final byte kind;

    public final FileViewerActivity activity;
    public final Uri fileUri;
    public final String fileName;
    public final String mimeType;
    public final FileViewModel viewModel;

    /**
     * Creates kind 0; the second constructor takes the same values in another order and sets kind
     * 1.
     */
    public FileViewerContentLambda(FileViewerActivity fileViewerActivity, Uri uri, String str, String str2, FileViewModel fileViewModel) {
        this.kind = 0;
        this.activity = fileViewerActivity;
        this.fileUri = uri;
        this.fileName = str;
        this.mimeType = str2;
        this.viewModel = fileViewModel;
    }

    public FileViewerContentLambda(Uri uri, String str, String str2, FileViewModel fileViewModel, FileViewerActivity fileViewerActivity) {
        this.kind = 1;
        this.fileUri = uri;
        this.fileName = str;
        this.mimeType = str2;
        this.viewModel = fileViewModel;
        this.activity = fileViewerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean y;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int stable = FileViewerActivity.$stable;
                // The low two bits of the changed flags tell whether inputs changed; when
                // shouldExecute returns false, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    FileViewerActivity fileViewerActivity = this.activity;
                    String f = fileViewerActivity.getSettingsViewModel().getThemeMode();
                    // A theme mode of dark forces true and light forces false; any other value
                    // follows the system setting. Each branch opens a replace group with its own
                    // key, so the composer can tell which branch ran between recompositions.
                    if (st4.t(f, "dark")) {
                        composer.startReplaceGroup(1280043169);
                        y = true;
                        composer.endReplaceGroup();
                    } else if (st4.t(f, "light")) {
                        composer.startReplaceGroup(1280074950);
                        composer.endReplaceGroup();
                        y = false;
                    } else {
                        // Follow the system setting
                        composer.startReplaceGroup(-1482726977);
                        y = sr5.y(composer);
                        composer.endReplaceGroup();
                    }
                    // The seed color's first component and the dark flag pick the primary and
                    // secondary colors. The nested kind 1 lambda is remembered under its own key
                    // so its identity survives recomposition.
                    CourseColors.CjkCenteredText(y, SeedColors.primaryFor(fileViewerActivity.getSettingsViewModel().seedColorState.a().getFirst(), y), SeedColors.secondaryFor(fileViewerActivity.getSettingsViewModel().seedColorState.a().getFirst(), y), fileViewerActivity.getSettingsViewModel().paletteFor(y), fileViewerActivity.getSettingsViewModel().getThemeStyle(), fileViewerActivity.getSettingsViewModel().themeOptionState.a(), ComposableLambdaKt.rememberComposableLambda(-835522437, true, new FileViewerContentLambda(this.fileUri, this.fileName, this.mimeType, this.viewModel, fileViewerActivity), composer, 6), composer, 1572864, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int stable2 = FileViewerActivity.$stable;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Uri uri = this.fileUri;
                    String name = this.fileName;
                    String mime = this.mimeType;
                    FileViewerState fileViewerState = new FileViewerState(uri, name, mime, this.viewModel);
                    FileViewerActivity fileViewerActivity2 = this.activity;
                    String viewerMode = fileViewerActivity2.getSettingsViewModel().getViewerMode();
                    // Each rememberedValue call reads the next slot in order, so the three
                    // remember blocks must keep this order on every pass.
                    boolean changed = composer2.changedInstance(fileViewerActivity2);
                    Object finishAction = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Rebuilt only on first composition or when the activity instance changes; it
                    // is bound to that activity's finish method.
                    if (changed || finishAction == empty) {
                        finishAction = new ActionDispatcher(0, fileViewerActivity2, FileViewerActivity.class, "finish", "finish()V", 0, (byte) 6);
                        composer2.updateRememberedValue(finishAction);
                    }
                    Function0 onFinish = (Function0) (jw4) finishAction;
                    // The non-short-circuit | runs every changed call, so each key is recorded.
                    // The action is rebuilt if the activity, URI, name or MIME type changes.
                    boolean changed2 = composer2.changedInstance(fileViewerActivity2) | composer2.changedInstance(uri) | composer2.changed(name) | composer2.changed(mime);
                    Object firstAction = composer2.rememberedValue();
                    if (changed2 || firstAction == empty) {
                        // Byte 0 and byte 1 select the two share action variants, passed as the
                        // first and second actions.
                        FileShareAction2 shareAction = new FileShareAction2(fileViewerActivity2, uri, name, mime, (byte) 0);
                        composer2.updateRememberedValue(shareAction);
                        firstAction = shareAction;
                    }
                    Function0 onFirstAction = (Function0) firstAction;
                    boolean changed3 = composer2.changedInstance(fileViewerActivity2) | composer2.changedInstance(uri) | composer2.changed(name) | composer2.changed(mime);
                    Object secondAction = composer2.rememberedValue();
                    if (changed3 || secondAction == empty) {
                        FileShareAction2 shareAction2 = new FileShareAction2(fileViewerActivity2, uri, name, mime, (byte) 1);
                        composer2.updateRememberedValue(shareAction2);
                        secondAction = shareAction2;
                    }
                    FileViewerScreenKt.FileViewerScreen(fileViewerState, viewerMode, onFinish, onFirstAction, (Function0) secondAction, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
