/*
 * Renders the body of a download prompt dialog as Compose content, with one class serving as two
 * composable lambdas chosen by mode. Mode 0 emits a layout node in the current composition and
 * sets its measure policy, composition locals, key hash and modifier. It then draws a 12 dp
 * rounded background in the theme's container color, whose content is a nested mode-1 instance
 * over the same dialog, and shows an ask message with the dialog's host when one is set. Mode 1
 * shows the dialog's message text in the theme's body style.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.holders.ComposeValueKt;

public final class DownloadPromptContent implements BinaryFunction {
    /**
     * Selects the branch in invoke: 0 builds the outer layout, and any other value shows the
     * message text.
     */
    public final byte mode;
    /**
     * Supplies the host for the ask message and the message text, and is handed on to the nested
     * mode-1 instance.
     */
    public final PageDialog prompt;

    public DownloadPromptContent(PageDialog pageDialog, byte b) {
        this.mode = b;
        this.prompt = pageDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        boolean z = false;
        PageDialog pageDialog = this.prompt;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the low two bits of the flags equal 2. For
                // example, flags 6 (binary 110) give false and flags 7 give true, and when the
                // composer declines, the whole group is skipped to its end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeasurePolicy policy = ComposeValueKt.rememberValue(new ButtonShape(12.0f, true, new CoroutineErrors((byte) 15)), PageFinder.startAlignment, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    MaterializedModifier materialized = ModifierFactory.materialize(composer, modifier);
                    composer.startNode();
                    // A new node is created while the composer is inserting, and an existing node
                    // is reused on later passes; both paths come after startNode and before the
                    // property updates.
                    if (composer.getInserting()) {
                        composer.createNode(UiNodeTypes.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are pushed to the node in
                    // this order, with the default effect applied before the modifier.
                    ComposeHelpers2.updateIfChanged(PageFinder.setLayoutPolicy, composer, policy);
                    ComposeHelpers2.updateIfChanged(PageFinder.setLocals, composer, localMap);
                    Integer num = hashCode;
                    ComposeHelpers2.updateIfChanged(PageFinder.setKeyHash, composer, num);
                    ComposeHelpers2.applyDefaultEffect(composer);
                    ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer, materialized);
                    // The background's content is a mode-1 instance of this class over the same
                    // dialog, passed through rememberCachedLambda under a fixed key.
                    BackgroundDrawing.drawBackground(null, DimenFactory.roundedShape(12.0f), ((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme.containerColor, 0L, 0.0f, 0.0f, null,
                            RememberedLambdas.rememberCachedLambda(-818877403, true, new DownloadPromptContent(pageDialog, (byte) 1), composer), composer, 12582912, 121);
                    String str = pageDialog.host;
                    // Each branch opens a replace group under its own key, so a dialog without a
                    // host leaves an empty group where the ask message would be.
                    if (str == null) {
                        composer.startReplaceGroup(1261288735);
                    } else {
                        composer.startReplaceGroup(1261288736);
                        // The host is substituted into the ask-message string resource before it
                        // is shown.
                        TextLabel.show(SetUtils.formatWith(1, CommonHelpers.stringResource(R.string.browser_download_ask_message, composer), str), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                    composer.end(z);
                    // Closes the node opened by startNode above, after the replace group has been
                    // ended.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    String str2 = pageDialog.message;
                    TextStyle textStyle = ((ThemeValues) composer2.consume(LocalStyles.theme)).typography.bodyStyle;
                    TextLabel.show(str2, PaddingModifiers.withPadding(FillModifiers.fillWidth(modifier, 1.0f), 10.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 5, false, 1, 0, null, textStyle, composer2, 48, 24960, 110588);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
