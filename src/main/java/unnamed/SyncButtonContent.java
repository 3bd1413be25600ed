/*
 * Draws the content of one of four buttons, selected by variant, switching between a progress
 * indicator and a text label on inProgress. Each variant first checks the composer's change
 * bitmask and skips the whole group when the composer allows it. Variants 0, 1 and 3 show either
 * the indicator or the label. Variant 2 always shows its label and puts a small indicator and a
 * spacer in front of it while in progress.
 */
package unnamed;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SyncButtonContent implements ContentFunction {
    /**
     * Values 0, 1 and 2 pick their own branches; any other value falls to the default branch.
     */
    public final int variant;
    public final boolean inProgress;

    public SyncButtonContent(int i, boolean z) {
        this.variant = i;
        this.inProgress = z;
    }

    // Shows a progress indicator while in progress, otherwise the button label.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Skip test: intValue 16 leaves the masked bits equal to 16 and lets the composer
                // skip, while 0 or 17 runs the body.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (this.inProgress) {
                        // Each branch opens a replace group with its own key, so toggling
                        // inProgress swaps the group instead of matching against the other
                        // branch's slots.
                        composer.startReplaceGroup(2137378425);
                        // A 16 dp indicator tinted with the accent colour of the current
                        // LOCAL_SCHEME, with a stroke of 2.0f; the other numbers are passed
                        // through unchanged.
                        ArgbColor.progressIndicator(PaddingFactory.size(DimensionUnits.INSTANCE, 16.0f), ((ColorScheme2) composer.consume(ColorSchemeFactory.LOCAL_SCHEME)).accentColor, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2137614521);
                        // The label text is the cloud_sync_sync_now string, resolved through the
                        // composer; the trailing arguments are fixed.
                        ButtonHelper.label(DimensUtils.getStringResource(R.string.cloud_sync_sync_now, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    if (this.inProgress) {
                        composer2.startReplaceGroup(-894600289);
                        // Same as variant 0 but 20 dp in size.
                        ArgbColor.progressIndicator(PaddingFactory.size(DimensionUnits.INSTANCE, 20.0f), ((ColorScheme2) composer2.consume(ColorSchemeFactory.LOCAL_SCHEME)).accentColor, 2.0f, 0L, 0, 0.0f, composer2, 390, 56);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-894365061);
                        // Uses the library_sign_in_button string as the label.
                        ButtonHelper.label(DimensUtils.getStringResource(R.string.library_sign_in_button, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    if (this.inProgress) {
                        composer3.startReplaceGroup(341058628);
                        // Passes 0L for the colour instead of the scheme accent, at 14 dp, with 58
                        // where the other variants pass 56.
                        ArgbColor.progressIndicator(PaddingFactory.size(DimensionUnits.INSTANCE, 14.0f), 0L, 2.0f, 0L, 0, 0.0f, composer3, 390, 58);
                        // The 6 dp spacer keeps the indicator apart from the label that follows.
                        TouchEventKt.spacer(composer3, PaddingFactory.width(DimensionUnits.INSTANCE, 6.0f));
                        composer3.endReplaceGroup();
                    } else {
                        // The empty group keeps both branches alike in structure, so the label
                        // call after it sits at the same position whichever branch ran.
                        composer3.startReplaceGroup(341333474);
                        composer3.endReplaceGroup();
                    }
                    // Placed outside the inProgress branches, so the action_sign_in label shows in
                    // both states.
                    ButtonHelper.label(DimensUtils.getStringResource(R.string.action_sign_in, composer3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    if (this.inProgress) {
                        composer4.startReplaceGroup(-1991959374);
                        // The default variant matches variant 0 but labels the button with
                        // push_server_sync_now_action.
                        ArgbColor.progressIndicator(PaddingFactory.size(DimensionUnits.INSTANCE, 16.0f), ((ColorScheme2) composer4.consume(ColorSchemeFactory.LOCAL_SCHEME)).accentColor, 2.0f, 0L, 0, 0.0f, composer4, 390, 56);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1991723030);
                        ButtonHelper.label(DimensUtils.getStringResource(R.string.push_server_sync_now_action, composer4), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
