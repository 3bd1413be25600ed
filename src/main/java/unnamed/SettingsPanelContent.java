/*
 * Builds the sign-in panel body as a Compose lambda that takes a column scope, a Composer and a
 * changed mask. The constructor stores login actions, a session, a coroutine scope, a supplier
 * spec and several MutableState holders, and invoke reads them back by position. It emits one
 * layout node at 80% of the available width. When the loadingFlag state is false, that node holds
 * a username field, a password field with an optional cached lambda, and an error line; when true,
 * it holds an icon-and-label row plus the session's display name. Callbacks are cached in the
 * composer's slot table, so the order of remembered reads must stay the same between
 * recompositions.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Composable content of kind 1, the sign-in form or the signed-in summary (kind 0, the class-table
 * share panel, is ClassTableSharePanel). The Object fields are shared slots, so field names do not
 * describe their contents; the constructor fixes the layout and invoke casts by the same layout.
 */
public final class SettingsPanelContent implements Function3 {
    public final byte kind;
    /**
     * Cast back to LoginActions in invoke; a new instance rebuilds both the username onNext
     * callback and the submit callback.
     */
    public final Object shareInfo;
    /**
     * Cast back to LoginSession; the submit callback uses it, and the signed-in branch shows its
     * profile display name.
     */
    public final Object fallbackTitle;
    /**
     * Read in invoke as the loading state: while its value is true, both text fields are disabled
     * and the password field gets no cached ErrorLabelContent lambda.
     */
    public final MutableState function2;
    /**
     * Receives the constructor parameter named loadingFlag; it is passed into LoginFormActions and
     * is one of the inputs whose change rebuilds the submit callback.
     */
    public final CoroutineScope callbacks;
    /**
     * Cast back to SupplierBackedSpec and handed only to LoginFormActions, which is rebuilt when
     * composer.changed reports it different.
     */
    public final Object extraState;
    /**
     * Holds the constructor's loadingFlag2; its Boolean value picks the branch in invoke, false
     * for the form and true for the signed-in summary.
     */
    public final MutableState loadingFlag;
    /**
     * Read as the username text; its setter is a StateSetterLambda remembered once with no key.
     */
    public final Object usernameState;
    /**
     * Read as the password text and written by its own unkeyed StateSetterLambda.
     */
    public final Object errorState;
    /**
     * Read as the Boolean that picks the visual mode for WtpOptions.password, and also handed to
     * ErrorLabelContent and LoginFormActions.
     */
    public final Object onActionClick;
    /**
     * Read as a nullable String; a non-null value is drawn under the password field in the theme
     * error colour.
     */
    public final Object handlers;

    /**
     * Parameter names do not line up with the fields: loadingFlag goes to callbacks and
     * loadingFlag2 goes to loadingFlag. Keep this mapping and the casts in invoke in step when
     * arguments are reordered.
     */
    public SettingsPanelContent(final LoginActions shareInfo, final LoginSession fallbackTitle, final MutableState function2, final CoroutineScope loadingFlag, final SupplierBackedSpec extraState, final MutableState loadingFlag2, final MutableState usernameState, final MutableState errorState, final MutableState onActionClick, final MutableState handlers) {
        this.kind = 1;
        this.shareInfo = shareInfo;
        this.fallbackTitle = fallbackTitle;
        this.function2 = function2;
        this.callbacks = loadingFlag;
        this.extraState = extraState;
        this.loadingFlag = loadingFlag2;
        this.usernameState = usernameState;
        this.errorState = errorState;
        this.onActionClick = onActionClick;
        this.handlers = handlers;
    }

    /**
     * Every field is final and set only by a constructor together with kind, so the casts below
     * always match. Returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final byte kind = this.kind;
        final Object empty = Composer.Companion.getEmpty();
        // The factory that createNode uses for both the form node and the signed-in row node when
        // the composer is inserting.
        final Function0 nodeFactory = LayoutNodeDefaults.CONSTRUCTOR;
        final Modifier.Companion modifier = Modifier.Companion;
        final Object handlersRef = this.handlers;
        final Object actionRef = this.onActionClick;
        final Object errorRef = this.errorState;
        final Object usernameRef = this.usernameState;
        final ReadableState flagState = this.loadingFlag;
        final Object extraRef = this.extraState;
        final Object titleRef = this.fallbackTitle;
        final Object shareRef = this.shareInfo;
        // Only kind 1 is assigned; it takes the login body.
        switch (kind) {
            default: {
                final LoginActions loginActions = (LoginActions) shareRef;
                final LoginSession session = (LoginSession) titleRef;
                final SupplierBackedSpec supplierSpec = (SupplierBackedSpec) extraRef;
                final MutableState username = (MutableState) usernameRef;
                final MutableState password = (MutableState) errorRef;
                final MutableState passwordVisible = (MutableState) actionRef;
                final ReadableState errorMessage = (MutableState) handlersRef;
                final ColumnContentScope scope = (ColumnContentScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                // With changed equal to 16, (changed & 0x11) is 16, so the first argument is false
                // and the composer may skip the body. Any other combination of those two bits
                // makes it true, and the body runs.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final Alignment.Horizontal centerAlignment = LayoutConstants.CENTER_HORIZONTALLY;
                    final ButtonShape spacing = new ButtonShape(12.0F, true, new CoroutineErrors((byte) 15));
                    // The form column is limited to 80% of the available width, while each field
                    // inside fills the full width of that column.
                    final Modifier formModifier = SizeModifiers.fillMaxWidth(modifier, 0.8F);
                    final MeasurePolicy formPolicy = RowPolicies.policyOf(spacing, centerAlignment, composer, 54);
                    // The composite key hash is folded to an int with Long.hashCode before
                    // SET_KEY_HASH stores it on the node.
                    final int formHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap formLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier formMaterialized = ModifierMaterializer.materialize(composer, formModifier);
                    // Node emission runs in this order: startReusableNode, then createNode on
                    // first insertion or useNode on recomposition, then the updaters. It is
                    // matched by the endNode after the branch; leaving that out would keep the
                    // node open for later siblings.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    final Function2 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, composer, formPolicy);
                    final Function2 setLocals = LayoutConstants.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, formLocals);
                    final Integer keyHash = formHash;
                    final Function2 setKeyHash = LayoutConstants.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, keyHash);
                    NodeUpdater.finishKeyHash(composer);
                    final Function2 setModifier = LayoutConstants.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, formMaterialized);
                    // Each branch opens a replace group with its own key, so the slot table keeps
                    // the form and the signed-in layout apart when the flag flips.
                    if (!(Boolean) flagState.getValue()) {
                        composer.startReplaceGroup(-846498772);
                        final String usernameValue = (String) username.getValue();
                        final String stringResource = CommonHelpers.stringResource(R.string.sign_in_student_id, composer);
                        final MutableState loading = this.function2;
                        final boolean usernameEnabled = !(Boolean) loading.getValue();
                        final Modifier usernameModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // Remembered with no key: the setter is created when the slot still holds
                        // the empty sentinel and is reused afterwards without checking whether
                        // username changed.
                        Object onUsernameChange = composer.rememberedValue();
                        if (onUsernameChange == empty) {
                            onUsernameChange = new StateSetterLambda(username, (byte) 9);
                            composer.updateRememberedValue(onUsernameChange);
                        }
                        final Function1 usernameSetter = (Function1) onUsernameChange;
                        // Keyed on the LoginActions instance: a new instance, or an empty slot,
                        // replaces the ActionInvoker5 passed to ArticleScaffold as the username
                        // field's Function0 callback.
                        final boolean actionsChanged = composer.changedInstance(loginActions);
                        Object onNext = composer.rememberedValue();
                        if (actionsChanged || onNext == empty) {
                            onNext = new ActionInvoker5(loginActions, (byte) 2);
                            composer.updateRememberedValue(onNext);
                        }
                        UiExtensionsKt.ArticleScaffold(usernameValue, usernameSetter, stringResource, usernameModifier, 3, (Function0) onNext, usernameEnabled, "username", null, composer, 100887600, 512);
                        final String passwordValue = (String) password.getValue();
                        final Shape fieldStyle = ThemeDimens.DEFAULT;
                        // Example: passwordVisible true gives visualMode 0, and false gives 2.
                        final int visualMode = ((Boolean) passwordVisible.getValue()).booleanValue() ? 0 : 2;
                        ComposableLambdaImpl rememberCachedLambda;
                        // While loading is true, no cached lambda is built and null goes to the
                        // password field; the empty replace group keeps the group structure
                        // matched in both cases.
                        if (!(Boolean) loading.getValue()) {
                            composer.startReplaceGroup(-845117691);
                            rememberCachedLambda = RememberedLambdas.rememberCachedLambda(-196070758, true, new ErrorLabelContent(password, passwordVisible, (byte) 3), composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-844439877);
                            composer.endReplaceGroup();
                            rememberCachedLambda = null;
                        }
                        // Mirrors usernameEnabled, so both fields lock and unlock together with
                        // the loading state.
                        final boolean passwordEnabled = !(Boolean) loading.getValue();
                        final KeyboardConfig keyboardConfig = new KeyboardConfig(0, 7, 7, 113);
                        // Uses | rather than || so every changed and changedInstance call runs;
                        // each call reads a slot, and short-circuiting would shift the slots read
                        // after it.
                        final boolean inputsChanged = composer.changedInstance(loginActions) | composer.changed(loading) | composer.changedInstance(session);
                        final CoroutineScope coroutineScope = this.callbacks;
                        final boolean submitChanged = inputsChanged | composer.changedInstance(coroutineScope) | composer.changed(supplierSpec) | composer.changed(4);
                        Object onSubmit = composer.rememberedValue();
                        if (submitChanged || onSubmit == empty) {
                            // Rebuilt when any keyed input changes; it captures the actions,
                            // session, username and password states, loading state, coroutine
                            // scope, passwordVisible and supplier spec.
                            onSubmit = new LoginFormActions(loginActions, session, username, password, loading, coroutineScope, passwordVisible, supplierSpec);
                            composer.updateRememberedValue(onSubmit);
                        }
                        final Function1 submit = (Function1) onSubmit;
                        // The submit callback is the first argument of the keyboard action set;
                        // the next two are null.
                        final KeyboardActionSet keyboardActions = new KeyboardActionSet(submit, null, null, 62);
                        final Modifier passwordBase = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsBlock == empty) {
                            semanticsBlock = new SemanticsLambda((byte) 20);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        // The semantics block is remembered once without keys and attached to the
                        // full-width password modifier.
                        final Modifier passwordModifier = SemanticsModifiers.semantics(passwordBase, false, (Function1) semanticsBlock);
                        Object onPasswordChange = composer.rememberedValue();
                        if (onPasswordChange == empty) {
                            onPasswordChange = new StateSetterLambda(password, (byte) 10);
                            composer.updateRememberedValue(onPasswordChange);
                        }
                        WtpOptions.password(passwordValue, (Function1) onPasswordChange, passwordModifier, passwordEnabled, null, AspectModifiers.FIELD_DECORATION, rememberCachedLambda, visualMode, keyboardConfig, keyboardActions, fieldStyle, null, composer, 196656, 384);
                        // The error line is composed only when the error state holds a non-null
                        // String, and the value is read again for the text itself.
                        if ((String) errorMessage.getValue() != null) {
                            composer.startReplaceGroup(-842999833);
                            final String errorText = (String) errorMessage.getValue();
                            final ProvidableCompositionLocal themeLocal = LocalStyles.THEME;
                            final long errorColor = ((ThemeValues) composer.consume(themeLocal)).colors.error;
                            final TextStyle errorStyle = ((ThemeValues) composer.consume(themeLocal)).typography.caption;
                            BasicText.text(errorText, SizeModifiers.fillMaxWidth(modifier, 1.0F), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, errorStyle, composer, 48, 0, 131064);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-842634560);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        // The signed-in branch is a vertically centred row whose spacing object
                        // carries 6.0F, where the form uses 12.0F. It holds an 18-unit icon and a
                        // label, both in the selected theme colour.
                        composer.startReplaceGroup(-842539855);
                        final Alignment.Vertical rowAlignment = LayoutConstants.CENTER_VERTICALLY;
                        final MeasurePolicy rowPolicy = RowPolicies.policyOf(new ButtonShape(6.0F, true, new CoroutineErrors((byte) 15)), rowAlignment, composer, 54);
                        final int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        final Modifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        // Stores rowHash on the row node through ComposeSupport.setKeyHash, with
                        // the same SET_KEY_HASH updater used for the form node.
                        ComposeSupport.setKeyHash(rowHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        final ImageVector icon = ModifierHelpers.signedInIcon();
                        final long selectThemeColor = TigerDuckUiUtils.selectThemeColor(composer);
                        IconViews.icon(icon, null, SizeModifiers.size(modifier, 18.0F), selectThemeColor, composer, 432, 0);
                        final String stringResource3 = CommonHelpers.stringResource(R.string.desktop_settings_signed_in_landevia, composer);
                        final ProvidableCompositionLocal themeLocal = LocalStyles.THEME;
                        // The label style is a copy of the theme body style with FontWeight set to
                        // SemiBold.
                        final TextStyle signedInStyle = TextStyle3.copy(((ThemeValues) composer.consume(themeLocal)).typography.body, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0L, null,
                                16777211);
                        BasicText.text(stringResource3, null, TigerDuckUiUtils.selectThemeColor(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                signedInStyle, composer, 0, 0, 131066);
                        // Closes the row node only; the form node stays open, so the account name
                        // below is placed in the column under the row.
                        composer.endNode();
                        // Reads the name through session.style.profile; a null name emits only an
                        // empty replace group and no text.
                        final String accountName = session.style.profile.displayName();
                        if (accountName == null) {
                            composer.startReplaceGroup(-841155024);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-841155023);
                            final TextStyle accountStyle = ((ThemeValues) composer.consume(themeLocal)).typography.body;
                            // The name is drawn in the theme onSurfaceVariant colour at 0.6 alpha,
                            // using the body style.
                            BasicText.text(accountName, null, InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(themeLocal)).colors.onSurfaceVariant), 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, accountStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    // Closes the form node opened before the branch; both branches reach this
                    // line.
                    composer.endNode();
                } else {
                    // When the composer skips, the content emitted earlier is kept and none of the
                    // states in this group are read.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
