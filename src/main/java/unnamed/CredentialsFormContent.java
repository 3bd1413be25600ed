/*
 * Compose content lambda for a credentials form, split by variant. Variant 0 draws a themed
 * surface whose content is a copy of this object with variant 1, and any other variant draws the
 * form itself. The form is a scrollable column holding a title, then an inner column with the
 * username field, the password field and optional hint and error rows, then a toggle and a row of
 * two buttons. All captured fields are final, so changing values are read from the SettableValue
 * objects. Callbacks are cached in the composer's slot table and rebuilt only when their inputs
 * change.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class CredentialsFormContent implements Function2 {
    public final String label;
    public final boolean enabled;
    public final SettableValue usernameState;
    public final SettableValue passwordVisibleState;
    public final DragHandle colors;
    public final SettableValue usernameValue;
    public final boolean hasError;
    public final String supportingText;
    public final eb1 visualTransformation;
    public final DragHandle fieldModifier;
    public final boolean singleLine;
    public final Context2 keyboardOptions;
    public final Function2 trailingContent;
    public final SettableValue passwordState;
    public final String hintText;
    public final String errorText;
    public final String title;
    public final Action onSubmit;
    public final int variant;

    /**
     * The last argument selects the branch taken in invoke: 0 is the surface wrapper, and any
     * other value is the form body.
     */
    public CredentialsFormContent(String label, boolean enabled, SettableValue usernameState, SettableValue passwordVisibleState, DragHandle colors, SettableValue usernameValue, boolean hasError, String supportingText, eb1 visualTransformation, DragHandle fieldModifier,
            boolean singleLine, Context2 keyboardOptions, Function2 trailingContent, SettableValue passwordState, String hintText, String errorText, String title, Action onSubmit, int i) {
        this.variant = i;
        this.label = label;
        this.enabled = enabled;
        this.usernameState = usernameState;
        this.passwordVisibleState = passwordVisibleState;
        this.colors = colors;
        this.usernameValue = usernameValue;
        this.hasError = hasError;
        this.supportingText = supportingText;
        this.visualTransformation = visualTransformation;
        this.fieldModifier = fieldModifier;
        this.singleLine = singleLine;
        this.keyboardOptions = keyboardOptions;
        this.trailingContent = trailingContent;
        this.passwordState = passwordState;
        this.hintText = hintText;
        this.errorText = errorText;
        this.title = title;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        DimensionUnits base = DimensionUnits.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // obj2 = 2 yields the arguments (0, false) and obj2 = 3 yields (1, true). When
                    // shouldRecompose returns false, the whole body is replaced by skipToGroupEnd,
                    // so the UI emitted earlier is kept.
                    if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
                        SurfaceShape shape = ShapeResolver.resolve(ThemeTokens.containerShape, composer);
                        long containerColor = ColorResolver.resolve(ThemeTokens.containerColor, composer);
                        // The surface modifier comes from sizeRange with 280 and 560 plus
                        // paddingFrom with 24. The content is a composableLambda under the fixed
                        // key 1417909454 that wraps a variant-1 copy built from the same captured
                        // fields, so both variants see identical inputs. The key has to stay
                        // constant so the runtime can match the lambda across recompositions.
                        SurfaceContainer.render(PaddingModifiers.paddingFrom(ModifierFactory.sizeRange(base, 280.0F, 560.0F), 24.0F, 0.0F, 2), shape, containerColor, 0L, 0.0F, 0.0F,
                                ComposeKeys2.composableLambda(1417909454,
                                new CredentialsFormContent(this.label, this.enabled, this.usernameState, this.passwordVisibleState, colors, this.usernameValue, this.hasError, this.supportingText, this.visualTransformation, this.fieldModifier,
                                this.singleLine, this.keyboardOptions, this.trailingContent, this.passwordState, this.hintText, this.errorText, title, onSubmit, 1), composer), composer, 12582918, 104);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // This row arrangement and alignment are shared by the hint row and the error
                    // row below.
                    gq rowArrangement = ComposeUtils.rowArrangement;
                    uv rowAlignment = AnimationDefaults.rowAlignment;
                    if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
                        // Outer column modifier: the base is made scrollable with a remembered
                        // lazy list state and then padded with 24 and 24.
                        Modifier columnBase = PaddingModifiers.padding(ComposeUtils.toModifier(LibraryComposeUtilsKt.withScrollableLayout(base, LibraryComposeUtilsKt.rememberLazyListState(composer), true)), 24.0F, 24.0F);
                        // Outer children are spaced 16 apart, while the inner column below uses
                        // 12.
                        SpacedArrangement outerSpacing = new SpacedArrangement(16.0F, true, new CoroutineErrors(6));
                        tv columnAlignment = AnimationDefaults.columnAlignment;
                        ec0 outerPolicy = LayoutHelper.measure(outerSpacing, columnAlignment, composer, 6);
                        // Each layout node here follows the same steps: read the composite key
                        // hash, the current CompositionLocal snapshot and the materialized
                        // modifier, then start the node, then set the policy, snapshot, hash and
                        // modifier before emitting children. Every startNode is balanced by an
                        // endNode, and this outer column is closed at the very end of the branch.
                        int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap outerSnapshot = composer.currentSnapshot();
                        Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, columnBase);
                        ComposeMarkers.cachedInstance.getClass();
                        composer.startNode();
                        boolean inserting = composer.getInserting();
                        ThemeSpec nodeFactory = ChildLayoutHolder.nodeFactory;
                        // createNode runs only while the composer is inserting new content. During
                        // recomposition the existing node is reused instead.
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        SetterKey setPolicy = AnimationDefaults.measurePolicySetter;
                        ComposerUpdater.set(setPolicy, composer, outerPolicy);
                        SetterKey setSnapshot = AnimationDefaults.snapshotSetter;
                        ComposerUpdater.set(setSnapshot, composer, outerSnapshot);
                        Integer hashValue = outerHash;
                        SetterKey setHash = AnimationDefaults.hashSetter;
                        ComposerUpdater.set(setHash, composer, hashValue);
                        ComposerUpdater.done(composer);
                        SetterKey setModifier = AnimationDefaults.modifierSetter;
                        ComposerUpdater.set(setModifier, composer, outerModifier);
                        SettableValue passwordVisible = this.passwordVisibleState;
                        ComposeKeys.applyWindowLightStatusBar((Boolean) passwordVisible.getValue(), composer, 0);
                        z84 titleStyle = ColorMath.theme(composer).titleStyle;
                        long titleColor = ColorMath.colors(composer).titleColor;
                        // The title text is the captured label, drawn in the theme's title style
                        // and title color.
                        ButtonHelper.text(this.label, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                        ec0 innerPolicy = LayoutHelper.measure(new SpacedArrangement(12.0F, true, new CoroutineErrors(6)), columnAlignment, composer, 6);
                        int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerSnapshot = composer.currentSnapshot();
                        // The inner column gets only the base modifier, with no padding or
                        // scrolling of its own.
                        Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, base);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer, innerPolicy);
                        ComposerUpdater.set(setSnapshot, composer, innerSnapshot);
                        KeyHashHelper.restoreHash(innerHash, composer, setHash, composer);
                        ComposerUpdater.set(setModifier, composer, innerModifier);
                        SettableValue usernameValue = this.usernameValue;
                        String username = (String) usernameValue.getValue();
                        boolean enabled = this.enabled;
                        // The flag is inverted: the inputs, the toggle and the first button are
                        // enabled only when the captured enabled flag is false.
                        boolean fieldsEnabled = !enabled;
                        SettableValue rememberState = this.usernameState;
                        Boolean remember = (Boolean) rememberState.getValue();
                        Modifier usernameModifier = ComposeUtils.attachHandle(ModifierFactory.fillWidth(base, 1.0F), colors);
                        // Every callback uses this remember pattern. composer.changed and
                        // rememberedValue read the slot table in a fixed order, so the same calls
                        // must run in the same order on every composition. The cached object is
                        // rebuilt when any keyed input changed, or when the slot still holds the
                        // NONE sentinel on first composition.
                        boolean usernameChanged = composer.changed(usernameValue);
                        boolean hasError = this.hasError;
                        // The non-short-circuit | makes both changed calls always run, so each
                        // records its value. With ||, a true first result would skip the second
                        // call and shift every later slot.
                        boolean usernameDirty = usernameChanged | composer.changed(hasError);
                        Object usernameCallback = composer.rememberedValue();
                        SentinelValue none = ComposeSentinels.NONE;
                        if (usernameDirty || usernameCallback == none) {
                            usernameCallback = new FieldCallback(hasError, usernameValue, 0);
                            composer.updateRememberedValue(usernameCallback);
                        }
                        Function1 onUsernameChange = (Function1) usernameCallback;
                        eb1 visualTransformation = this.visualTransformation;
                        // changedInstance compares by identity, so a new transformation object
                        // rebuilds the next-action lambda even if it is equal to the old one.
                        boolean transformationChanged = composer.changedInstance(visualTransformation);
                        Object nextCallback = composer.rememberedValue();
                        if (transformationChanged || nextCallback == none) {
                            nextCallback = new ProvidedLambda(visualTransformation, 1);
                            composer.updateRememberedValue(nextCallback);
                        }
                        Action onNext = (Action) nextCallback;
                        StyledGroup.renderTextField(username, onUsernameChange, this.supportingText, usernameModifier, 3, onNext, fieldsEnabled, "username", remember, composer, 100884480, 0);
                        SettableValue passwordState = this.passwordState;
                        String password = (String) passwordState.getValue();
                        // ny2.E is used while the password is visible. While it is hidden, a fresh
                        // HiddenTransform is created on every composition.
                        qo4 passwordTransformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? ny2.E : new HiddenTransform();
                        Background toggleIcon;
                        // The visibility toggle icon exists only while the fields are enabled.
                        // Each branch opens a replaceable group with its own key, so the composer
                        // can tell the two shapes apart when the flag flips.
                        if (!enabled) {
                            composer.startReplaceableGroup(-278087243);
                            toggleIcon = ComposeKeys2.composableLambda(1796286861, new PasswordCallback(passwordState, passwordVisible, 0), composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-277609317);
                            composer.endReplaceGroup();
                            toggleIcon = null;
                        }
                        Modifier passwordBase = ComposeUtils.attachHandle(ModifierFactory.fillWidth(base, 1.0F), this.fieldModifier);
                        Object passwordSemantics = composer.rememberedValue();
                        // This semantics lambda has no inputs, so it is created once and then kept
                        // for the life of the slot.
                        if (passwordSemantics == none) {
                            passwordSemantics = new Labeled(29);
                            composer.updateRememberedValue(passwordSemantics);
                        }
                        Modifier passwordModifier = DragModifiers.pointerAware(passwordBase, false, (Function1) passwordSemantics);
                        FocusedState keyboardSpec = new FocusedState(7, 2, 113);
                        boolean singleLine = this.singleLine;
                        boolean singleLineChanged = composer.changed(singleLine);
                        Context2 keyboardOptions = this.keyboardOptions;
                        boolean optionsChanged = singleLineChanged | composer.changed(keyboardOptions);
                        Function2 trailingContent = this.trailingContent;
                        // The done action depends on five inputs. A change in singleLine,
                        // keyboardOptions, trailingContent, usernameValue or passwordState
                        // rebuilds it.
                        boolean submitDirty = optionsChanged | composer.changed(trailingContent) | composer.changed(usernameValue) | composer.changed(passwordState);
                        Object submitAction = composer.rememberedValue();
                        if (submitDirty || submitAction == none) {
                            submitAction = new FieldCallbackTwo(singleLine, keyboardOptions, trailingContent, usernameValue, passwordState);
                            composer.updateRememberedValue(submitAction);
                        }
                        Function1 onDone = (Function1) submitAction;
                        // Only the second argument of the keyboard actions is set, and it holds
                        // the done callback.
                        FieldColors keyboardActions = new FieldColors(null, onDone, null, 61);
                        boolean passwordChanged = composer.changed(passwordState);
                        Object passwordCallback = composer.rememberedValue();
                        if (passwordChanged || passwordCallback == none) {
                            passwordCallback = new FunctionWrapper(passwordState, 14);
                            composer.updateRememberedValue(passwordCallback);
                        }
                        // The password field reuses the enabled flag, the toggle icon and the
                        // transformation chosen above. Its label lambda keeps the fixed key
                        // 803829000 and shows the title.
                        TextFieldHelper.renderTextFieldFull(password, (Function1) passwordCallback, passwordModifier, fieldsEnabled, null, ComposeKeys2.composableLambda(803829000, new ComposeWrapper(title, 6), composer), null, null, toggleIcon, null,
                                false, passwordTransformation, keyboardSpec, keyboardActions, true, 0, 0, null, null, composer, 1572864, 12779520, 8142256);
                        String hint = this.hintText;
                        // A null hint means no row is drawn. An empty group with a different key
                        // is still opened, so the groups after it keep their positions.
                        if (hint != null) {
                            composer.startReplaceableGroup(-276865471);
                            Modifier hintRowBase = ModifierFactory.fillWidth(base, 1.0F);
                            rh3 hintPolicy = ComposeHelpers3.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                            int hintHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap hintSnapshot = composer.currentSnapshot();
                            Modifier hintRowModifier = ComposedModifierKt.materializeModifier(composer, hintRowBase);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerUpdater.set(setPolicy, composer, hintPolicy);
                            ComposerUpdater.set(setSnapshot, composer, hintSnapshot);
                            KeyHashHelper.restoreHash(hintHash, composer, setHash, composer);
                            ComposerUpdater.set(setModifier, composer, hintRowModifier);
                            // The hint row shows an icon 14 wide tinted with the hint color, then
                            // a spacer of height 6, then the hint text in caption style.
                            IconRow.render(IconCache.hintIcon(), null, ModifierFactory.width(base, 14.0F), ColorMath.colors(composer).hintColor, composer, 432, 0);
                            ComposeRowHelper.spacer(composer, ModifierFactory.height(base, 6.0F));
                            z84 hintStyle = ColorMath.theme(composer).captionStyle;
                            long hintColor = ColorMath.colors(composer).hintColor;
                            // Padding(1.0F, true) is passed as the text modifier, the same as for
                            // the error text below.
                            ButtonHelper.text(hint, new Padding(1.0F, true), hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0,
                                    0, 131064);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-275983552);
                            composer.endReplaceGroup();
                        }
                        String error = this.errorText;
                        // The error row mirrors the hint row, but it adds remembered semantics
                        // through pointerAware with true and uses the error color.
                        if (error != null) {
                            composer.startReplaceableGroup(-275878214);
                            Modifier errorRowBase = ModifierFactory.fillWidth(base, 1.0F);
                            Object errorSemantics = composer.rememberedValue();
                            if (errorSemantics == none) {
                                errorSemantics = new SemanticsSetter(0);
                                composer.updateRememberedValue(errorSemantics);
                            }
                            Modifier errorRowSemantics = DragModifiers.pointerAware(errorRowBase, true, (Function1) errorSemantics);
                            rh3 errorPolicy = ComposeHelpers3.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                            int errorHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap errorSnapshot = composer.currentSnapshot();
                            Modifier errorRowModifier = ComposedModifierKt.materializeModifier(composer, errorRowSemantics);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerUpdater.set(setPolicy, composer, errorPolicy);
                            ComposerUpdater.set(setSnapshot, composer, errorSnapshot);
                            KeyHashHelper.restoreHash(errorHash, composer, setHash, composer);
                            ComposerUpdater.set(setModifier, composer, errorRowModifier);
                            zq1 errorIcon = ComposeHelpers4.cachedIcon;
                            // Build the error outline icon once and cache it.
                            if (errorIcon == null) {
                                // The icon is a 24 by 24 vector made from one filled path.
                                ImageBuilder builder = new ImageBuilder("Filled.ErrorOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = ColorConstants.fillType;
                                gx3 fill = new gx3(ya0.b);
                                uj1 path = new uj1(1);
                                path.h(11.0F, 15.0F);
                                path.e(2.0F);
                                path.m(2.0F);
                                path.e(-2.0F);
                                path.a();
                                path.h(11.0F, 7.0F);
                                path.e(2.0F);
                                path.m(6.0F);
                                path.e(-2.0F);
                                path.a();
                                path.h(11.99F, 2.0F);
                                path.b(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.j(4.47F, 10.0F, 9.99F, 10.0F);
                                path.b(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                                path.i(17.52F, 2.0F, 11.99F, 2.0F);
                                path.a();
                                path.h(12.0F, 20.0F);
                                path.c(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                                path.j(3.58F, -8.0F, 8.0F, -8.0F);
                                path.j(8.0F, 3.58F, 8.0F, 8.0F);
                                path.j(-3.58F, 8.0F, -8.0F, 8.0F);
                                path.a();
                                ImageBuilder.addPath(builder, path.a, 0, fill, 14336);
                                errorIcon = builder.build();
                                // Once the icon is stored in the static field, later compositions
                                // of any instance reuse it without rebuilding the path.
                                ComposeHelpers4.cachedIcon = errorIcon;
                            }
                            IconRow.render(errorIcon, null, ModifierFactory.width(base, 14.0F), ColorMath.colors(composer).errorColor, composer, 432, 0);
                            ComposeRowHelper.spacer(composer, ModifierFactory.height(base, 6.0F));
                            z84 errorStyle = ColorMath.theme(composer).captionStyle;
                            long errorColor = ColorMath.colors(composer).errorColor;
                            ButtonHelper.text(error, new Padding(1.0F, true), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0,
                                    0, 131064);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-274805056);
                            composer.endReplaceGroup();
                        }
                        // This closes the inner column. The toggle and the button row that follow
                        // are children of the outer column.
                        composer.endNode();
                        // The toggle reads its checked value from usernameState, and its callback
                        // is keyed on that same state object.
                        boolean rememberChecked = (Boolean) rememberState.getValue();
                        Modifier toggleModifier = ModifierFactory.fillWidth(base, 1.0F);
                        float defaultSize = TextStyleDefaults.DefaultSize;
                        // The off color is passed for both of the last two color arguments.
                        ToggleColors toggleColors = TextStyleDefaults.mergeColors(ColorMath.colors(composer).toggleMarkColor, ColorMath.colors(composer).toggleOnColor, ColorMath.colors(composer).toggleOffColor, ColorMath.colors(composer).toggleOffColor, composer);
                        boolean rememberChanged = composer.changed(rememberState);
                        Object toggleCallback = composer.rememberedValue();
                        if (rememberChanged || toggleCallback == none) {
                            toggleCallback = new ToggleCallback(rememberState, 7);
                            composer.updateRememberedValue(toggleCallback);
                        }
                        u50.e(rememberChecked, (Action) toggleCallback, IconSet.toggleContent, toggleModifier, fieldsEnabled, null, null, toggleColors, null, null, composer, 3456, 3808);
                        Modifier buttonRowBase = ModifierFactory.fillWidth(base, 1.0F);
                        // The button row uses spacedRowArrangement. It is closed just before the
                        // outer column, which is why two endNode calls sit together at the end.
                        rh3 buttonPolicy = ComposeHelpers3.rowPolicy(ComposeUtils.spacedRowArrangement, rowAlignment, composer, 6);
                        int buttonHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonSnapshot = composer.currentSnapshot();
                        Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, buttonRowBase);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer, buttonPolicy);
                        ComposerUpdater.set(setSnapshot, composer, buttonSnapshot);
                        KeyHashHelper.restoreHash(buttonHash, composer, setHash, composer);
                        ComposerUpdater.set(setModifier, composer, buttonRowModifier);
                        Background secondaryContent = IconSet.secondaryButtonContent;
                        // The first button runs onSubmit directly and follows the inverted enabled
                        // flag.
                        ProcessTexts.renderButton(onSubmit, null, fieldsEnabled, null, null, null, secondaryContent, composer, 805306368, 506);
                        ComposeRowHelper.spacer(composer, ModifierFactory.height(base, 8.0F));
                        // The confirm callback is keyed on the same five inputs as the done
                        // action, checked again in their own slots.
                        boolean confirmDirty = composer.changed(singleLine) | composer.changed(keyboardOptions) | composer.changed(trailingContent) | composer.changed(usernameValue) | composer.changed(passwordState);
                        Object confirmAction = composer.rememberedValue();
                        if (confirmDirty || confirmAction == none) {
                            CallbackFrame frame = new CallbackFrame(singleLine, keyboardOptions, trailingContent, usernameValue, passwordState, 0);
                            composer.updateRememberedValue(frame);
                            confirmAction = frame;
                        }
                        // The confirm button's enabled argument is singleLine, not the form flag.
                        // Its content lambda, under key 1692566784, receives the captured enabled
                        // value.
                        ProcessTexts.renderButton((Action) confirmAction, null, singleLine, null, null, null, ComposeKeys2.composableLambda(1692566784, new TextRunner(2, enabled), composer), composer, 805306368,
                                506);
                        composer.endNode();
                        // This closes the outer column that was opened before the title.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
