package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.landevia.app.tigerduck.appicon.AppIcon;

/**
 * The app-icon page's content (route "appIcon", moved out of ComposeBlockLambda, its kind 10):
 * inside the page's padding, the icons to choose from with the chosen one marked; choosing one
 * shows it and stores it (AppIconChoice).
 */
public final class AppIconScreenContent implements Function3 {
  public final Object payload;
  public final Object extra;
  public final Object source;

  public AppIconScreenContent(LauncherIconManager manager, Context context, MutableState selected) {
    payload = manager;
    extra = context;
    source = selected;
  }

  /** The page's content: (inner padding, composer, changed flags). */
  @Override
  public final Object invoke(Object padding, Object composer, Object changed) {
    return render(null, padding, composer, changed);
  }

  public final Object render(Object p1, Object p2, Object p3, Object p4) {
    Modifier.Companion companion = Modifier.Companion;
    Object none = Composer.Companion.getEmpty();
    UnitValue unit = UnitValue.INSTANCE;
    Object background = source;
    Object content = extra;
    Object message = payload;
        {
          // Case 10 shows the icon content for the request held in source. The click lambda is
          // rebuilt when the holder or the context changes.
          LauncherIconManager uiState3 = (LauncherIconManager) message;
          Context preferenceHolder = (Context) content;
          MutableState stateFlow = (MutableState) background;
          PaddingValues returnedPaddingParam11 = (PaddingValues) p2;
          Composer $composer = (Composer) p3;
          int $changed = (Integer) p4;
          // Null check only; a null padding throws NullPointerException here.
          returnedPaddingParam11.getClass();
          int $dirty10 = $changed;
          if ((($dirty10 & 0x30) == 0)) {
            $dirty10 |= $composer.changed(returnedPaddingParam11) ? 32 : 16;
          }

          if ($composer.shouldExecute(($dirty10 & 0b10010001) != 0b10010000, $dirty10 & 1)) {
            AppIcon mailItem = (AppIcon) stateFlow.getValue();
            Modifier.Companion companion3 = companion;
            Modifier fillMaxSize = PaddingKt.padding(companion3, returnedPaddingParam11);
            boolean changedInstance = $composer.changedInstance(uiState3);
            boolean y8 = changedInstance | $composer.changedInstance(preferenceHolder);
            Object lambdaRef62 = $composer.rememberedValue();
            if (y8 || lambdaRef62 == none) {
              AppIconChoice local8 = new AppIconChoice(uiState3, preferenceHolder);
              $composer.updateRememberedValue(local8);
              lambdaRef62 = local8;
            }

            AppIconPage.iconContent(mailItem, fillMaxSize, (Function1) lambdaRef62, $composer, 0);
          } else {
            $composer.skipToGroupEnd();
          }

          return unit;
        }
  }
}
