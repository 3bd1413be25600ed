/*
 * Renders one of three settings rows in Compose, chosen by kind: course sync, server push or live
 * activity. Each row reads its checked value from the shared MutableState during composition, so a
 * change to that state recomposes the row. Each row passes a change listener tied to the view
 * model. The listener is kept in the composer's remembered slot and rebuilt only when the
 * view-model instance changes.
 */
package unnamed;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SyncToggleContent implements Function2 {
    public final byte kind;
    public final CourseSyncViewModel viewModel;
    public final MutableState state;

    /**
     * Always builds kind 1, and the third state argument is accepted but not stored.
     */
    public SyncToggleContent(CourseSyncViewModel courseSyncViewModel, MutableState mutableState3, MutableState mutableState32) {
        this.kind = 1;
        this.viewModel = courseSyncViewModel;
        this.state = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String strWriteSection;
        boolean zH;
        Object objN;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // allows skipping. A skip must call skipToGroupEnd so the composer stays aligned
                // with the group it passes over.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    String strStringResource = OoxmlSqref.stringResource(R.string.sync_courses_toggle, composer);
                    // The subtitle comes from sync_fdroid_unavailable_title through writeSection,
                    // under a fixed group key.
                    strWriteSection = GeneralUtils.writeSection(composer, 1945555859, R.string.sync_fdroid_unavailable_title, composer, false);
                    boolean zBooleanValue = ((Boolean) this.state.getValue()).booleanValue();
                    CourseSyncViewModel courseSyncViewModel = this.viewModel;
                    boolean zH2 = composer.changedInstance(courseSyncViewModel);
                    Object objN2 = composer.rememberedValue();
                    // The remembered listener is reused across recompositions. A new one is built
                    // on first composition, when the slot is empty, or for a different view-model
                    // instance.
                    if (zH2 || objN2 == Composer.Companion.getEmpty()) {
                        // Kind byte 0 selects this listener's behaviour, and the live-activity row
                        // uses the same class with byte 5.
                        objN2 = new SyncSettingListener(courseSyncViewModel, this.state, (byte) 0);
                        composer.updateRememberedValue(objN2);
                    }
                    ComposeHelpers6.SettingsItemWithSubtitle(strStringResource, strWriteSection, zBooleanValue, false, (Function1) objN2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    String strStringResource2 = OoxmlSqref.stringResource(R.string.settings_server_push_label, composer2);
                    strWriteSection = GeneralUtils.writeSection(composer2, -1305616524, R.string.sync_fdroid_unavailable_title, composer2, false);
                    boolean zBooleanValue2 = ((Boolean) this.state.getValue()).booleanValue();
                    CourseSyncViewModel courseSyncViewModel2 = this.viewModel;
                    zH = composer2.changedInstance(courseSyncViewModel2);
                    objN = composer2.rememberedValue();
                    if (zH || objN == Composer.Companion.getEmpty()) {
                        // Here the listener is a reference to setServerPushOn, which takes the new
                        // boolean, instead of a SyncSettingListener.
                        objN = new ServerPushSwitchRef(1, courseSyncViewModel2, CourseSyncViewModel.class, "setServerPushOn", "setServerPushOn(Z)V", 0, (byte) 15);
                        composer2.updateRememberedValue(objN);
                    }
                    ComposeHelpers6.SettingsItemWithSubtitle(strStringResource2, strWriteSection, zBooleanValue2, false, (Function1) ((kotlin.reflect.KFunction) objN), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                zH = (iIntValue3 & 3) != 2;
                if (composer3.shouldExecute(zH, iIntValue3 & 1)) {
                    // This row has no subtitle and uses SettingsToggleItem instead of
                    // SettingsItemWithSubtitle.
                    String strStringResource3 = OoxmlSqref.stringResource(R.string.sync_content_live_activity, composer3);
                    boolean zBooleanValue3 = ((Boolean) this.state.getValue()).booleanValue();
                    CourseSyncViewModel courseSyncViewModel3 = this.viewModel;
                    boolean zH3 = composer3.changedInstance(courseSyncViewModel3);
                    Object objN3 = composer3.rememberedValue();
                    if (zH3 || objN3 == Composer.Companion.getEmpty()) {
                        objN3 = new SyncSettingListener(courseSyncViewModel3, this.state, (byte) 5);
                        composer3.updateRememberedValue(objN3);
                    }
                    ComposeHelpers6.SettingsToggleItem(0, 4, (Function1) objN3, composer3, strStringResource3, zBooleanValue3, false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * General constructor: kind 0 gives the course-sync row, 1 the server-push row, and any other
     * value the live-activity row.
     */
    public SyncToggleContent(CourseSyncViewModel courseSyncViewModel, MutableState mutableState3, byte kind) {
        this.kind = kind;
        this.viewModel = courseSyncViewModel;
        this.state = mutableState3;
    }
}
