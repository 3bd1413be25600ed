/*
 * Draws the API endpoint settings page as a padded column. The column holds the effective
 * endpoint, a stale-endpoint warning when one applies, a text field for a new endpoint, a row with
 * save and reset buttons, and an HTTPS note. Screen state lives in the StateHolder fields: the
 * composition only reads them and hands them to the callbacks it builds. Those callbacks are
 * cached in the composer's remembered slots and rebuilt when their checked inputs change. Layout
 * nodes are started and ended in nested order, as the composer requires.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;
import androidx.compose.ui.text.TextStyle;
import unnamed.holders.ComposeHelpers;
import androidx.compose.ui.res.StringResources_androidKt;

/** Composable content of the API endpoint settings page. */
public final class ApiEndpointSettingsContent implements QuadFunction {
  /**
   * State holders shared by reference with the callbacks built during composition; invoke itself
   * only calls getValue on them.
   */
  public final StateHolder endpointInput;
  public final StateHolder connectionStatus;
  public final StateHolder staleUrl;
  public final StateHolder editedUrl;
  public final StateHolder savedUrl;
  public final StateHolder resetEnabled;
  public final Resources resources;
  public final NavHostController navigator;
  public final DialogController dialogController;
  public final PageController pageController;
  public final SettingsStore viewModel;
  public final StateHolder fallbackAction;

  /**
   * Parameter order differs from field order, with viewModel first and resources last, so callers
   * must follow the constructor rather than the field list.
   */
  public ApiEndpointSettingsContent(
      SettingsStore viewModel,
      NavHostController navigator,
      PageController pageController,
      DialogController dialogController,
      StateHolder endpointInput,
      StateHolder connectionStatus,
      StateHolder staleUrl,
      StateHolder editedUrl,
      StateHolder savedUrl,
      StateHolder resetEnabled,
      StateHolder fallbackAction,
      Resources resources) {
    this.endpointInput = endpointInput;
    this.connectionStatus = connectionStatus;
    this.staleUrl = staleUrl;
    this.editedUrl = editedUrl;
    this.savedUrl = savedUrl;
    this.resetEnabled = resetEnabled;
    this.resources = resources;
    this.navigator = navigator;
    this.dialogController = dialogController;
    this.pageController = pageController;
    this.viewModel = viewModel;
    this.fallbackAction = fallbackAction;
  }

  @Override
  public final Object invoke(Object scope, Object padding, Object composerArg, Object changedArg) {
    InsetValues innerPadding = (InsetValues) padding;
    Composer composer = (Composer) composerArg;
    int changed = (Integer) changedArg;
    // If the caller gave no change information for the padding, the composer is asked whether it
    // differs from the last composition, and the answer is folded into the flags.
    if ((changed & 0x30) == 0) {
      changed |= composer.changed(innerPadding) ? 32 : 16;
    }
    // When the flags show no relevant change and the composer allows skipping, the whole body is
    // skipped and the previous output stays.
    if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
      Modifier modifier = Modifier.Companion;

      // Page column.
      Modifier columnModifier = Paddings.paddingAll(Paddings.paddingValues(modifier, innerPadding), 16.0F);
      // Children are spaced 12 apart. The modifier above applies the inner padding first and then
      // 16 on each side.
      MeasurePolicy columnPolicy = RowPolicies.policyOf(
          new SpacedArrangement(12.0F, true, new AlignmentFunction((byte) 15)), ComposeKeys.START, composer, 6);
      // Key hash, locals and materialized modifier are read before the node starts because they
      // are written into that node below.
      int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
      composer.startReusableNode();
      Function0 nodeFactory = NodeFactories.LAYOUT_NODE;
      // On first composition a new layout node is created; on recomposition the existing node is
      // reused.
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeUpdater setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
      NodeUpdates.update(setMeasurePolicy, composer, columnPolicy);
      NodeUpdater setLocals = ComposeKeys.SET_LOCALS;
      NodeUpdates.update(setLocals, composer, columnLocals);
      NodeUpdater setKeyHash = ComposeKeys.SET_KEY_HASH;
      NodeUpdates.update(setKeyHash, composer, columnKeyHash);
      NodeUpdates.finishHashUpdate(composer);
      NodeUpdater setModifier = ComposeKeys.SET_MODIFIER;
      NodeUpdates.update(setModifier, composer, columnMaterialized);

      // Effective endpoint.
      Strings2.sectionTitle(R.string.settings_api_endpoint_effective_title, 0, composer);
      // The current connection URL is shown in every case, in bodyMedium with an emphasized
      // weight.
      TextComposables.text(((ApiConnectionStatus) connectionStatus.getValue()).url, null, 0L, 0L, null, null, null,
          0L, null, null, 0L, 0, false, 0, 0, null,
          TextStyle2.copy(AppTheme.typography(composer).bodyMedium, 0L, 0L, null, FontWeights.EMPHASIS, 0L, null,
              null, 0L, 0L, null, 16777183),
          composer, 0, 0, 131070);
      // The warning appears only when a stale URL is recorded and the status is not applied; with
      // staleUrl set and isApplied true, nothing is shown.
      if (staleUrl.getValue() != null && !((ApiConnectionStatus) connectionStatus.getValue()).isApplied) {
        // Each branch gets its own replace group, and the else branch gets an empty one. This lets
        // the composer tell which branch ran last time and keep slot positions stable.
        composer.startReplaceGroup(-676510105);
        String staleTitle = StringResources_androidKt.stringResource(R.string.settings_api_endpoint_stale_title, composer, 0);
        TextStyle titleStyle = AppTheme.typography(composer).titleSmall;
        TextComposables.text(staleTitle, null, AppTheme.colors(composer).error, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
        String staleDescription =
            StringResources_androidKt.stringResource(R.string.settings_api_endpoint_stale_description, composer, 0);
        TextStyle descriptionStyle = AppTheme.typography(composer).bodySmall;
        TextComposables.text(staleDescription, null, AppTheme.colors(composer).error, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131066);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-676017112);
        composer.endReplaceGroup();
      }
      com.google.crypto.tink.shaded.protobuf.n.l(composer, Sizes.height(modifier, 4.0F));

      // Endpoint editor.
      Strings2.sectionTitle(R.string.settings_api_endpoint_change_title, 0, composer);
      // The supporting text follows the edited URL and falls back to the saved one. With editedUrl
      // null and savedUrl set, the saved URL is used; with both null, no supporting text is
      // passed.
      String candidate = (String) editedUrl.getValue();
      if (candidate == null) {
        candidate = (String) savedUrl.getValue();
      }
      ComposableLambda2 supportingText;
      if (candidate == null) {
        composer.startReplaceGroup(-675368220);
        composer.endReplaceGroup();
        supportingText = null;
      } else {
        composer.startReplaceGroup(-675315985);
        supportingText = Lambdas.remember(-672082758, true,
            new ApiEndpointSupportingText(candidate, editedUrl, (byte) 0), composer);
        composer.endReplaceGroup();
      }
      String input = (String) endpointInput.getValue();
      FieldOptions fieldOptions = FieldDefaults.DEFAULT_OPTIONS;
      // The field is disabled while resetEnabled holds true.
      boolean fieldEnabled = !(Boolean) resetEnabled.getValue();
      KeyboardSettings keyboard = new KeyboardSettings(0, 5, 7, 112);
      boolean hasEditedUrl = editedUrl.getValue() != null;
      Modifier fieldModifier = Sizes.fillMaxWidth(modifier, 1.0F);
      // The value-change callback captures endpointInput and editedUrl. It is rebuilt only when
      // endpointInput changed, or when the slot is still empty on first composition.
      boolean inputChanged = composer.changed(endpointInput);
      Object onValueChange = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (inputChanged || onValueChange == empty) {
        onValueChange = new ApiEndpointInputChange(endpointInput, editedUrl, (byte) 0);
        composer.updateRememberedValue(onValueChange);
      }
      TextFields.outlinedTextField(input, (Function1) onValueChange, fieldModifier, fieldEnabled, false, null, null,
          ApiEndpointSlots.PLACEHOLDER, null, null, supportingText, hasEditedUrl, keyboard, null, true, 0, 0,
          fieldOptions, null, composer, 12583296, 24576, 762736);

      // Action row.
      MeasurePolicy rowPolicy = RowPolicies.policyOf(
          new SpacedArrangement(12.0F, true, new AlignmentFunction((byte) 15)), ComposeKeys.TOP, composer, 6);
      // The action row is a second layout node inside the column, built the same way but with top
      // alignment and the plain modifier.
      int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeUpdates.update(setMeasurePolicy, composer, rowPolicy);
      NodeUpdates.update(setLocals, composer, rowLocals);
      ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
      NodeUpdates.update(setModifier, composer, rowMaterialized);

      // Remembered callbacks are rebuilt only when a captured input changed.
      boolean saveChanged = composer.changed(endpointInput)
          | composer.changedInstance(resources)
          | composer.changedInstance(navigator)
          | composer.changedInstance(dialogController)
          | composer.changedInstance(pageController)
          | composer.changedInstance(viewModel);
      // The checks above use non-short-circuit | so every changed and changedInstance call runs.
      // Each call reads a remembered slot, so skipping one would shift the slots on the next
      // composition.
      Object onSave = composer.rememberedValue();
      // The save action is rebuilt when the input holder or any checked controller, resources or
      // view model instance changed.
      if (saveChanged || onSave == empty) {
        onSave = new ApiEndpointSaveAction(viewModel, navigator, pageController, dialogController, endpointInput,
            editedUrl, savedUrl, resetEnabled, fallbackAction, staleUrl, connectionStatus, resources);
        composer.updateRememberedValue(onSave);
      }
      // Save is enabled only when resetEnabled is false and the trimmed input is non-empty; input
      // "  " trims to length 0 and disables it.
      Buttons.button((Function0) onSave, null,
          !(Boolean) resetEnabled.getValue()
              && TextUtils2.trim((String) endpointInput.getValue()).toString().length() > 0,
          null, null, null, null, null,
          Lambdas.remember(-573698042, true, new ApiEndpointSaveLabel(resetEnabled, (byte) 0), composer),
          composer, 805306368, 506);

      // Reset is enabled only when resetEnabled is false and a stale URL is recorded.
      boolean resetEnable = !(Boolean) resetEnabled.getValue() && staleUrl.getValue() != null;
      String resetLabel = StringResources_androidKt.stringResource(R.string.settings_api_endpoint_reset_action, composer, 0);
      ButtonInsets contentPadding = ButtonStyles.CONTENT_PADDING;
      Modifier resetModifier =
          ModifierExtensions.labelled(modifier, resetLabel, null, IndicationDefaults.remember(6, composer), 10);
      ButtonColors2 resetColors = ButtonStyles.textColors(AppTheme.colors(composer).error, composer);
      // The reset callback checks the same inputs as save except dialogController, which it does
      // not capture.
      boolean resetChanged = composer.changedInstance(pageController)
          | composer.changedInstance(viewModel)
          | composer.changed(endpointInput)
          | composer.changedInstance(resources)
          | composer.changedInstance(navigator);
      Object onReset = composer.rememberedValue();
      if (resetChanged || onReset == empty) {
        onReset = new ApiEndpointResetAction(pageController, navigator, editedUrl, savedUrl, viewModel, resources,
            staleUrl, connectionStatus, endpointInput, resetEnabled, fallbackAction);
        composer.updateRememberedValue(onReset);
      }
      Buttons.textButton((Function0) onReset, resetModifier, resetEnable, null, resetColors, null, null,
          ApiEndpointSlots.RESET_CONTENT, composer, 805306368, 488);
      Logger4.closeNodeWithSpacer(composer, true, modifier, 4.0F, composer);

      String httpsNote = StringResources_androidKt.stringResource(R.string.settings_api_endpoint_https_note, composer, 0);
      TextStyle noteStyle = AppTheme.typography(composer).bodySmall;
      TextComposables.text(httpsNote, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L,
          null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 131066);
      // Ends the column node started at the top of the body.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    // invoke returns Unit because QuadFunction's invoke is typed to return Object.
    return UnitValue.INSTANCE;
  }
}
