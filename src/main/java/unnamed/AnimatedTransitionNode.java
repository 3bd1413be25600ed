/*
 * Measures and places one child while an enter/exit transition runs, animating its size, offset
 * and transform. measure takes one of three paths. During a lookahead pass it measures the child
 * and stores the packed lookahead size in unconsumedX. When slideAlignment returns true, it runs
 * the fade, scale, origin, size, offset and slots animations against that stored size and hands
 * the results to a PlaceTask. Otherwise it lays the child out at its measured size. currentPreview
 * caches the alignment from resolveTransition for as long as the transition's current and target
 * states differ. onEnter clears the stored lookahead size.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.functions.Function0;
import androidx.compose.animation.core.Animatable;
import kotlin.collections.MapsKt;
import java.util.Map;

public final class AnimatedTransitionNode extends AbstractLayoutNode implements FrameListener, ModifierNode2 {
   /**
    * Animation key passed to the slots animation in measure, so that animation is keyed to this
    * node.
    */
   public final AnimationKey ghostAnim;
   /**
    * Alignment fixed for the transition in progress; null whenever currentState equals
    * targetState.
    */
   public ContentAlignment currentPreview;
   public final LazyStateHolder paneData;
   /**
    * Animation key passed to the pos (size) animation in measure.
    */
   public final AnimationKey placeAnim;
   public AnimatedValue pos;
   public AnimatedValue scale;
   public TransitionState side;
   /**
    * Chooses the animated layout path in measure when it returns true.
    */
   public Function0 slideAlignment;
   public AnimatedValue slots;
   /**
    * Packed lookahead size, with width in the high 32 bits and height in the low 32 bits. The size
    * animations in measure use it as their target.
    */
   public long unconsumedX;
   public EnterState enterTransition;
   public ExitState exitTransition;
   public TransitionData transitionData;
   public TransformState transformState;

   public AnimatedTransitionNode(TransitionState side, AnimatedValue pos, AnimatedValue scale, AnimatedValue slots, EnterState enterTransition, ExitState exitTransition, TransformState transformState, Function0 slideAlignment, TransitionData transitionData) {
      super((byte)1);
      this.side = side;
      this.pos = pos;
      this.scale = scale;
      this.slots = slots;
      this.enterTransition = enterTransition;
      this.exitTransition = exitTransition;
      this.slideAlignment = slideAlignment;
      this.transitionData = transitionData;
      this.transformState = transformState;
      // Wraps transformState in a state holder, which getStateHolder returns.
      LazyStateHolder holder = new LazyStateHolder();
      holder.state.setValue(transformState);
      this.paneData = holder;
      // Both packed halves hold Integer.MIN_VALUE: no lookahead size measured yet.
      this.unconsumedX = -9223372034707292160L;
      Layout2.create(0, 0, 0, 0, 15);
      this.placeAnim = new AnimationKey(this, (byte)0);
      this.ghostAnim = new AnimationKey(this, (byte)1);
   }

   @Override
   public final void onEvent(LayoutScope scope) {
   }

   @Override
   public final void onEnter() {
      // A reattached node starts with no lookahead size, so the animated path uses the measured
      // size until a lookahead pass records a new one.
      this.unconsumedX = -9223372034707292160L;
   }

   @Override
   public final ComposeUiUtils getStateHolder() {
      return this.paneData;
   }

   @Override
   public final MeasureResult measure(DensityScope2 scope, Constraints measurable, long constraints) {
      // No transition is running when current and target states match, so the cached alignment is
      // dropped and the next transition resolves a fresh one.
      if (this.side.currentState.get() == this.side.targetState.getValue()) {
         this.currentPreview = null;
      } else if (this.currentPreview == null) {
         ContentAlignment resolved = this.resolveTransition();
         // TOP_START is the fallback when neither the enter nor the exit config has a sizeChange.
         this.currentPreview = resolved == null ? PageFinder.TOP_START : resolved;
      }

      boolean lookingAhead = scope.isLookingAhead();
      Map noAlignmentLines = MapsKt.emptyMap();
      // The lookahead pass only records the child's size and places it directly; no animation runs
      // here.
      if (lookingAhead) {
         ClampedPosition placeable = measurable.measure(constraints);
         // Packs the width into the high and the height into the low 32 bits.
         long size = (long)placeable.width << 32 | placeable.height & 0xffffffffL;
         this.unconsumedX = size;
         return scope.layout((int)(size >> 32), (int)(size & 0xffffffffL), noAlignmentLines, new MeasureTask(placeable, (byte)7));
      } else if ((Boolean)this.slideAlignment.invoke()) {
         TransitionData data = this.transitionData;
         AnimatedValue fadeAnimation = data.fadeAnimation;
         TransformState transform = data.transform;
         AnimatedValue scaleAnimation = data.scaleAnimation;
         Animatable transition = data.transition;
         EnterState enter = data.enter;
         ExitState exit = data.exit;
         EnterExitTransitionConfig exitConfig = exit.config;
         AnimatedValue originAnimation = data.originAnimation;
         AnimationState3 fadeState;
         // Each animation runs only if it exists. During a handoff the fade starts from
         // transform.zoom; otherwise it gets no initial value.
         if (fadeAnimation != null) {
            fadeState = fadeAnimation.animate(new AnimationCallback(enter, exit, (byte)0), transform.isHandoff() ? Float.valueOf(transform.zoom) : null, null, new AnimationCallback(enter, exit, (byte)1));
         } else {
            fadeState = null;
         }

         AnimationState3 scaleState;
         if (scaleAnimation != null) {
            scaleState = scaleAnimation.animate(new AnimationCallback(enter, exit, (byte)2), transform.isHandoff() ? Float.valueOf(transform.zoomTarget) : null, transform.transformGesture, new AnimationCallback(enter, exit, (byte)3));
         } else {
            scaleState = null;
         }

         PivotOffsetEquals pivot;
         // The pivot origin mirrors resolveTransition. While the transition is in PreEnter, the
         // enter scale's origin wins over the exit scale's; in any other phase the exit scale's
         // origin wins. The result is null when neither config has a scale.
         if (transition.currentState.get() == TransitionPhase.PreEnter) {
            Transform enterScale = enter.config.scale;
            if (enterScale != null) {
               pivot = new PivotOffsetEquals(enterScale.transformOrigin);
            } else {
               Transform exitScale = exitConfig.scale;
               if (exitScale != null) {
                  pivot = new PivotOffsetEquals(exitScale.transformOrigin);
               } else {
                  pivot = null;
               }
            }
         } else {
            Transform exitScale = exitConfig.scale;
            if (exitScale != null) {
               pivot = new PivotOffsetEquals(exitScale.transformOrigin);
            } else {
               Transform enterScale = enter.config.scale;
               if (enterScale != null) {
                  pivot = new PivotOffsetEquals(enterScale.transformOrigin);
               } else {
                  pivot = null;
               }
            }
         }

         AnimationState3 originState;
         if (originAnimation != null) {
            DeferredOptions options = new DeferredOptions((byte)5);
            PivotOffsetEquals initialPivot;
            if (transform.isHandoff()) {
               initialPivot = new PivotOffsetEquals(transform.panOffset);
            } else {
               initialPivot = null;
            }

            originState = originAnimation.animate(options, initialPivot, null, new OriginCallback(pivot, enter, exit, (byte)2));
         } else {
            originState = null;
         }

         StatefulLambda transformResult = new StatefulLambda(transform, fadeState, scaleState, originState, (byte)13);
         ClampedPosition mainPlaceable = measurable.measure(constraints);
         long measuredSize = (long)mainPlaceable.width << 32 | mainPlaceable.height & 0xffffffffL;
         long lookaheadSize;
         // With a recorded lookahead size, for example 200×100 packed as (200L<<32)|100, that size
         // is the animation target. Without one, the target falls back to the size just measured.
         if (!FloatCompare.areEqual(this.unconsumedX, -9223372034707292160L)) {
            lookaheadSize = this.unconsumedX;
         } else {
            lookaheadSize = measuredSize;
         }

         AnimatedValue posAnimation = this.pos;
         AnimationState3 sizeState;
         if (posAnimation != null) {
            LayoutCallback sizeCallback = new LayoutCallback(this, lookaheadSize, (byte)0);
            sizeState = posAnimation.animate(this.placeAnim, null, null, sizeCallback);
         } else {
            sizeState = null;
         }

         long animatedSize;
         // With no pos animation the node keeps the child's measured size.
         if (sizeState != null) {
            animatedSize = ((FloatCompare)sizeState.getValue()).value;
         } else {
            animatedSize = measuredSize;
         }

         // The animated size may overshoot, so it is clamped to the incoming constraints before it
         // is reported as this node's size.
         long constrainedSize = Layout2.constrain(constraints, animatedSize);
         AnimatedValue offsetAnimation = this.scale;
         // The offset is 0 when no scale animation is set.
         long offset = offsetAnimation != null
               ? ((PackedColor)offsetAnimation.animate(new DeferredOptions((byte)6), null, null, new LayoutCallback(this, lookaheadSize, (byte)1)).getValue()).value : 0L;
         AnimatedValue slotsAnimation = this.slots;
         AnimationState3 slotsState;
         if (slotsAnimation != null) {
            TransformState state = this.transformState;
            PackedColor target;
            // During a handoff the slots animation starts from the gesture's pan target; otherwise
            // it starts with no initial value.
            if (state.isHandoff()) {
               target = new PackedColor(state.panTarget);
            } else {
               target = null;
            }

            GestureState fling = this.transformState.flingGesture;
            LayoutCallback slotsCallback = new LayoutCallback(this, lookaheadSize, (byte)2);
            slotsState = slotsAnimation.animate(this.ghostAnim, target, fling, slotsCallback);
         } else {
            slotsState = null;
         }

         // Unpacks the constrained size: the low 32 bits are the height and the high 32 bits are
         // the width.
         int height = (int)(constrainedSize & 0xffffffffL);
         return scope.layout((int)(constrainedSize >> 32), height, noAlignmentLines, new PlaceTask(this, slotsState, measuredSize, lookaheadSize, constrainedSize, mainPlaceable, offset, transformResult));
      } else {
         // Path with no animation: the child is measured and placed at its own size.
         ClampedPosition placeable = measurable.measure(constraints);
         return scope.layout(placeable.width, placeable.height, noAlignmentLines, new MeasureTask(placeable, (byte)8));
      }
   }

   /**
    * Picks the alignment from the enter config's sizeChange first when the segment runs from
    * PreEnter to Visible, and from the exit config's first otherwise. Returns null when neither
    * config has a sizeChange.
    */
   public final ContentAlignment resolveTransition() {
      if (this.side.getSegment().matches(TransitionPhase.PreEnter, TransitionPhase.Visible)) {
         Transition2 enterChange = this.enterTransition.config.sizeChange;
         if (enterChange != null) {
            return enterChange.alignment;
         }

         Transition2 exitChange = this.exitTransition.config.sizeChange;
         if (exitChange != null) {
            return exitChange.alignment;
         }
      } else {
         Transition2 exitChange = this.exitTransition.config.sizeChange;
         if (exitChange != null) {
            return exitChange.alignment;
         }

         Transition2 enterChange = this.enterTransition.config.sizeChange;
         if (enterChange != null) {
            return enterChange.alignment;
         }
      }

      return null;
   }
}
