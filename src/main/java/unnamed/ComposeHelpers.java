package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import unnamed.holders.ColorStyles;

/**
 * Composable functions in lowered form, plus thin forwarders to ComposeHelpers2. Each composable
 * opens a restart group and builds a dirty mask from its changed argument, with a few bits per
 * parameter: 4, 32 or 256 for changed and 2, 16 or 128 for unchanged. The body runs only when
 * shouldExecute agrees, and rememberedValue/updateRememberedValue cache objects so they are
 * rebuilt only when an input they depend on changed. When the group ends, the returned scope gets
 * a lambda that calls the function again with the same arguments and the original changed bits.
 */
public abstract class ComposeHelpers {
   /**
    * Sheet options passed to ModalSheetHost.display by ModalWithScope.
    */
   public static final SheetOptions defaultStyle = new SheetOptions(30, true);

   public static final void ButtonWithContext(ManagedResource resource, ContextMenuModel menuModel, Composer composer, int changed) {
      composer.startRestartGroup(1904307118);
      // Unlike the other composables, it ORs in the caller's changed bits as they are and always
      // asks the composer about both parameters.
      int dirty = (composer.changed(resource) ? 4 : 2) | changed | (composer.changedInstance(menuModel) ? 32 : 16);
      // A masked value of 18 (2 | 16, bit 0 clear) means both parameters report unchanged, so the
      // body may be skipped.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         composer.startReplaceGroup(-1009482584);
         Context context = (Context)composer.consume(CompositionLocals.localHaptic);
         composer.endReplaceGroup();
         // The remembered lambda is rebuilt when menuModel (32), resource (4) or the consumed
         // context changed.
         boolean invalid = (dirty & 0x70) == 32 | (dirty & 0xE) == 4 | composer.changedInstance(context);
         Object cached = composer.rememberedValue();
         if (invalid || cached == Composer.Companion.getEmpty()) {
            cached = new TaggedLambda4(menuModel, context, resource, (byte)26);
            composer.updateRememberedValue(cached);
         }
         Effects.launch(null, null, (SingleArgFunction)cached, composer, 0, 3);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeContentLambda2(resource, menuModel, changed, (byte)11));
      }
   }

   public static final void ThemedAttrIcon(int attr, long tint, Composer composer, int changed) {
      composer.startRestartGroup(-1240244237);
      int dirty;
      // When the caller's bits for attr are zero, its change state is unknown, so the composer is
      // asked; otherwise the caller's bits are kept.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(attr) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(tint) ? 32 : 16;
      }
      ScopeUpdateScope scope;
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Context context = (Context)composer.consume(CompositionLocals.localHaptic);
         // The resource id is re-read from the theme only when the context or attr changed.
         boolean invalid = composer.changed(context) | (dirty & 0xE) == 4;
         Object cached = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (invalid || cached == empty) {
            // resource id behind the theme attribute, -1 when it is not set
            TypedArray styled = context.obtainStyledAttributes(new int[]{attr});
            cached = styled.getResourceId(0, -1);
            styled.recycle();
            composer.updateRememberedValue(cached);
         }
         int resourceId = ((Number)cached).intValue();
         // With no resource behind the attribute nothing is drawn; the group is closed early, and
         // a restart lambda is still registered.
         if (resourceId == -1) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new ComposableBodyInvoker(attr, tint, changed, (byte)1));
               return;
            }
            return;
         }
         PainterModifierBase painter = ScaffoldLayout.painterOf(resourceId, composer);
         // Only the tint bits decide whether the filter is rebuilt; a new resource id reuses the
         // cached filter.
         boolean tintChanged = (dirty & 0x70) == 32;
         Object filter = composer.rememberedValue();
         if (tintChanged || filter == empty) {
            // the 16L colour value means no tint
            if (tint == 16L) {
               filter = null;
            } else {
               filter = new TintFilter(5, tint);
            }
            composer.updateRememberedValue(filter);
         }
         TintFilter tintFilter = (TintFilter)filter;
         // The icon is sized to Dimensions.iconSize, drawn with the painter and the optional tint
         // filter, and passed to ColorStyles.ThemedSurface.
         ColorStyles.ThemedSurface(BundleFactory.withPainter(SizeModifiers.withSize(Modifier.Companion, Dimensions.iconSize), painter, null, ScaleModes.standard, 0.0F, tintFilter, 22), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      scope.updateScope(new ComposableBodyInvoker(attr, tint, changed, (byte)0));
   }

   public static final void ModalWithScope(ManagedResource resource, ScreenSignal signal, NoArgFunction action, Composer composer, int changed) {
      composer.startRestartGroup(-2040393164);
      int dirty;
      if ((changed & 6) == 0) {
         // When bit value 8 of changed is set, resource is compared with changedInstance rather
         // than changed; the same holds for signal with bit value 64.
         dirty = (((changed & 8) == 0 ? composer.changed(resource) : composer.changedInstance(resource)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ((changed & 0x40) == 0 ? composer.changed(signal) : composer.changedInstance(signal)) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(action) ? 256 : 128;
      }
      // Three parameters here: a masked value of 146 (2 | 16 | 128, bit 0 clear) means all report
      // unchanged.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // With bit value 64 set, signal is compared again here instead of relying on the dirty
         // bits alone.
         boolean signalChanged = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changed(signal);
         Object cached = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (signalChanged || cached == empty) {
            // The modal state is keyed on signal only; Callback2 captures both signal and action.
            cached = new ModalStateHolder(new Density2(new Callback2(signal, action, (byte)12)));
            composer.updateRememberedValue(cached);
         }
         ModalStateHolder state = (ModalStateHolder)cached;
         // The dismiss handler is rebuilt only when resource changed.
         boolean resourceChanged = (dirty & 0xE) == 4 || (dirty & 8) != 0 && composer.changedInstance(resource);
         Object dismiss = composer.rememberedValue();
         if (resourceChanged || dismiss == empty) {
            dismiss = new DismissHandler(resource, (byte)9);
            composer.updateRememberedValue(dismiss);
         }
         NoArgFunction onDismiss = (NoArgFunction)dismiss;
         ComposableLambdaImpl content = RememberedLambdas.composableLambda(1315155414, true, new ComposeContentLambda2(signal, resource, (byte)10), composer);
         ModalSheetHost.display(state, onDismiss, ComposeHelpers.defaultStyle, content, composer, 3456, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new GroupRestarter(resource, signal, action, changed, (byte)13));
      }
   }

   public static final void ScreenSlot(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
      composer.startRestartGroup(1392105195);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         // modifier's bits pass through via 0xE, and content's bits (0x70) are shifted by 6 into
         // the third argument's slot (0x1C00).
         ComposeHelpers6.ThemedIconButton(modifier, ComposeErrors2.STRING_CODEC, content, composer, dirty & 0xE | 0x180 | dirty << 6 & 0x1C00);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DispatchComposable(modifier, content, changed, (byte)2));
      }
   }

   /** Updater.set: hands the value on to the node setter when inserting or changed. */
   public static <T, V> void applySetter(Function2<T, V, Unit> setter, Composer composer, V value) {
      ComposeHelpers2.applySetter(setter, composer, value);
   }

   /** Node-update step after the key-hash set (a no-op in Compose 1.9.4, see ComposeHelpers2). */
   public static void finishNodeSetup(Composer composer) {
      ComposeHelpers2.finishNodeSetup(composer);
   }

   /** mutableStateOf(value) with the structural equality policy. */
   public static <T> MutableState<T> newState(T value) {
      return ComposeHelpers2.createState(value);
   }
}
