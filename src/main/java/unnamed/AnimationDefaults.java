package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.MotionDurationScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;

/** Compose layout-node setters (ComposeUiNode.Companion), Alignment constants, and coroutine-context keys. */
public final class AnimationDefaults {
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Modifier, Unit> modifierSetter = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Modifier, Unit> MODIFIER_SETTER = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> COMPOSITE_KEY_SETTER = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> snapshotSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> LOCAL_MAP_SETTER = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
   public static final Alignment.Horizontal start = Alignment.Companion.getStart();
   public static final Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
   public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();
   public static final Alignment.Horizontal START = Alignment.Companion.getStart();
   public static final Alignment.Horizontal CENTER_ALIGN = Alignment.Companion.getCenterHorizontally();
   public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
   public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
   public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
   public static final Alignment.Vertical topAlignment = Alignment.Companion.getTop();
   public static final Alignment.Vertical CENTER_VERTICAL = Alignment.Companion.getCenterVertically();
   public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
   public static final Alignment.Vertical alignCenterVertically = Alignment.Companion.getCenterVertically();
   public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
   public static final Alignment topStart = Alignment.Companion.getTopStart();
   public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
   public static final Alignment BOX_ALIGNMENT = Alignment.Companion.getTopStart();
   public static final Alignment titleAlignment = Alignment.Companion.getTopStart();
   public static final Alignment indicatorAlignment = Alignment.Companion.getTopEnd();
   public static final Alignment TOP_START = Alignment.Companion.getTopStart();
   public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
   public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
   public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();
   public static final Alignment CENTER = Alignment.Companion.getCenter();
   public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();
   public static final Alignment BOTTOM_START = Alignment.Companion.getBottomStart();
   public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
   public static final Alignment BOTTOM_END = Alignment.Companion.getBottomEnd();
   public static final CoroutineContext.Key<Job> JOB_KEY = Job.Key;
   public static final CoroutineContext.Key<Job> jobKey = Job.Key;
   public static final CoroutineContext.Key<CoroutineDispatcher> DISPATCHER_KEY = CoroutineDispatcher.Key;
   public static final CoroutineContext.Key<CoroutineExceptionHandler> HANDLER_KEY = CoroutineExceptionHandler.Key;
   public static final CoroutineContext.Key<CoroutineExceptionHandler> KEY_HANDLER = CoroutineExceptionHandler.Key;
   public static final CoroutineContext.Key<ContinuationInterceptor> INTERCEPTOR_KEY = ContinuationInterceptor.Key;
   public static final CoroutineContext.Key<MotionDurationScale> KEY_FLOAT = MotionDurationScale.Key;

   private AnimationDefaults() {
   }
}
