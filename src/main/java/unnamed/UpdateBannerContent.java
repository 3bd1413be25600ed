/*
 * Composable content for an update prompt, with three modes chosen by switchId. Mode 0 calls
 * UpdatePrompt with the three callbacks. Mode 1 draws a surface with the theme's extra-large
 * shape, and its content is a new instance of this class in the default mode. The default mode
 * emits a centered column with an icon, a title, a message and a full-width column of three
 * buttons. The callbacks pass unchanged from one mode to the next, and each ends up bound to one
 * button.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.StringResources_androidKt;

public final class UpdateBannerContent implements Function2 {
    /**
     * The branch taken in invoke depends on this value.
     */
    public final byte switchId;
    public final Function0 actions;
    public final Function0 onClick;
    public final Function0 onDismiss;

    public UpdateBannerContent(Function0 actions, Function0 onClick, Function0 onDismiss, int flags) {
        // Instances built through this constructor always run mode 0.
        switchId = 0;
        this.actions = actions;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte switchId = this.switchId;
        // Modes 0 and 1 use these local copies, while the default mode reads the fields directly;
        // both hold the same values.
        Function0 dismiss = onDismiss;
        Function0 click = onClick;
        Function0 first = actions;
        Unit unit = Unit.INSTANCE;
        switch (switchId) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The flags word starts from 1, so only bit 0 is set before updateChangedFlags.
                UpdatePromptUi.UpdatePrompt(first, click, dismiss, composer, ChangedBits.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                // This runs unless the low two flag bits equal 2 and the composer can skip; the
                // same test guards the default mode.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The content lambda is remembered under a fixed key and wraps a mode 2
                    // instance, which takes the default branch of invoke with the same callbacks.
                    Surfaces.Surface(null, ((ThemeValues) composer.consume(ThemeLocals.LocalTheme)).shapes.extraLarge,
                            ColorTokens.resolve(37, composer), 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.rememberComposableLambda(61110652, true,
                                    new UpdateBannerContent(first, click, dismiss, (byte) 2), composer),
                            composer, 12582912, 105);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = Paddings.padding(companion, 24.0F, 28.0F);
                    Alignment.Horizontal alignment = UiConstants.centerHorizontally;
                    // The outer column spaces its children 20 apart and centers them horizontally.
                    MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(
                            new SpacedArrangement(20.0F, true, new AlignmentLambda((byte) 15)), alignment, composer, 54);
                    // The key hash, composition-local map and materialized modifier are read
                    // before the node starts, and are then written to it along with the measure
                    // policy.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Modifiers.materializeModifier(composer, modifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    // On first composition a new LayoutNode comes from the factory; on
                    // recomposition the existing node is reused, and the Updater.set calls apply
                    // the current policy, locals, key hash and modifier to it.
                    boolean inserting = composer.getInserting();
                    Function0 factory = LayoutNode.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The same setter functions are reused for the inner button column below.
                    Function2 setMeasurePolicy = UiConstants.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocalMap = UiConstants.setCompositionLocalMap;
                    Updater.set(setLocalMap, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = UiConstants.setCompositeKeyHash;
                    Updater.set(setKeyHash, composer, boxedKeyHash);
                    Updater.updateKeyHash(composer);
                    Function2 setModifier = UiConstants.setModifier;
                    Updater.set(setModifier, composer, materialized);
                    // The icon is built once and cached
                    ImageVector icon = IconCache.systemUpdate;
                    // Once IconCache.systemUpdate holds a vector, this builder is skipped in every
                    // later composition of any instance.
                    if (icon == null) {
                        // The default sizes and the viewport are all 24, and the vector gets one
                        // filled path.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F,
                                0L, 0, false, 96);
                        Brush fill = ColorValues.solid(-72057594037927936L);
                        PathBuilder path = PathStarts.moveToLineTo(17.0F, 1.01F, 7.0F, 1.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(18.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(19.0F, 3.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                        ComposeShortcuts.closeMoveLine(path, 17.0F, 19.0F, 7.0F, 19.0F);
                        PathSegments.lineHorizontalVertical(path, 7.0F, 5.0F, 10.0F, 14.0F);
                        path.moveTo(16.0F, 13.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.lineTo(13.0F, 8.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(5.0F);
                        path.lineTo(8.0F, 13.0F);
                        path.lineToRelative(4.0F, 4.0F);
                        path.lineToRelative(4.0F, -4.0F);
                        path.close();
                        // The finished path nodes are added with the solid fill before build runs.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 14336);
                        icon = builder.build();
                        IconCache.systemUpdate = icon;
                    }
                    ProvidableCompositionLocal themeLocal = ThemeLocals.LocalTheme;
                    // The icon is tinted with the theme's primary color and sized 56.
                    long tint = ((ThemeValues) composer.consume(themeLocal)).colorScheme.primary;
                    IconViews.Icon(icon, null, Sizes.size(companion, 56.0F), tint, composer, 432, 0);
                    String title = StringResources_androidKt.stringResource(R.string.update_available_title, composer, 0);
                    TextStyle titleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.headlineSmall;
                    // The title uses headlineSmall, and the message uses bodyMedium with the
                    // onSurfaceVariant color; both pass the same TextAlignment value.
                    Texts.Text(title, null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 0, 0, 130046);
                    String message = StringResources_androidKt.stringResource(R.string.update_available_message, composer, 0);
                    TextStyle messageStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodyMedium;
                    Texts.Text(message, null, ((ThemeValues) composer.consume(themeLocal)).colorScheme.onSurfaceVariant, 0L, null,
                            null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0,
                            0, 130042);
                    Modifier buttonsModifier = Sizes.fillMaxWidth(companion, 1.0F);
                    // The inner button column fills the width, aligns to the start edge and spaces
                    // the buttons 8 apart.
                    MeasurePolicy buttonsPolicy = Columns.columnMeasurePolicy(
                            new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 15)), UiConstants.start, composer, 6);
                    // The inner node starts while the outer one is still open, so it becomes the
                    // outer column's last child.
                    int buttonsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier buttonsMaterialized = Modifiers.materializeModifier(composer, buttonsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, buttonsPolicy);
                    Updater.set(setLocalMap, composer, buttonsLocalMap);
                    ComposeShortcuts.setKeyHash(buttonsKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, buttonsMaterialized);
                    Modifier firstModifier = Sizes.fillMaxWidth(companion, 1.0F);
                    ComposableLambdaImpl firstContent = UpdatePromptSingletons.primaryButtonContent;
                    // The filled button runs actions, the outlined one runs onClick and the text
                    // button runs onDismiss; their labels come from shared singleton lambdas.
                    Buttons.Button(this.actions, firstModifier, false, null, null, null, null, null, firstContent, composer,
                            805306416, 508);
                    Modifier secondModifier = Sizes.fillMaxWidth(companion, 1.0F);
                    ComposableLambdaImpl secondContent = UpdatePromptSingletons.secondaryButtonContent;
                    Buttons.OutlinedButton(onClick, secondModifier, false, null, null, null, null, secondContent, composer,
                            805306416, 508);
                    Modifier thirdModifier = Sizes.fillMaxWidth(companion, 1.0F);
                    ComposableLambdaImpl thirdContent = UpdatePromptSingletons.tertiaryButtonContent;
                    Buttons.TextButton(onDismiss, thirdModifier, false, null, null, null, thirdContent, composer,
                            805306416, 508);
                    // The first endNode closes the button column and the second closes the outer
                    // column; each one matches one startReusableNode, in reverse order.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Mode 1 uses this constructor to build its content instance with an explicit mode.
     */
    public UpdateBannerContent(Function0 actions, Function0 onClick, Function0 onDismiss, byte switchId) {
        this.switchId = switchId;
        this.actions = actions;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }
}
