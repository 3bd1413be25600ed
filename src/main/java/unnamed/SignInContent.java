/*
 * Composable content that lays out a column at 80% width, with 12 spacing and centered children.
 * When isLoading holds false, the column shows a student id field, a password field and an
 * optional error line. When it holds true, it shows a row with an icon and a signed-in label, then
 * the stored username. Callbacks are kept in composer slots and rebuilt only when the inputs they
 * are checked against change. The sign-in action receives the controller, view model, data source,
 * dispatcher and all field states.
 */
package unnamed;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

public final class SignInContent implements Function3 {

    public final SignInController controller;
    public final StateHolder loggedInState;
    public final SignInViewModel viewModel;
    public final ScopeOwner dataSource;
    public final ScaledLevelSetting dispatcher;
    /**
     * isLoading picks which of the two branches below is composed.
     */
    public final StateHolder isLoading;
    public final SettableValue studentIdState;
    public final SettableValue passwordState;
    public final SettableValue rememberState;
    /**
     * A non-null string in errorState makes the form show it as an error line.
     */
    public final StateHolder errorState;

    public SignInContent(
        SignInController controller,
        StateHolder loggedInState,
        SignInViewModel viewModel,
        ScopeOwner dataSource,
        ScaledLevelSetting dispatcher,
        StateHolder isLoading,
        SettableValue studentIdState,
        SettableValue passwordState,
        SettableValue rememberState,
        StateHolder errorState
    ) {
        this.controller = controller;
        this.loggedInState = loggedInState;
        this.viewModel = viewModel;
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
        this.isLoading = isLoading;
        this.studentIdState = studentIdState;
        this.passwordState = passwordState;
        this.rememberState = rememberState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        ComposeBoxHolder holder = (ComposeBoxHolder) receiver;
        Composer scope = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        holder.getClass();
        // The body runs unless (flags & 17) == 16. For example, flags 16 passes false and lets the
        // composer skip, while flags 17 forces the body to run.
        if (scope.shouldExecute((flags & 17) != 16, flags & 1)) {
            HorizontalAlign horizontalAlign = AnimationDefaults.CENTER_HORIZONTALLY;
            // Children are spaced 12 apart and centered horizontally, inside a column that fills
            // 80% of the width.
            SizeSpec columnSpacing = new SizeSpec(12F, true, new SpacingAlignment(6));
            DimensionUnits base = DimensionUnits.INSTANCE;
            ModifierChain columnModifier = PaddingFactory.fillWidth(base, 0.8F);
            BoxMeasure columnMeasure = BoxLayouts.columnMeasurePolicy(columnSpacing, horizontalAlign, scope, 54);
            int keyHash = Long.hashCode(scope.getCompositeKeyHashCode());
            CompositionLocalMap locals = scope.getCurrentCompositionLocalMap();
            ModifierChain materialized = ComposedModifierKt.materializeModifier(scope, columnModifier);
            ComposeInternals.COMPANION.getClass();
            // Same node pattern as the other layouts: create the node on insertion, otherwise
            // reuse it, then set its properties.
            scope.startReusableNode();
            boolean inserting = scope.getInserting();
            Function0 factory = ChildLayoutHolder.FACTORY;
            if (inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }

            // The column node's properties are set in this order: measure policy, locals, key
            // hash, reconcile, modifier.
            ComposeKey setMeasurePolicy = AnimationDefaults.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, scope, columnMeasure);
            ComposeKey setLocals = AnimationDefaults.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, scope, locals);
            Integer keyHashValue = keyHash;
            ComposeKey setKeyHash = AnimationDefaults.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, scope, keyHashValue);
            NodeUpdater.reconcile(scope);
            ComposeKey setModifier = AnimationDefaults.SET_MODIFIER;
            NodeUpdater.set(setModifier, scope, materialized);
            // Both branches read this.viewModel, so it is copied into a local first.
            boolean loading = ((Boolean) this.isLoading.getValue()).booleanValue();
            SignInViewModel viewModel = this.viewModel;
            if (!loading) {
                // Sign-in form: student id, password and optional error text.
                scope.startReplaceGroup(-2101280975);
                SettableValue studentId = this.studentIdState;
                String studentIdValue = (String) studentId.getValue();
                String studentIdLabel = StringResources_androidKt.stringResource(R.string.sign_in_student_id, scope, 0);
                StateHolder loggedIn = this.loggedInState;
                // The student id and password fields are disabled once loggedInState holds true.
                boolean studentIdEnabled = !((Boolean) loggedIn.getValue()).booleanValue();
                ModifierChain studentIdModifier = PaddingFactory.fillWidth(base, 1.0F);
                // rememberedValue returns the composer's next slot, so these remember calls must
                // run in the same order on every pass, or values land in the wrong slots.
                Object studentIdCallback = scope.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The change callback is built only on first composition and reused afterwards,
                // even if studentIdState changes.
                if (studentIdCallback == empty) {
                    studentIdCallback = new ValueCallback(studentId, 19);
                    scope.updateRememberedValue(studentIdCallback);
                }

                OneArgFunction onStudentIdChange = (OneArgFunction) studentIdCallback;
                SignInController controller = this.controller;
                boolean controllerChanged = scope.changedInstance(controller);
                Object controllerAction = scope.rememberedValue();
                // The controller action is rebuilt when a different controller instance is passed
                // in.
                if (controllerChanged || controllerAction == empty) {
                    controllerAction = new ControllerAction(controller, 2);
                    scope.updateRememberedValue(controllerAction);
                }

                ComposeHelpers3.renderMessageSheet(studentIdValue, onStudentIdChange, studentIdLabel, studentIdModifier, 3, (Action) controllerAction, studentIdEnabled, "username", null, scope, 100887600, 512);
                SettableValue password = this.passwordState;
                String passwordValue = (String) password.getValue();
                SettableValue remember = this.rememberState;
                // When rememberState holds true, the password is shown as plain text; otherwise it
                // is masked.
                Transformation transformation = ((Boolean) remember.getValue()).booleanValue() ? TextTransforms.IDENTITY : new PasswordMask();
                Background trailing;
                // The trailing password slot exists only while not logged in. The empty group in
                // the else branch keeps the group structure the same for both cases.
                if (!((Boolean) loggedIn.getValue()).booleanValue()) {
                    scope.startReplaceGroup(-2099905660);
                    trailing = ComposableLambdas.composableLambda(-1704964525, new PasswordSlot(password, remember, 1), scope);
                    scope.endReplaceGroup();
                } else {
                    scope.startReplaceGroup(-2099227846);
                    scope.endReplaceGroup();
                    trailing = null;
                }

                boolean passwordEnabled = !((Boolean) loggedIn.getValue()).booleanValue();
                SpacingConfig keyboardConfig = new SpacingConfig(7, 7, 113);
                // Uses | rather than ||, so every changed call runs on each pass; each one reads
                // and updates its own composer slot, and short-circuiting would shift the slots.
                boolean inputsChanged = scope.changedInstance(controller) | scope.changed(loggedIn) | scope.changedInstance(viewModel);
                ScopeOwner dataSource = this.dataSource;
                inputsChanged = inputsChanged | scope.changedInstance(dataSource);
                ScaledLevelSetting dispatcher = this.dispatcher;
                inputsChanged = inputsChanged | scope.changed(dispatcher);
                boolean recreateAction = scope.changed(4) | inputsChanged;
                Object signInAction = scope.rememberedValue();
                if (recreateAction || signInAction == empty) {
                    // Captures the field states by reference. The action is not rebuilt when only
                    // the text values change, but it still reads their current values.
                    signInAction = new SignInAction(controller, viewModel, studentId, password, loggedIn, dataSource, remember, dispatcher);
                    scope.updateRememberedValue(signInAction);
                }

                OneArgFunction onDone = (OneArgFunction) signInAction;
                // The remembered sign-in action is the first argument of the keyboard action
                // config passed to the password field.
                ButtonConfig keyboardActions = new ButtonConfig(onDone, null, null, 62);
                ModifierChain passwordWidth = PaddingFactory.fillWidth(base, 1.0F);
                Object semanticsBlock = scope.rememberedValue();
                if (semanticsBlock == empty) {
                    // The semantics block captures nothing from this pass, so it is created once.
                    semanticsBlock = new DispatchLambda2(13);
                    scope.updateRememberedValue(semanticsBlock);
                }

                ModifierChain passwordModifier = ComponentFactory.withSemantics(passwordWidth, false, (OneArgFunction) semanticsBlock);
                Object passwordCallback = scope.rememberedValue();
                if (passwordCallback == empty) {
                    passwordCallback = new ValueCallback(password, 20);
                    scope.updateRememberedValue(passwordCallback);
                }

                // The password field takes its trailing slot, visual transformation, keyboard
                // config and actions from the values built above.
                StyledGroup.styledTextField(passwordValue, (OneArgFunction) passwordCallback, passwordModifier, passwordEnabled, null, ColorDefaults.PASSWORD_LABEL, null, null, trailing, null, false, transformation, keyboardConfig, keyboardActions, true, 0, 0, null, null, scope, 1572912, 12779520, 8142256);
                StateHolder error = this.errorState;
                // The error line is composed only while errorState holds a non-null string.
                if ((String) error.getValue() != null) {
                    scope.startReplaceGroup(-2097787802);
                    String errorText = (String) error.getValue();
                    errorText.getClass();
                    // The error color and small text style come from composition locals, so they
                    // follow the current theme.
                    long errorColor = ((ColorScheme2) scope.consume(ColorSchemeFactory.LOCAL)).errorColor;
                    TextStyle errorStyle = ((ContentSpacing) scope.consume(SpacingProvider.LOCAL)).smallText;
                    ButtonHelper.text(errorText, PaddingFactory.fillWidth(base, 1.0F), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, scope, 48, 0, 131064);
                    scope.endReplaceGroup();
                } else {
                    scope.startReplaceGroup(-2097422529);
                    scope.endReplaceGroup();
                }

                scope.endReplaceGroup();
            } else {
                // Signed-in summary row followed by the stored account name.
                scope.startReplaceGroup(-2097327824);
                Alignment.Vertical verticalAlign = AnimationDefaults.CENTER_VERTICALLY;
                RowMeasure rowMeasure = ColumnHelpers.rowMeasurePolicy(new SizeSpec(6F, true, new SpacingAlignment(6)), verticalAlign, scope, 54);
                int rowKeyHash = Long.hashCode(scope.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = scope.getCurrentCompositionLocalMap();
                ModifierChain rowModifier = ComposedModifierKt.materializeModifier(scope, base);
                scope.startReusableNode();
                if (scope.getInserting()) {
                    scope.createNode(factory);
                } else {
                    scope.useNode();
                }

                NodeUpdater.set(setMeasurePolicy, scope, rowMeasure);
                NodeUpdater.set(setLocals, scope, rowLocals);
                ComposeUpdates.setCompositeKeyHash(rowKeyHash, scope, setKeyHash, scope);
                NodeUpdater.set(setModifier, scope, rowModifier);
                ImageVector icon = ModifierFactory.signedInIcon();
                long iconTint = Objects2.primaryColor(scope);
                // The icon is drawn at 18 in the primary color, matching the label next to it.
                SpacedArrangementHelper.icon(icon, null, PaddingFactory.sized(base, 18F), iconTint, scope, 432, 0);
                String signedInText = StringResources_androidKt.stringResource(R.string.desktop_settings_signed_in_landevia, scope, 0);
                ThemeProvider typographyLocal = SpacingProvider.LOCAL;
                // The medium text style is copied with an emphasized font weight for the signed-in
                // label.
                TextStyle signedInStyle = TextStyleSpec.copyWith(((ContentSpacing) scope.consume(typographyLocal)).mediumText, 0L, 0L, FontWeights.EMPHASIZED, null, 0L, 0L, 0L, null, 16777211);
                ButtonHelper.text(signedInText, null, Objects2.primaryColor(scope), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, signedInStyle, scope, 0, 0, 131066);
                // Closing the row here puts the username below it in the column, not beside the
                // icon.
                scope.endNode();
                // The username comes from the view model's stored credentials; null renders
                // nothing.
                String username = viewModel.repository.credentials.getUsername();
                if (username == null) {
                    // The two group keys differ by one, so the composer can tell the
                    // username-present and username-absent branches apart.
                    scope.startReplaceGroup(-2095942993);
                    scope.endReplaceGroup();
                } else {
                    scope.startReplaceGroup(-2095942992);
                    TextStyle usernameStyle = ((ContentSpacing) scope.consume(typographyLocal)).mediumText;
                    // The username is drawn in the onSurface color at 60% alpha, below the
                    // signed-in row.
                    ButtonHelper.text(username, null, ColorConstants.withAlpha(0.6F, ((ColorScheme2) scope.consume(ColorSchemeFactory.LOCAL)).onSurfaceColor), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, usernameStyle, scope, 0, 0, 131066);
                    scope.endReplaceGroup();
                }

                scope.endReplaceGroup();
            }

            // Closes the column node opened before the branch.
            scope.endNode();
        } else {
            // When skipped, the composer keeps the output from the previous pass.
            scope.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
