package unnamed;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The course syllabus screen's scaffold content: inside the scaffold's padding, a loading
 * animation, a retry button after an error, or the syllabus once loaded.
 */
public final class SyllabusScreenContent implements Function3 {
  public final Object payload;
  public final Object extra;
  public final Object source;

  public SyllabusScreenContent(SyllabusViewModel viewModel, Object uiState, String selectedCourseCode) {
    payload = viewModel;
    source = uiState;
    extra = selectedCourseCode;
  }

  /** The scaffold's content: (inner padding, composer, changed flags). */
  @Override
  public final Object invoke(Object padding, Object composer, Object changed) {
    return render(null, padding, composer, changed);
  }

  public final Object render(Object p1, Object p2, Object p3, Object p4) {
    Modifier.Companion companion = Modifier.Companion;
    Function0 constructor = ComposeUiNode.Companion.getConstructor();
    Object none = Composer.Companion.getEmpty();
    UnitValue unit = UnitValue.INSTANCE;
    Object background = source;
    Object content = extra;
    Object message = payload;
        {
          // Case 1 renders a course syllabus inside the scaffold padding, switching on the
          // SyllabusState held in source.
          SyllabusViewModel val$eventLogVm = (SyllabusViewModel) message;
          State $this$ObmePanel2 = (State) background;
          String userName = (String) content;
          AnimatedContentScope $this$composable2 = (AnimatedContentScope) p1;
          PaddingValues returnedPaddingParam2 = (PaddingValues) p2;
          Composer $composer = (Composer) p3;
          int $changed = (Integer) p4;
          int $dirty2 = $changed;
          if ((($dirty2 & 0x30) == 0)) {
            $dirty2 |= $composer.changed(returnedPaddingParam2) ? 32 : 16;
          }

          if ($composer.shouldExecute(($dirty2 & 0b10010001) != 0b10010000, $dirty2 & 1)) {
            Modifier base2 = m19.BASE;
            Modifier returnedSlotParam2 = PaddingKt.padding(base2, returnedPaddingParam2);
            MeasurePolicy measurePolicy4 = BoxPolicies.boxMeasurePolicy(PageFinder.TOP_CENTER, false);
            int int$iv5 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap existingComposition4 = $composer.getCurrentCompositionLocalMap();
            Modifier maybeCache$iv$iv$iv4 = BundleFactory.materialize($composer, returnedSlotParam2);
            CameraConfigDefaults.defaultValue.getClass();
            $composer.startReusableNode();
            if (($composer.getInserting())) {
              $composer.createNode(constructor);
            } else {
              $composer.useNode();
            }

            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, $composer, measurePolicy4);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, $composer, existingComposition4);
            Integer int$iv6 = int$iv5;
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, $composer, int$iv6);
            ComposeHelpers2.applyDefaultEffect($composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, $composer, maybeCache$iv$iv$iv4);
            SyllabusState loadState = (SyllabusState) $this$ObmePanel2.getValue();
            // Loading and error are singletons compared with Intrinsics.areEqual. Any other value must
            // be a SyllabusLoaded; a null state fails every check and throws below.
            if (Intrinsics.areEqual(loadState, LoadingMarker.INSTANCE)) {
              $composer.startReplaceGroup(1485192294);
              LoadingIndicators.LoadingAnimation(fx2.paddingWith(companion, 0.0f, 60.0f, 0.0f, 0.0f, 13), 0L, 0.0f, 0, 0.0f, $composer, 6, 62);
              $composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(loadState, ErrorMarker.INSTANCE)) {
              $composer.startReplaceGroup(1485196665);
              boolean n = $composer.changedInstance(val$eventLogVm);
              Object loadRef = $composer.rememberedValue();
              // The load() reference is rebuilt only when h(val$eventLogVm) is true or nothing is
              // stored yet.
              if (n || loadRef == none) {
                Function0 local = () -> { val$eventLogVm.load(); return UnitValue.INSTANCE; };
                $composer.updateRememberedValue(local);
                loadRef = local;
              }

              ControlLauncher.retryButton((Function0) loadRef, fx2.paddingWith(companion, 0.0f, 60.0f, 0.0f, 0.0f, 13), false, null, null, null, null, $composer, 805306416, 508);
              $composer.endReplaceGroup();
            } else {
              if (!(loadState instanceof SyllabusLoaded)) {
                throw FloatHasher.illegalState(1485189420, $composer, false);
              }

              $composer.startReplaceGroup(-1203280480);
              CourseSyllabus modReceiver = ((SyllabusLoaded) loadState).syllabus;
              // A loaded state with no syllabus draws nothing. The inner group is still opened, so
              // both paths close exactly two groups at the two p(false) calls below.
              if (modReceiver == null) {
                $composer.startReplaceGroup(-1203280481);
              } else {
                $composer.startReplaceGroup(-1203280480);
                CourseSyllabusKt.SyllabusContent(modReceiver, userName, $composer, 0);
              }

              $composer.endReplaceGroup();
              $composer.endReplaceGroup();
            }

            $composer.endNode();
          } else {
            $composer.skipToGroupEnd();
          }

          return unit;
        }
  }
}
