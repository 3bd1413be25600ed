/*
 * Supplies the composable bodies for several top-bar chips, buttons, text fields and settings
 * headers, choosing what to render from the tag fixed at construction each time Compose calls
 * invoke with a Composer and a change-flags int. Chip tags render TrendChartFactory.chip with a
 * title and, as trailing content, a nested instance of this class built with a paired button tag,
 * so the same action travels from the chip into a StyledButton. Tags 20 to 22 wrap the action in a
 * remembered ActionLambda for a section header, tags 11 and 12 pass it to text fields, and tag 8
 * hands it to CloseUtil.close. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextPainter;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ActionButtonContent implements Function2 {
    /**
     * Shared by every branch and passed unchanged to each nested instance, so a chip and its
     * button act on the same callback.
     */
    public final Action action;
    /**
     * Read only by the switch in invoke: 0 to 28 each have a case, and any other value, negative
     * included, falls to the default branch.
     */
    public final int tag;

    // Always builds the content for tag 8; the first argument is not used.
    public ActionButtonContent(final int variant, final Action action) {
        this.tag = 8;
        this.action = action;
    }

    /**
     * Stores the tag as given and never reads the byte; chip branches use this form to build their
     * paired button instances.
     */
    public ActionButtonContent(final Action action, final int tag, final byte marker) {
        this.tag = tag;
        this.action = action;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer of change flags, or the
     * casts fail. Except for tag 8, each branch asks shouldExecute whether to run, passing whether
     * the low two bits differ from 2 and the lowest bit: flags 2 give false and 0, flags 3 give
     * true and 1, flags 0 give true and 0.
     */
    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        switch (this.tag) {
            // Reached only by tags outside 0 to 28; no branch in this class nests such a tag.
            default: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // All StyledButton calls in this class pass the same null and false arguments
                    // and the trailing 1572864 and 62, so the button tags differ only in the icon
                    // content they hand over.
                    ComposeHelpers2.StyledButton(this.action, null, false, null, null, DefaultIcons.iconContent, composer, 1572864, 62);
                }
                else {
                    // Skipping leaves the previously composed content in place instead of
                    // rebuilding it.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // No branch in this class nests tag 28; like the default, it renders a button on its
            // own.
            case 28: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    ComposeHelpers2.StyledButton(this.action, null, false, null, null, ComposableLambdas.iconContent, composer, 1572864, 62);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // Button nested by chip 26; its icon and the chip's title both come from
                    // ModifierFactory's second contents.
                    ComposeHelpers2.StyledButton(this.action, null, false, null, null, ModifierFactory.secondIconContent, composer, 1572864, 62);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Chip-to-button pairs in this switch: 0→1, 2→3, 4→5, 7→6, 9→10, 13→14, 16→15, 17→18,
            // 19→23, 24→25, 26→27; the pairing is not always tag plus one.
            case 26: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // The nested instance is created during each execution and wrapped by
                    // composableLambda under a key unique to this branch, so the same action
                    // reaches tag 27's StyledButton.
                    TrendChartFactory.chip(ModifierFactory.secondTitleContent, null, ComposableLambdas.composableLambda(472618371, new ActionButtonContent(this.action, 27, (byte) 0), composer), null, 56.0f, ComposeExtensions.topBarInsets, null, composer, 390, 202);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // Button nested by chip 24, sharing TextPainter's third contents with it.
                    ComposeHelpers2.StyledButton(this.action, null, false, null, null, TextPainter.thirdIconContent, composer, 1572864, 62);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // Same chip layout as the other 56.0f branches: only the title content, the
                    // key and the nested tag (25) change.
                    TrendChartFactory.chip(TextPainter.thirdTitleContent, null, ComposableLambdas.composableLambda(-1313414385, new ActionButtonContent(this.action, 25, (byte) 0), composer), null, 56.0f, ComposeExtensions.topBarInsets, null, composer, 390, 202);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // Button nested by chip 19; the pair draws on ComposeExtensions' title and
                    // icon contents.
                    ComposeHelpers2.StyledButton(this.action, null, false, null, null, ComposeExtensions.iconContent, composer, 1572864, 62);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Header branches 22, 21 and 20 share one shape and differ in the string resource and
            // the number given to ActionLambda: 15, 14 and 12.
            case 22: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // Resolved through the composer, so the title follows the resources of the
                    // current configuration.
                    final String title = StringResources_androidKt.stringResource(R.string.vibration_settings_title, composer, 0);
                    // changed compares the action with the value stored at this slot last time and
                    // stores the new one.
                    final boolean changed = composer.changed(this.action);
                    Object onClick = composer.rememberedValue();
                    // A new click object is built only on first composition, when the slot still
                    // holds the Empty marker, or when the action itself changed; otherwise the
                    // remembered ActionLambda is reused, so the header receives the same instance
                    // across recompositions.
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ActionLambda(15, this.action);
                        composer.updateRememberedValue(onClick);
                    }
                    // The cast relies on the slot holding the ActionLambda stored above, which the
                    // header receives as its Action.
                    SettingsSectionHeader.header(title, (Action)onClick, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    final String title = StringResources_androidKt.stringResource(R.string.notification_setup_title, composer, 0);
                    final boolean changed = composer.changed(this.action);
                    Object onClick = composer.rememberedValue();
                    // Same remember pattern as tag 22, here for the notification setup header; the
                    // changed check keeps an old action from lingering in the cached lambda.
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ActionLambda(14, this.action);
                        composer.updateRememberedValue(onClick);
                    }
                    SettingsSectionHeader.header(title, (Action)onClick, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    final String title = StringResources_androidKt.stringResource(R.string.settings_api_endpoint, composer, 0);
                    final boolean changed = composer.changed(this.action);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ActionLambda(12, this.action);
                        composer.updateRememberedValue(onClick);
                    }
                    SettingsSectionHeader.header(title, (Action)onClick, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // Tag 19 nests button tag 23 rather than 20, which is a header branch.
                    TrendChartFactory.chip(ComposeExtensions.titleContent, null, ComposableLambdas.composableLambda(-988201117, new ActionButtonContent(this.action, 23, (byte) 0), composer), null, 56.0f, ComposeExtensions.topBarInsets, null, composer, 390, 202);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    ComposeHelpers2.StyledButton(this.action, null, false, null, null, ComposableLambdas.iconB, composer, 1572864, 62);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // Chip with ComposableLambdas.iconA as its first argument; its nested tag 18
                    // button uses iconB from the same holder.
                    TrendChartFactory.chip(ComposableLambdas.iconA, null, ComposableLambdas.composableLambda(1866443796, new ActionButtonContent(this.action, 18, (byte) 0), composer), null, 56.0f, ComposeExtensions.topBarInsets, null, composer, 390, 202);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // This chip nests the lower tag 15, built from DensityProvider's second title
                    // and icon contents.
                    TrendChartFactory.chip(DensityProvider.secondTitleContent, null, ComposableLambdas.composableLambda(1110546286, new ActionButtonContent(this.action, 15, (byte) 0), composer), null, 56.0f, ComposeExtensions.topBarInsets, null, composer, 390, 202);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // Button for chip 16; the DensityProvider icon content pairs with that chip's
                    // DensityProvider title.
                    ComposeHelpers2.StyledButton(this.action, null, false, null, null, DensityProvider.secondIconContent, composer, 1572864, 62);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // Button nested by chip 13; its icon content is
                    // ModifierFactory.secondaryKeyLock, alongside the chip's ModifierFactory
                    // title.
                    ComposeHelpers2.StyledButton(this.action, null, false, null, null, ModifierFactory.secondaryKeyLock, composer, 1572864, 62);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    TrendChartFactory.chip(ModifierFactory.titleContent, null, ComposableLambdas.composableLambda(1010411427, new ActionButtonContent(this.action, 14, (byte) 0), composer), null, 56.0f, ComposeExtensions.topBarInsets, null, composer, 390, 202);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Text field branches 12 and 11 differ only in the ComposeUtils content; both pass
            // 805306368 and 510 as the trailing ints with null and false for the other arguments.
            case 12: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    TextFieldHelpers.textField(this.action, null, false, null, null, null, ComposeUtils.secondFieldContent, composer, 805306368, 510);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    TextFieldHelpers.textField(this.action, null, false, null, null, null, ComposeUtils.fieldContent, composer, 805306368, 510);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // Button nested by chip 9; both draw from TextPainter's second title and icon
                    // contents.
                    ComposeHelpers2.StyledButton(this.action, null, false, null, null, TextPainter.secondIconContent, composer, 1572864, 62);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    TrendChartFactory.chip(TextPainter.secondTitleContent, null, ComposableLambdas.composableLambda(765873435, new ActionButtonContent(this.action, 10, (byte) 0), composer), null, 56.0f, ComposeExtensions.topBarInsets, null, composer, 390, 202);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Unlike every other branch this one has no shouldExecute gate and ignores
            // changedObject; an instance made by the two-argument constructor always comes here.
            case 8: {
                // spreadBits(7) is computed here rather than taken from the change flags the
                // caller supplied.
                CloseUtil.close(this.action, (Composer)composerObject, KeysAllKt.spreadBits(7));
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // Chip tag 7 nests button tag 6, the reverse of the usual tag plus one order.
                    TrendChartFactory.chip(DensityProvider.titleContent, null, ComposableLambdas.composableLambda(-1205881083, new ActionButtonContent(this.action, 6, (byte) 0), composer), null, 56.0f, ComposeExtensions.topBarInsets, null, composer, 390, 202);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // Button nested by chip 7; its icon is DensityProvider.iconContent, matching
                    // the chip's DensityProvider title.
                    ComposeHelpers2.StyledButton(this.action, null, false, null, null, DensityProvider.iconContent, composer, 1572864, 62);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // Button nested by chip 4, using LibraryComposeUtilsKt's icon content next to
                    // the chip's title content from the same holder.
                    ComposeHelpers2.StyledButton(this.action, null, false, null, null, LibraryComposeUtilsKt.iconContent, composer, 1572864, 62);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    TrendChartFactory.chip(LibraryComposeUtilsKt.titleContent, null, ComposableLambdas.composableLambda(-1858961174, new ActionButtonContent(this.action, 5, (byte) 0), composer), null, 56.0f, ComposeExtensions.topBarInsets, null, composer, 390, 202);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // Button nested by chip 2 with TextPainter.iconContent.
                    ComposeHelpers2.StyledButton(this.action, null, false, null, null, TextPainter.iconContent, composer, 1572864, 62);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // Tags 2 and 0 differ from the other chips by passing 0.0f in place of 56.0f
                    // and 218 in place of 202 as the final int.
                    TrendChartFactory.chip(TextPainter.titleContent, null, ComposableLambdas.composableLambda(-1252686792, new ActionButtonContent(this.action, 3, (byte) 0), composer), null, 0.0f, ComposeExtensions.topBarInsets, null, composer, 390, 218);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    ComposeHelpers2.StyledButton(this.action, null, false, null, null, Objects2.iconAction, composer, 1572864, 62);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)composerObject;
                if (composer.shouldExecute(((int)changedObject & 0x3) != 0x2, (int)changedObject & 0x1)) {
                    // Tag 0 pairs with button tag 1, whose icon comes from Objects2.iconAction.
                    TrendChartFactory.chip(Objects2.icon, null, ComposableLambdas.composableLambda(-466754305, new ActionButtonContent(this.action, 1, (byte) 0), composer), null, 0.0f, ComposeExtensions.topBarInsets, null, composer, 390, 218);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
