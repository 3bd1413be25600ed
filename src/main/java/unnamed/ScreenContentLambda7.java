/*
 * One Function2 class that serves five composable lambdas: each constructor sets switchId from 0
 * to 4 and packs its arguments into the shared Object fields, and invoke casts those fields back
 * by switchId. Case 0 lays out a browser screen as one column node holding a header, a two-dp bar
 * node, a body box node and a dialog. The header is the launcher's label or an address bar. The
 * bar shows a loading indicator or a divider. The body holds the content lambda, the optional
 * trailing action and sign-in panels, and the item list at its bottom. Cases 1 to 4 forward their
 * fields to one composable each, with changed flags built by ChangedBits.Z from fixed constants.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import unnamed.holders.ColorStyles;

public final class ScreenContentLambda7 implements Function2 {
    public final byte switchId;
    /**
     * Holds the colors (case 0), onClick (1), token (2), detail (3) or summary (4).
     */
    public final Object state;
    /**
     * Holds the launcher (case 0), modifier (1), label (2) or title (3 and 4).
     */
    public final Object uiState;
    /**
     * Holds the browser actions (case 0), shape (1), refresh state (2), first action (3) or icon
     * (4).
     */
    public final Object actions;
    /**
     * Holds the dialog state (cases 0 and 2), border (1), second action (3) or subtitle (4).
     */
    public final Object dialogState;
    /**
     * Case 0 uses it as readOnly; cases 1 to 4 pass it unchanged to their composables.
     */
    public final boolean isReadOnly;
    /**
     * Holds the content lambda (cases 0 and 1), onChange (2), message (3) or modifier (4).
     */
    public final Object content;
    /**
     * Holds the item list (case 0), stroke (1), event (2), onChange (3) or value (4).
     */
    public final Object items;

    /**
     * Builds the case 0 lambda for the browser screen.
     */
    public ScreenContentLambda7(ColorScheme2 colors, ActionLauncher launcher, BrowserActions browserActions, boolean readOnly, MutableState dialog, ComposableLambda contentLambda, List itemList) {
        this.switchId = (byte) 0;
        this.state = colors;
        this.uiState = launcher;
        this.actions = browserActions;
        this.isReadOnly = readOnly;
        this.dialogState = dialog;
        this.content = contentLambda;
        this.items = itemList;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte switchId = this.switchId;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object items = this.items;
        Object content = this.content;
        Object dialogState = this.dialogState;
        Object actions = this.actions;
        Object uiState = this.uiState;
        Object state = this.state;
        switch (switchId) {
            case 0: {
                ColorScheme2 colors = (ColorScheme2) state;
                ActionLauncher launcher = (ActionLauncher) uiState;
                BrowserActions browserActions = (BrowserActions) actions;
                MutableState dialog = (MutableState) dialogState;
                ComposableLambda contentLambda = (ComposableLambda) content;
                List itemList = (List) items;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The screen is built unless bits 2 and 1 of the changed value are 2 and 0, in
                // which case the composer may skip it.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BoxAlignment fillModifier = SizeKt.c;
                    Modifier columnModifier = ByteUtils.M(ByteUtils.M(ByteUtils.M(Backgrounds.x(fillModifier, colors.surface, AnimationSpecs.X0), ByteUtils.f0), ByteUtils.h0), ByteUtils.g0);
                    // The column's measure policy comes from Arrangement.c and ComposeKeys.S0.
                    MeasurePolicy columnPolicy = StateRememberer.a(Arrangement.c, ComposeKeys.S0, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.B(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    // Each layout node is built the same way: create it while inserting or reuse
                    // the existing one, then set policy, locals, key hash and modifier. Each node
                    // needs a matching endNode, and this column node is closed only after the
                    // dialog.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactories.w1);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(ComposeKeys.s1, composer, columnPolicy);
                    ComposeHelpers2.updateIfChanged(ComposeKeys.r1, composer, localMap);
                    Integer hashKey = hashCode;
                    ComposeHelpers2.updateIfChanged(ComposeKeys.t1, composer, hashKey);
                    ComposeHelpers2.T(composer);
                    ComposeHelpers2.updateIfChanged(ComposeKeys.q1, composer, materialized);
                    Labeled label = launcher.d();
                    boolean readOnly = this.isReadOnly;
                    CacheScope companion = ColorTokens.a;
                    // With a label the header shows it through Anchors.e; without one it shows the
                    // address bar, and the distinct group keys keep the two from sharing slots.
                    if (label != null) {
                        composer.startReplaceGroup(1629752435);
                        Anchors.e(label, launcher.b(), browserActions, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1629854766);
                        // The action is built again when readOnly, browserActions or dialog
                        // changes, or when the slot still holds the empty marker from
                        // ColorTokens.a.
                        boolean changed = composer.changed(readOnly) | composer.changedInstance(browserActions) | composer.changed(dialog);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == companion) {
                            remembered = new ComposeLambda0(readOnly, browserActions, dialog, (byte) 4);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onAction = (Function0) remembered;
                        boolean actionsChanged = composer.changedInstance(browserActions);
                        // The close reference is remembered after the action, and the remembered
                        // slots must be read in this same order on every composition or they would
                        // swap values.
                        Object closeReference = composer.rememberedValue();
                        if (actionsChanged || closeReference == companion) {
                            // A function reference to BrowserActions.close bound to the current
                            // browserActions, rebuilt only when that instance changes.
                            closeReference = new ClockMillisReference(0, browserActions, BrowserActions.class, "close", "close()V", 0, (byte) 28);
                            composer.updateRememberedValue(closeReference);
                        }
                        BrowserComposablesKt.AddressBar(launcher, readOnly, onAction, (Function0) ((FunctionAdapter) closeReference), composer, 0);
                        composer.endReplaceGroup();
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    // The bar node spans the full width and is 2 high, the same size as the
                    // loading indicator placed inside it.
                    Modifier barModifier = SizeKt.e(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 2.0f);
                    BiasAlignment boxAlignment = ComposeKeys.X;
                    SizeModifiers barPolicy = ColorStyles.colorFor(boxAlignment, false);
                    int barHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
                    Modifier barMaterialized = BundleFactory.B(composer, barModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactories.w1);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(ComposeKeys.s1, composer, barPolicy);
                    ComposeHelpers2.updateIfChanged(ComposeKeys.r1, composer, barLocals);
                    // Records the bar's key hash under t1, as the column node does.
                    ComposerKt.u(barHash, composer, ComposeKeys.t1, composer);
                    ComposeHelpers2.updateIfChanged(ComposeKeys.q1, composer, barMaterialized);
                    // When launcher.d is true the loading indicator is shown, otherwise a divider
                    // in colors.outlineVariant.
                    if (((Boolean) launcher.d.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-2007424142);
                        boolean launcherChanged = composer.changed(launcher);
                        Object progressAction = composer.rememberedValue();
                        if (launcherChanged || progressAction == companion) {
                            // The progress action is built from the launcher and remembered until
                            // the launcher changes.
                            progressAction = new ActionDispatcher(launcher, (byte) 22);
                            composer.updateRememberedValue(progressAction);
                        }
                        LoadingAnimationKt.c((Function0) progressAction, SizeKt.e(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 2.0f), 0L, 0L, 0, 0.0f, null, composer, 48, 124);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2007270537);
                        Modifier dividerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                        ColorScheme3.g(0.0f, 6, 2, colors.outlineVariant, composer, dividerModifier);
                        composer.endReplaceGroup();
                    }
                    // Closes the bar node, so the body box that follows is its sibling inside the
                    // column.
                    composer.endNode();
                    Modifier bodyModifier = ErrorMapper.q(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier4.a(), 1.0f));
                    SizeModifiers bodyPolicy = ColorStyles.colorFor(boxAlignment, false);
                    int bodyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
                    Modifier bodyMaterialized = BundleFactory.B(composer, bodyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactories.w1);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(ComposeKeys.s1, composer, bodyPolicy);
                    ComposeHelpers2.updateIfChanged(ComposeKeys.r1, composer, bodyLocals);
                    ComposerKt.u(bodyHash, composer, ComposeKeys.t1, composer);
                    ComposeHelpers2.updateIfChanged(ComposeKeys.q1, composer, bodyMaterialized);
                    // The content lambda draws inside the body box first, so the trailing action,
                    // sign-in and item list are placed after it in the box.
                    contentLambda.invoke(fillModifier, composer, 6);
                    TrailingAction trailingAction = launcher.c();
                    // A missing trailing action still opens and closes its own group key, so
                    // adding or removing the action swaps groups instead of shifting slots.
                    if (trailingAction == null) {
                        composer.startReplaceGroup(104575187);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(104575188);
                        ClickableModifiers.b(trailingAction, browserActions, fillModifier, composer, 384);
                        composer.endReplaceGroup();
                    }
                    SignInUiState signIn = launcher.g();
                    // Both branches share the single endReplaceGroup that follows the if, so the
                    // group is empty when there is no sign-in state.
                    if (signIn == null) {
                        composer.startReplaceGroup(104666482);
                    } else {
                        composer.startReplaceGroup(104666483);
                        ClickableModifiers.c(signIn, browserActions, fillModifier, composer, 384);
                    }
                    composer.endReplaceGroup();
                    BiasAlignment alignment = ComposeKeys.BOTTOM_CENTER;
                    // The item list sits at the body's bottom centre with 12 of padding.
                    BrowserScreensKt.l(itemList, browserActions, Padding.M(BoxScopes.a.a(modifier, alignment), 12.0f), composer, 0);
                    // Closes the body box; the dialog that follows is still inside the column
                    // node.
                    composer.endNode();
                    // The dialog is given !readOnly as its first argument, and its content is a
                    // composable lambda under key 1218096812.
                    ViewModelScope.e(!readOnly, null, MaterialTypography.c(13).a(MaterialTypography.d(null, 0.0f, 3)), MaterialTypography.j(13).a(MaterialTypography.e(null, 0.0f, 3)), null, ComposableLambdaKt.J(1218096812, true, new WidgetContentLambda(colors, launcher, browserActions, dialog, readOnly, (byte) 0), composer), composer, 1600518, 18);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                Function0 onClick = (Function0) state;
                Modifier modifier = (Modifier) uiState;
                Shape color = (Shape) actions;
                BorderState border = (BorderState) dialogState;
                StrokeBorder stroke = (StrokeBorder) items;
                ComposableLambda contentLambda = (ComposableLambda) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // isReadOnly is passed as MailAvatar's third argument.
                ComposeHelpers2.MailAvatar(onClick, modifier, this.isReadOnly, color, border, stroke, contentLambda, composer, ChangedBits.Z(12582913));
                return unitValue;
            }
            case 2: {
                Token token = (Token) state;
                String label = (String) uiState;
                RefreshState refreshState = (RefreshState) actions;
                MutableState dialog = (MutableState) dialogState;
                Function1 onChange = (Function1) content;
                PlaybackEvent event = (PlaybackEvent) items;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // isReadOnly is passed as the toggle's first argument and the token last.
                SettingsToggle.a(this.isReadOnly, label, refreshState, dialog, onChange, event, token, composer, ChangedBits.Z(1));
                return unitValue;
            }
            case 3: {
                DetailState detail = (DetailState) state;
                String title = (String) uiState;
                Function0 firstAction = (Function0) actions;
                Function0 secondAction = (Function0) dialogState;
                String message = (String) content;
                Function1 onChange = (Function1) items;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // isReadOnly is passed third, after the detail and the title.
                Geometry.a(detail, title, this.isReadOnly, firstAction, secondAction, message, onChange, composer, ChangedBits.Z(49));
                return unitValue;
            }
            // Any switchId outside 0 to 3 lands here; only the GradeSummary constructor sets 4.
            default: {
                GradeSummary summary = (GradeSummary) state;
                String title = (String) uiState;
                ImageVector icon = (ImageVector) actions;
                String subtitle = (String) dialogState;
                Modifier modifier = (Modifier) content;
                Long value = (Long) items;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ColorPalette2.r(summary, title, icon, subtitle, this.isReadOnly, modifier, value, composer, ChangedBits.Z(1));
                return unitValue;
            }
        }
    }

    /**
     * Builds the case 1 lambda for MailAvatar; the content lambda goes into content and the stroke
     * into items.
     */
    public ScreenContentLambda7(Function0 onClick, Modifier modifier, boolean readOnly, Shape color, BorderState border, StrokeBorder stroke, ComposableLambda contentLambda, int changed) {
        this.switchId = (byte) 1;
        this.state = onClick;
        this.uiState = modifier;
        this.isReadOnly = readOnly;
        this.actions = color;
        this.dialogState = border;
        this.items = stroke;
        this.content = contentLambda;
    }

    /**
     * Builds the case 2 lambda for the settings toggle.
     */
    public ScreenContentLambda7(Token token, int changed, boolean readOnly, String label, RefreshState refreshState, MutableState dialog, Function1 onChange, PlaybackEvent event) {
        this.switchId = (byte) 2;
        this.state = token;
        this.isReadOnly = readOnly;
        this.uiState = label;
        this.actions = refreshState;
        this.dialogState = dialog;
        this.content = onChange;
        this.items = event;
    }

    /**
     * Builds the case 4 lambda for the grade summary row.
     */
    public ScreenContentLambda7(GradeSummary summary, String title, ImageVector icon, String subtitle, boolean readOnly, Modifier modifier, Long value, int changed) {
        this.switchId = (byte) 4;
        this.state = summary;
        this.uiState = title;
        this.actions = icon;
        this.dialogState = subtitle;
        this.isReadOnly = readOnly;
        this.content = modifier;
        this.items = value;
    }

    /**
     * Builds the case 3 lambda for the detail composable.
     */
    public ScreenContentLambda7(DetailState detail, String title, boolean readOnly, Function0 firstAction, Function0 secondAction, String message, Function1 onChange, int changed) {
        this.switchId = (byte) 3;
        this.state = detail;
        this.uiState = title;
        this.isReadOnly = readOnly;
        this.actions = firstAction;
        this.dialogState = secondAction;
        this.content = message;
        this.items = onChange;
    }
}
