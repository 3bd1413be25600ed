/*
 * Composable content that draws a course class table inside one layout node with 28 units of top
 * padding. Unless the composer lets the group skip, it emits the node, applies measure policy,
 * composition locals, key hash and modifier, then builds remembered callbacks and calls
 * TigerDuckUiUtils.ClassTableScreen inside it. The pick callback is rebuilt only when picker
 * changes. A next-step callback exists only while the index is below the last period.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import unnamed.holders.ColorStyles;

public final class CoursePickerComposable implements Function3 {
   public final BuildingDirectory navigator;
   public final String title;
   public final FetchDataReference onDone;
   public final CourseSource source;
   public final ClassroomState picker;
   public final int index;
   public final FinderState provider;

   public CoursePickerComposable(
      BuildingDirectory navigator,
      String title,
      CourseSource source,
      int index,
      FinderState provider,
      ClassroomState picker,
      FetchDataReference onDone
   ) {
      this.navigator = navigator;
      this.title = title;
      this.source = source;
      this.index = index;
      this.provider = provider;
      this.picker = picker;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The first argument is false only when changed & 17 is exactly 16, for example changed =
      // 16.
      if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         composer.skipToGroupEnd();
         return UnitValue.INSTANCE;
      } else {
         Modifier padded = Spacing.padding(Modifier.Companion, 0.0F, 28.0F, 0.0F, 0.0F, 13);
         MeasurePolicy policy = ColorStyles.colorFor(PageFinder.TOP_START, false);
         // The 64-bit composite key hash is folded to an int for the node's key setter.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier modifier = BundleFactory.resolveModifier(composer, padded);
         composer.startNode();
         // A fresh node is created on first insertion and the existing one reused on
         // recomposition; startNode here must be matched by endNode after the table is drawn.
         if (composer.getInserting()) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
         } else {
            composer.useNode();
         }

         // Each setter runs only when its value differs from the one last applied to this node.
         ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, policy);
         ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCALS, composer, locals);
         Integer boxedHash = keyHash;
         ComposeHelpers2.updateIfChanged(PageFinder.SET_KEY, composer, boxedHash);
         ComposeHelpers2.applyDefaultEffect(composer);
         ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, modifier);
         Map courses = this.source.snapshot.entries;
         int passed = this.provider.countPassedClasses();
         ClassroomState picker = this.picker;
         boolean pickerChanged = composer.changed(picker);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Remembering the reference keeps onPick the same object across recompositions until
         // picker changes or no value is stored yet.
         if (pickerChanged || remembered == empty) {
            PickReference reference = new PickReference(1, picker, ClassroomState.class, "pick", "pick(Ljava/lang/String;)V", 0, (byte) 0);
            composer.updateRememberedValue(reference);
            remembered = reference;
         }

         Function1 onPick = (Function1) remembered;
         int index = this.index;
         Function0 onNext;
         // A "next" action exists only while a later period is available.
         if (index + 1 < PeriodTimes2.periodOrder.size()) {
            // Separate replace-group keys keep the two branches' slots apart when the index
            // crosses the last period.
            composer.startReplaceGroup(1275107558);
            // The non-short-circuit | makes both changed calls run on every pass, so the composer
            // reads the same slots each time.
            boolean stepChanged = composer.changed(picker) | composer.changed(index);
            Object step = composer.rememberedValue();
            if (stepChanged || step == empty) {
               step = new PickerStepAction(picker, index, (byte) 1);
               composer.updateRememberedValue(step);
            }

            onNext = (Function0) step;
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1275184066);
            composer.endReplaceGroup();
            onNext = null;
         }

         TigerDuckUiUtils.ClassTableScreen(
            this.navigator, this.title, courses, index, passed, onPick, onNext, this.onDone, composer, 8
         );
         composer.endNode();
         return UnitValue.INSTANCE;
      }
   }
}
