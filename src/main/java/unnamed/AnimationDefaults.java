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
   public static final NodeSetter<ComposeUiNode, MeasurePolicy> setMeasurePolicy = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
   public static final NodeSetter<ComposeUiNode, MeasurePolicy> SET_MEASURE_POLICY = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
   public static final NodeSetter<ComposeUiNode, MeasurePolicy> measurePolicySetter = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
   public static final NodeSetter<ComposeUiNode, Modifier> setModifier = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
   public static final NodeSetter<ComposeUiNode, Modifier> SET_MODIFIER = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
   public static final NodeSetter<ComposeUiNode, Modifier> modifierSetter = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
   public static final NodeSetter<ComposeUiNode, Modifier> MODIFIER_SETTER = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
   public static final NodeSetter<ComposeUiNode, Integer> setCompositeKeyHash = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, Integer> setKeyHash = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, Integer> SET_KEY_HASH = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, Integer> SET_COMPOSITE_KEY_HASH = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, Integer> hashSetter = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, Integer> COMPOSITE_KEY_SETTER = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, Integer> SET_COMPOSITE_HASH = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> setLocals = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> setLocalMap = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> SET_LOCAL_MAP = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> setCompositionLocals = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> SET_LOCALS = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> snapshotSetter = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> LOCAL_MAP_SETTER = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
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
   public static final CoroutineContext.Key<MotionDurationScale> KEY = MotionDurationScale.Key;

   private AnimationDefaults() {
   }
}
