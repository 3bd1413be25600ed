package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.core.os.BundleKt;
import android.os.Bundle;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Compose helpers (node updates, arrangements, materialize, clip, collectAsState) and androidx.core bundleOf. */
public final class ComposeUtils {
   public static final Arrangement.Vertical arrangeTop = Arrangement.INSTANCE.getTop();
   public static final Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
   public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
   public static final Arrangement.Vertical defaultArrangement = Arrangement.INSTANCE.getTop();
   public static final Arrangement.Vertical defaultVertical = Arrangement.INSTANCE.getTop();
   public static final Arrangement.Horizontal arrangeStart = Arrangement.INSTANCE.getStart();
   public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();

   private ComposeUtils() {
   }

   public static <T, V> void update(Function2<? super T, ? super V, Unit> block, Composer composer, V value) {
      NodeUpdater.set(block, composer, value);
   }

   // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
   public static void notifyUpdated(Composer composer) {
   }

   public static Modifier materializeModifier(Composer composer, Modifier modifier) {
      return ComposedModifierKt.materializeModifier(composer, modifier);
   }

   public static Modifier clip(Modifier modifier, Shape shape) {
      return ClipKt.clip(modifier, shape);
   }

   /** StateFlow.collectAsState() with its default coroutine context. */
   public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
      return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
   }

   @SafeVarargs
   public static Bundle bundleOf(Pair<String, ? extends Object>... pairs) {
      return BundleKt.bundleOf(pairs);
   }

   /** bundleOf for pairs held as Pair2 (CalendarPair): each is handed on as a kotlin.Pair. */
   @SafeVarargs
   public static Bundle bundleOf(Pair2<String, ? extends Object>... pairs) {
      Pair<String, ? extends Object>[] converted = new Pair[pairs.length];
      for (int i = 0; i < pairs.length; i++) {
         converted[i] = pairs[i].toPair();
      }
      return BundleKt.bundleOf(converted);
   }
}
