/*
 * Renders a login form through Jetpack Compose, with the mode byte choosing between two roles of
 * the same lambda class. Mode 0 draws an outer container from theme tokens and passes it, as
 * content, a copy of this object with every field carried over and mode 1. Any other mode lays out
 * the form body: a scrolling outer node holding the title and a nested node with the username
 * field, password field, optional error rows and supporting content. An optional remember checkbox
 * and a two-button row follow. Every startReusableNode is matched by an endNode, and each optional
 * part has its own replace group.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.graphics.Shape;
import unnamed.holders.ComposeValueKt;
import unnamed.holders.UiHelpersKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public final class LoginFormContent implements Function2 {

    /**
     * Boolean state read both to drive Launcher.render at the top of the body and to pick the
     * password field's visibility mode; it is also handed to the trailing icon.
     */
    public final MutableState isVisible;
    public final String username;
    public final MutableState usernameState;
    /**
     * Key for the remembered username change handler alongside usernameState; a change to either
     * rebuilds the handler.
     */
    public final boolean usernameFocused;
    /**
     * Gates the remember checkbox and, together with readOnly, the flag passed to the username
     * field.
     */
    public final boolean showHeader;
    public final PlaybackEvent keyboardOptions;
    public final MutableState passwordState;
    public final String usernameLabel;
    public final PasswordTransform passwordTransform;
    public final String title;
    /**
     * Checked value of the remember checkbox, also passed to the username field boxed as a
     * Boolean.
     */
    public final boolean rememberUsername;
    public final String password;
    /**
     * When non-null, shown in its own row with the alert icon in the theme's error color, below
     * the password field.
     */
    public final String usernameErrorText;
    public final String footerText;
    /**
     * When non-null, shown in a row with the filled error outline icon in the theme's link color,
     * its semantics merged into one node.
     */
    public final String passwordErrorText;
    /**
     * Passed to the second button in the slot where the submit button receives !readOnly, and used
     * as a key for both remembered password actions.
     */
    public final boolean passwordHasError;
    public final MutableState expanded;
    /**
     * Optional composable invoked with the composer and 0, between the two error rows.
     */
    public final Function2 supportingContent;
    /**
     * Hides the trailing icon and clears the username flag; its negation goes to the password
     * field, the checkbox and the submit button.
     */
    public final boolean readOnly;
    /**
     * 0 draws the surrounding container; every other value draws the form body.
     */
    public final byte mode;

    public final Function0 onSubmit;

    public final ValidationCallback usernameValidator;

    public final PlaybackEvent passwordKeyboardOptions;

    public final Function2 onPasswordChange;

    /**
     * Stores every argument unchanged. Mode 0 copies these same values into a mode 1 instance, so
     * any new field must also be added to that copy call or the body will not see it.
     */
    public LoginFormContent(String title, boolean showHeader, boolean readOnly, boolean rememberUsername, MutableState expanded, MutableState isVisible, PlaybackEvent keyboardOptions, String username, MutableState usernameState, boolean usernameFocused, String usernameLabel, ValidationCallback usernameValidator, PlaybackEvent passwordKeyboardOptions, boolean passwordHasError, PasswordTransform passwordTransform, Function2 onPasswordChange, String password, MutableState passwordState, String usernameErrorText, Function2 supportingContent, String passwordErrorText, String footerText, Function0 onSubmit, byte b) {
        this.mode = b;
        this.title = title;
        this.showHeader = showHeader;
        this.readOnly = readOnly;
        this.rememberUsername = rememberUsername;
        this.expanded = expanded;
        this.isVisible = isVisible;
        this.keyboardOptions = keyboardOptions;
        this.username = username;
        this.usernameState = usernameState;
        this.usernameFocused = usernameFocused;
        this.usernameLabel = usernameLabel;
        this.usernameValidator = usernameValidator;
        this.passwordKeyboardOptions = passwordKeyboardOptions;
        this.passwordHasError = passwordHasError;
        this.passwordTransform = passwordTransform;
        this.onPasswordChange = onPasswordChange;
        this.password = password;
        this.passwordState = passwordState;
        this.usernameErrorText = usernameErrorText;
        this.supportingContent = supportingContent;
        this.passwordErrorText = passwordErrorText;
        this.footerText = footerText;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        switch (b){
            case 0:
            {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // shouldExecute receives whether the low two bits of the changed flags differ from
                // 2, plus the lowest bit. When it returns false, the group is skipped and the
                // earlier output stays.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Shape colorToken = ColorTokenResolver.resolve(1, composer);
                    long e = ColorValueResolver.resolve(37, composer);
                    // The nested instance copies every field with mode 1 and is wrapped by
                    // rememberCachedLambda under a fixed key. The values 280f and 560f go through
                    // m19.o and 24f through fx2.O to build the container's modifier.
                    bh9.a(fx2.O(m19.o(companion, 280.0f, 560.0f), 24.0f, 0.0f, 2), colorToken, e, 0L, 0.0f, 0.0f, null, RememberedLambdas.rememberCachedLambda(-1613629638, true, new LoginFormContent(this.title, showHeader, readOnly, rememberUsername, expanded, isVisible, keyboardOptions, username, usernameState, usernameFocused, usernameLabel, usernameValidator, passwordKeyboardOptions, passwordHasError, passwordTransform, onPasswordChange, password, passwordState, usernameErrorText, supportingContent, passwordErrorText, footerText, onSubmit, (byte) 1), composer), composer, 12582918, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
            {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Shared by the two error rows; the button row swaps in SPACE_BETWEEN but keeps
                // this alignment.
                t40 arrangement = RowArrangements.START;
                KeyTemplateRef alignment = PageFinder.START;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Outer modifier: scrollable with a remembered scroll state, combined with
                    // ByteUtils.DEFAULT_ELEMENT, then passed with 24f and 24f to fx2.N.
                    Modifier modifier = fx2.N(ByteUtils.combine(UiHelpersKt.scrollable(companion, UiHelpersKt.rememberScroll(composer2), true), ByteUtils.DEFAULT_ELEMENT), 24.0f, 24.0f);
                    ButtonShape shape = new ButtonShape(16.0f, true, new CoroutineErrors((byte) 15));
                    AlgorithmRef CENTER_HORIZONTALLY = PageFinder.TOP;
                    // Measure policy for the outer node, built from a 16f ButtonShape and
                    // PageFinder.TOP; the nested node below repeats this with 12f.
                    MeasurePolicy policy = ComposeValueKt.rememberValue(shape, CENTER_HORIZONTALLY, composer2, 6);
                    // Every node here is emitted in the same order. The code reads the composite
                    // key hash and local map, materializes the modifier and starts a reusable
                    // node. It then pushes the policy, locals, hash and modifier through
                    // updateIfChanged setters.
                    int intValue3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materialize(composer2, modifier);
                    composer2.startReusableNode();
                    boolean inserting = composer2.getInserting();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Inserting is true on the first composition of this slot, when a new node is
                    // built from the ComposeUiNode constructor; on recomposition the existing node
                    // is reused.
                    if (inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // The four setter functions are fetched once and reused for every later node
                    // in this body.
                    Function2 setMeasurePolicy = PageFinder.setMeasurePolicy;
                    ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer2, policy);
                    Function2 setLocalMap = PageFinder.setLocalMap;
                    ComposeHelpers2.updateIfChanged(setLocalMap, composer2, localMap);
                    Function2 setCompositeHash = PageFinder.setCompositeHash;
                    ComposeHelpers2.updateIfChanged(setCompositeHash, composer2, Integer.valueOf(intValue3));
                    ComposeHelpers2.applyDefaultEffect(composer2);
                    Function2 setModifier = PageFinder.setModifier;
                    ComposeHelpers2.updateIfChanged(setModifier, composer2, materialized);
                    MutableState visibleState = this.isVisible;
                    Launcher.render(0, composer2, (Boolean) visibleState.getValue());
                    TextStyle bodyEm = SetUtils.typography(composer2).body;
                    long surfaceText = SetUtils.colors(composer2).textColor;
                    String str = this.title;
                    // Draws the title with the theme's body style and text color.
                    bs9.b(str, null, surfaceText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyEm, composer2, 0, 0, 131066);
                    MeasurePolicy policy1 = ComposeValueKt.rememberValue(new ButtonShape(12.0f, true, new CoroutineErrors((byte) 15)), CENTER_HORIZONTALLY, composer2, 6);
                    int intValue4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = BundleFactory.materialize(composer2, companion);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer2, policy1);
                    ComposeHelpers2.updateIfChanged(setLocalMap, composer2, localMap2);
                    // From this node on, the composite hash is applied through t31.u rather than
                    // updateIfChanged.
                    t31.u(intValue4, composer2, setCompositeHash, composer2);
                    ComposeHelpers2.updateIfChanged(setModifier, composer2, materialized2);
                    // Example: readOnly false and showHeader true give true; readOnly true always
                    // gives false.
                    boolean showUsername = !this.readOnly && this.showHeader;
                    Modifier labeledTextBlock = CourseComposeHelpers.applyRelativeInputModifier(SizeKt.fillMaxWidth(companion, 1.0f), this.keyboardOptions);
                    // Both changed calls run before the check so the composer reads its recorded
                    // values in the same order on every pass. The handler is rebuilt when either
                    // input changed or nothing is remembered yet.
                    boolean f = composer2.changed(this.usernameState);
                    boolean g = composer2.changed(this.usernameFocused);
                    Object N = composer2.rememberedValue();
                    Object obj3 = Composer.Companion.getEmpty();
                    if (f | g || N == obj3) {
                        N = new UsernameChangeHandler(this.usernameFocused, this.usernameState, (byte) 0);
                        composer2.updateRememberedValue(N);
                    }
                    Function1 block = (Function1) N;
                    // A different validator instance rebuilds the blur action that wraps it.
                    boolean h = composer2.changedInstance(this.usernameValidator);
                    Object N2 = composer2.rememberedValue();
                    if (h || N2 == obj3) {
                        N2 = new ActionInvoker5(this.usernameValidator, (byte) 1);
                        composer2.updateRememberedValue(N2);
                    }
                    Function0 onBlur = (Function0) N2;
                    boolean z2 = this.rememberUsername;
                    Boolean valueOf = Boolean.valueOf(z2);
                    String str2 = this.username;
                    // Username field: the literal "username" and the boxed rememberUsername are
                    // passed along with the other username values.
                    ComposeUiUtils.ArticleScaffold(str2, block, this.usernameLabel, labeledTextBlock, 3, onBlur, showUsername, "username", valueOf, composer2, 100884480, 0);
                    TextSizeSpec textSize = ThemeDimens.DEFAULT;
                    boolean showVisibility = ((Boolean) this.isVisible.getValue()).booleanValue();
                    // Example: isVisible true gives 0 and false gives 2, passed to
                    // labeledTextBlock.
                    int visibilityMode = showVisibility ? 0 : 2;
                    String str3 = this.password;
                    MutableState passwordField = this.passwordState;
                    ComposableLambdaImpl colorSpec2 = null;
                    // Read-only forms emit an empty replace group and leave trailingIcon null. The
                    // distinct group keys keep the slot layout apart for each branch when readOnly
                    // flips.
                    if (this.readOnly) {
                        composer2.startReplaceGroup(-340724905);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-341207636);
                        colorSpec2 = RememberedLambdas.rememberCachedLambda(201391837, true, new PasswordTrailingIcon(str3, passwordField, this.isVisible, (byte) 0), composer2);
                        composer2.endReplaceGroup();
                    }
                    ComposableLambdaImpl trailingIcon = colorSpec2;
                    Modifier inputWithRequestedFocusAnchor = CourseComposeHelpers.applyRelativeInputModifier(SizeKt.fillMaxWidth(companion, 1.0f), this.passwordKeyboardOptions);
                    Object N3 = composer2.rememberedValue();
                    // Remembered once with no keys, so the same semantics action is reused for the
                    // life of this slot.
                    if (N3 == obj3) {
                        N3 = new ActionHandler((byte) 25);
                        composer2.updateRememberedValue(N3);
                    }
                    // mergeDescendants is false here, unlike the password error row below.
                    Modifier passwordModifier = SemanticsModifierKt.semantics(inputWithRequestedFocusAnchor, false, (Function1) N3);
                    KeyboardConfig keyboardConfig = new KeyboardConfig(0, 7, 2, 113);
                    boolean passwordError = this.passwordHasError;
                    boolean g2 = composer2.changed(passwordError);
                    PasswordTransform passwordTransform = this.passwordTransform;
                    boolean f2 = g2 | composer2.changed(passwordTransform);
                    Function2 passwordChange = this.onPasswordChange;
                    // Non-short-circuit | evaluates every changed call on each pass, which keeps
                    // the composer's recorded comparisons in step. With || the later calls would
                    // be skipped as soon as one input changed.
                    boolean f3 = f2 | composer2.changed(passwordChange) | composer2.changed(str2) | composer2.changed(str3);
                    Object N4 = composer2.rememberedValue();
                    if (f3 || N4 == obj3) {
                        N4 = new MailSyncAction(passwordError, passwordTransform, passwordChange, str2, str3, (byte) 1);
                        composer2.updateRememberedValue(N4);
                    }
                    TextFieldCallbacks passwordCallbacks = new TextFieldCallbacks(null, (Function1) N4, null, 61);
                    boolean editable = !this.readOnly;
                    // The value-change handler depends only on the password state, so only that
                    // state rebuilds it.
                    boolean passwordChanged = composer2.changed(passwordField);
                    Object N5 = composer2.rememberedValue();
                    if (passwordChanged || N5 == obj3) {
                        N5 = new DispatchingCallback(passwordField, (byte) 29);
                        composer2.updateRememberedValue(N5);
                    }
                    // Password field: footerText is shown through a cached ComposableAction
                    // lambda, and editable is the negation of readOnly.
                    UiHelpers.labeledTextBlock(str3, (Function1) N5, passwordModifier, editable, null, RememberedLambdas.rememberCachedLambda(-3642410, true, new ComposableAction(this.footerText, (byte) 4), composer2), trailingIcon, visibilityMode, keyboardConfig, passwordCallbacks, textSize, null, composer2, 196608, 384);
                    // The username error row is its own node inside the inner node, closed by its
                    // own endNode before the replace group ends.
                    if (this.usernameErrorText != null) {
                        composer2.startReplaceGroup(-339981059);
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                        BoxMeasurePolicy2 BottomCenter = RowPolicies.row(arrangement, alignment, composer2, 48);
                        int intValue5 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized3 = BundleFactory.materialize(composer2, fillMaxWidth);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer2, BottomCenter);
                        ComposeHelpers2.updateIfChanged(setLocalMap, composer2, localMap3);
                        t31.u(intValue5, composer2, setCompositeHash, composer2);
                        ComposeHelpers2.updateIfChanged(setModifier, composer2, materialized3);
                        ih4.a(ContactIcons.getAlertIcon(), null, m19.j(companion, 14.0f), SetUtils.colors(composer2).errorColor, composer2, 432, 0);
                        com.google.crypto.tink.shaded.protobuf.n.l(composer2, m19.n(companion, 6.0f));
                        TextStyle caption = SetUtils.typography(composer2).caption;
                        long error = SetUtils.colors(composer2).errorColor;
                        str = this.usernameErrorText;
                        bs9.b(str, new WeightModifier(1.0f, true), error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer2, 0, 0, 131064);
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-339099140);
                        composer2.endReplaceGroup();
                    }
                    Function2 yz2 = this.supportingContent;
                    // Both branches open a group with different keys and share the single
                    // endReplaceGroup that follows.
                    if (yz2 == null) {
                        composer2.startReplaceGroup(-339070125);
                    } else {
                        composer2.startReplaceGroup(-10937746);
                        yz2.invoke(composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    // Password error row, built like the username error row but with the link
                    // color and a semantics action remembered once.
                    if (this.passwordErrorText != null) {
                        composer2.startReplaceGroup(-338957098);
                        Modifier fillMaxWidth2 = SizeKt.fillMaxWidth(companion, 1.0f);
                        Object N6 = composer2.rememberedValue();
                        if (N6 == obj3) {
                            N6 = new ActionHandler((byte) 26);
                            composer2.updateRememberedValue(N6);
                        }
                        // mergeDescendants true merges the icon and text into one semantics node.
                        Modifier clickableWithIndication = SemanticsModifierKt.semantics(fillMaxWidth2, true, (Function1) N6);
                        BoxMeasurePolicy2 BottomCenter2 = RowPolicies.row(arrangement, alignment, composer2, 48);
                        int intValue6 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap4 = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized4 = BundleFactory.materialize(composer2, clickableWithIndication);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer2, BottomCenter2);
                        ComposeHelpers2.updateIfChanged(setLocalMap, composer2, localMap4);
                        t31.u(intValue6, composer2, setCompositeHash, composer2);
                        ComposeHelpers2.updateIfChanged(setModifier, composer2, materialized4);
                        ih4.a(SettingsNavigator.getFilledErrorOutline(), null, m19.j(companion, 14.0f), SetUtils.colors(composer2).linkColor, composer2, 432, 0);
                        com.google.crypto.tink.shaded.protobuf.n.l(composer2, m19.n(companion, 6.0f));
                        TextStyle caption2 = SetUtils.typography(composer2).caption;
                        long error2 = SetUtils.colors(composer2).linkColor;
                        str = this.passwordErrorText;
                        bs9.b(str, new WeightModifier(1.0f, true), error2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption2, composer2, 0, 0, 131064);
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-337883940);
                        composer2.endReplaceGroup();
                    }
                    // Closes the inner node opened for the fields; the checkbox and the button row
                    // below are children of the outer node.
                    composer2.endNode();
                    // The checkbox appears only when showHeader is true. Its click handler is
                    // keyed on expanded and rememberUsername and rebuilt when either changes, and
                    // !readOnly is passed into the row.
                    if (this.showHeader) {
                        composer2.startReplaceGroup(1318931822);
                        Modifier fillMaxWidth3 = SizeKt.fillMaxWidth(companion, 1.0f);
                        ThemeColorSet colors = ThemeColors.colors(SetUtils.colors(composer2).checkedColor, SetUtils.colors(composer2).uncheckedColor, SetUtils.colors(composer2).checkmarkColor, SetUtils.colors(composer2).checkmarkColor, composer2, 2430);
                        boolean f4 = composer2.changed(this.expanded);
                        boolean g5 = composer2.changed(this.rememberUsername);
                        boolean z3 = this.rememberUsername;
                        Object N7 = composer2.rememberedValue();
                        if (f4 | g5 || N7 == obj3) {
                            N7 = new ExpandToggleHandler(this.rememberUsername, this.expanded, (byte) 0);
                            composer2.updateRememberedValue(N7);
                        }
                        FilterOptions.checkboxRow(z3, (Function0) N7, CollectionUtils.LABEL_CONTENT, fillMaxWidth3, !this.readOnly, null, null, null, colors, null, null, null, null, composer2, 3456, 16096);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1321290674);
                        composer2.endReplaceGroup();
                    }
                    Modifier fillMaxWidth4 = SizeKt.fillMaxWidth(companion, 1.0f);
                    // The button row spreads its children with SPACE_BETWEEN.
                    BoxMeasurePolicy2 BottomCenter3 = RowPolicies.row(RowArrangements.SPACE_BETWEEN, alignment, composer2, 6);
                    int intValue7 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap5 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized5 = BundleFactory.materialize(composer2, fillMaxWidth4);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer2, BottomCenter3);
                    ComposeHelpers2.updateIfChanged(setLocalMap, composer2, localMap5);
                    t31.u(intValue7, composer2, setCompositeHash, composer2);
                    ComposeHelpers2.updateIfChanged(setModifier, composer2, materialized5);
                    ComposableLambdaImpl buttonContent = CollectionUtils.BUTTON_CONTENT;
                    boolean pVar2 = !this.readOnly;
                    // The submit button runs onSubmit and gets !readOnly, so a read-only form
                    // passes false.
                    ControlLauncher.button(this.onSubmit, null, pVar2, null, null, null, buttonContent, composer2, 805306368, 506);
                    com.google.crypto.tink.shaded.protobuf.n.l(composer2, m19.n(companion, 8.0f));
                    // Same five inputs as the password action above, checked again because this
                    // remembered slot is a separate entry read in order.
                    boolean f5 = composer2.changed(passwordError) | composer2.changed(passwordTransform) | composer2.changed(passwordChange) | composer2.changed(str2) | composer2.changed(str3);
                    Object N8 = composer2.rememberedValue();
                    if (f5 || N8 == obj3) {
                        N8 = new TrailingActionHandler(passwordError, passwordTransform, passwordChange, str2, str3);
                        composer2.updateRememberedValue(N8);
                    }
                    // Second button: its action is keyed like the password action,
                    // passwordHasError sits where the submit button has !readOnly, and its cached
                    // content reads readOnly.
                    ControlLauncher.button((Function0) N8, null, passwordError, null, null, null, RememberedLambdas.rememberCachedLambda(1004931528, true, new OnboardingButtonContent((byte) 1, this.readOnly), composer2), composer2, 805306368, 506);
                    composer2.endNode();
                    // Closes the outer scrolling node, matching the first startReusableNode in
                    // this body.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }

    }

}
