/*
 * Builds the main activity's Compose UI as one Function2 whose variant picks the layer. The
 * default variant resolves light or dark theme and the accent color, then wraps variant 0 in a
 * remembered lambda. Variant 0 draws a full-size themed surface whose content is variant 1.
 * Variant 1 emits a full-size layout node holding the main screen, the update and startup dialogs,
 * the optional what's-new dialog, the first-trigger prompt and the server push popup. Each layer
 * reads state from the activity it was built with.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Set;

import org.landevia.app.tigerduck.MainActivity;
import org.landevia.app.tigerduck.data.model.WhatsNewContent;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class MainActivityContent implements Function2 {
   /**
    * 0 renders the surface, 1 renders the screen content, and any other value renders the theme
    * root.
    */
   public final int variant;
   public final MainActivity activity;

   public MainActivityContent(MainActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int variant = this.variant;
      SlotMarker empty = RememberSlots.EMPTY;
      Unit unit = Unit.INSTANCE;
      MainActivity activity = this.activity;
      switch (variant) {
         case 0: {
            Composer $composer = (Composer) p1;
            int $changed = (Integer) p2;
            int stable = MainActivity.$stable;
            // When shouldExecute returns false, the group is skipped with skipToGroupEnd and
            // nothing below is re-run.
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
               // The inner lambda is remembered under a fixed key, so recompositions reuse it
               // rather than build a new instance each time.
               ThemedSurface.render(SizeModifiers.FILL_MAX_SIZE, null, 0L, 0L, 0.0F, 0.0F, ComposableLambdas.remember(1312224509, new MainActivityContent(activity, 1), $composer), $composer, 12582918, 126);
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            Composer $composer = (Composer) p1;
            int $changed = (Integer) p2;
            int stable = MainActivity.$stable;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
               SizeModifier fill = SizeModifiers.FILL_MAX_SIZE;
               // Children are stacked from the top-start corner of a full-size box.
               MeasurePolicy policy = BoxLayouts.measurePolicy(LayoutRefs.TOP_START, false);
               int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
               LocalValues locals = $composer.currentLocalValues();
               Modifier modifier = ModifierMaterializer.materialize($composer, fill);
               $composer.startReusableNode();
               // A new layout node is created only while inserting; otherwise the existing one is
               // reused, and the updates below refresh its policy, locals, key hash and modifier.
               // The endNode further down must pair with startReusableNode here.
               if ($composer.getInserting()) {
                  $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
               } else {
                  $composer.useNode();
               }
               NodeUpdater.update(LayoutRefs.SET_MEASURE_POLICY, $composer, policy);
               NodeUpdater.update(LayoutRefs.SET_LOCALS, $composer, locals);
               Integer boxedKeyHash = keyHash;
               NodeUpdater.update(LayoutRefs.SET_KEY_HASH, $composer, boxedKeyHash);
               NodeUpdater.applyPending($composer);
               NodeUpdater.update(LayoutRefs.SET_MODIFIER, $composer, modifier);
               AppSettings settings = activity.getSettings();
               AnalyticsLogger logger = activity.analyticsLogger;
               // If throwUninitialized returns, throw null still raises a NullPointerException, so
               // a missing logger always stops this composition.
               if (logger == null) {
                  Checks.throwUninitialized("analyticsLogger");
                  throw null;
               }
               String route = (String) activity.routeState.getValue();
               boolean activityChanged = $composer.changed(activity);
               Object onDismiss = $composer.rememberedValue();
               // The dismiss callback is rebuilt only when the activity changes or the slot is
               // still empty; otherwise the remembered instance is passed again.
               if (activityChanged || onDismiss == empty) {
                  onDismiss = new MainActivityCallback(activity, 0);
                  $composer.updateRememberedValue(onDismiss);
               }
               MainScreen.show(settings, logger, route, (Action) onDismiss, $composer, 8);
               UpdateChecker checker = activity.updateChecker;
               if (checker == null) {
                  Checks.throwUninitialized("updateChecker");
                  throw null;
               }
               AppDialogs.updateDialog(checker, $composer, 0);
               AppDialogs.startupDialog(0, $composer);
               WhatsNewContent whatsNew = (WhatsNewContent) activity.whatsNewState.getValue();
               // Settings can suppress the what's-new content even when it is present.
               if (whatsNew == null || activity.getSettings().suppressesWhatsNew()) {
                  whatsNew = null;
               }
               // Both branches open a replace group under its own key, so showing or hiding the
               // dialog keeps group structure consistent.
               if (whatsNew == null) {
                  $composer.startReplaceGroup(-1178604849);
                  $composer.endReplaceGroup();
               } else {
                  $composer.startReplaceGroup(-1178604848);
                  boolean activityChangedAgain = $composer.changed(activity);
                  Object onClose = $composer.rememberedValue();
                  if (activityChangedAgain || onClose == empty) {
                     onClose = new MainActivityCallback(activity, 1);
                     $composer.updateRememberedValue(onClose);
                  }
                  WhatsNewDialog.show(whatsNew, (Action) onClose, $composer, WhatsNewContent.$stable);
                  $composer.endReplaceGroup();
               }
               // Each remaining controller must be initialized before composition, or the same
               // uninitialized check stops it.
               FirstTriggerPromptController promptController = activity.firstTriggerPromptController;
               if (promptController == null) {
                  Checks.throwUninitialized("firstTriggerPromptController");
                  throw null;
               }
               FirstTriggerPrompt.show(promptController, $composer, 0);
               ServerPushPopupCoordinator coordinator = activity.serverPushPopupCoordinator;
               if (coordinator == null) {
                  Checks.throwUninitialized("serverPushPopupCoordinator");
                  throw null;
               }
               AppDialogs.serverPushPopup(coordinator, $composer, 8);
               $composer.endNode();
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Composer $composer = (Composer) p1;
            int $changed = (Integer) p2;
            int stable = MainActivity.$stable;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
               // Because the language is passed in with the remembered effect block, a change of
               // language reaches the effect.
               String language = (String) activity.getSettings().language.getValue();
               boolean activityChanged = $composer.changed(activity);
               Object effect = $composer.rememberedValue();
               if (activityChanged || effect == empty) {
                  effect = new EffectBlock(activity, null, 9);
                  $composer.updateRememberedValue(effect);
               }
               Effects.launched((Function2) effect, $composer, language);
               boolean dark = SystemTheme.isDark($composer);
               String themeMode = (String) activity.getSettings().themeMode.getValue();
               // an explicit theme setting overrides the system one
               if (Checks.areEqual(themeMode, "dark")) {
                  dark = true;
               } else if (Checks.areEqual(themeMode, "light")) {
                  dark = false;
               }
               MutableState darkMode = ThemeState.darkMode;
               // Writes only on a real change, which avoids needless writes to shared state.
               if (((Boolean) darkMode.getValue()).booleanValue() != dark) {
                  darkMode.setValue(dark);
               }
               IntStateValue accent = activity.getSettings().accentColor;
               int color;
               // In dark mode, the stored accent is passed through ColorAdjust.forDarkTheme; in
               // light mode, it is used as stored.
               if (dark) {
                  Set variants = AccentColors.VARIANTS;
                  color = ColorAdjust.forDarkTheme(accent.getIntValue());
               } else {
                  color = accent.getIntValue();
               }
               // The mask forces full opacity: an int color of 0x80336699 becomes 0xFF336699.
               // Widening to long first and masking the low 24 bits discards any sign extension.
               AppTheme.apply(dark, Colors.fromArgb(color & 0xffffffL | 0xff000000L), ComposableLambdas.remember(-579499358, new MainActivityContent(activity, 0), $composer), $composer, 384);
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
