/*
 * Layout coordinates for a ComposeUiNode that measure, answer queries and hit-test through that
 * node's measure policy. measure resets child usage, runs the policy and stores the result. The
 * intrinsic queries ask the policy held by the wrapped node's owner, passing the owner's outer
 * coordinates and children. Alignment lines come from the bridge when one exists, and otherwise
 * from a forced child measure. Children are hit-tested only after the pointer hits this node.
 */
package unnamed;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.NodeChain;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class IntrinsicLayoutNode extends Coordinates {
   public static final LayoutParams defaultParams;
   public final NodeChain snapshotState;
   public MeasurePolicyWrapper bridge;

   /**
    * The snapshot chain starts with no flags and points back to this node. The bridge is built
    * here only when the node has a child bridge; otherwise ensureBridge creates it on demand.
    */
   public IntrinsicLayoutNode(ComposeUiNode node) {
      super(node);
      NodeChain chain = new NodeChain();
      chain.flags = 0;
      this.snapshotState = chain;
      chain.owner = this;
      this.bridge = node.childBridge != null ? new MeasurePolicyWrapper(this) : null;
   }

   @Override
   public final int minIntrinsicWidth(int extent) {
      NodeOwner owner = this.wrapped.getOwner();
      EntryList policy = owner.getMeasurePolicy();
      ComposeUiNode node = (ComposeUiNode)owner.node;
      Coordinates outer = (Coordinates)node.measureScope.wrapper;
      return policy.minIntrinsicHeight(outer, node.getChildren(), extent);
   }

   @Override
   public final int maxIntrinsicWidth(int extent) {
      NodeOwner owner = this.wrapped.getOwner();
      EntryList policy = owner.getMeasurePolicy();
      ComposeUiNode node = (ComposeUiNode)owner.node;
      Coordinates outer = (Coordinates)node.measureScope.wrapper;
      return policy.maxIntrinsicHeight(outer, node.getChildren(), extent);
   }

   @Override
   public final void drawNode(long position, float zIndex, Function1 layerBlock) {
      this.drawNodeInternal(position, zIndex, layerBlock);
      if (!this.isPending) {
         this.wrapped.layoutState.layoutNode.markDirty();
      }

   }

   @Override
   public final Modifier.Node getSnapshot() {
      return this.snapshotState;
   }

   @Override
   public final BridgeBase getBridge() {
      return this.bridge;
   }

   @Override
   public final void ensureBridge() {
      if (this.bridge == null) {
         this.bridge = new MeasurePolicyWrapper(this);
      }

   }

   @Override
   public final int minIntrinsicHeight(int extent) {
      NodeOwner owner = this.wrapped.getOwner();
      EntryList policy = owner.getMeasurePolicy();
      ComposeUiNode node = (ComposeUiNode)owner.node;
      Coordinates outer = (Coordinates)node.measureScope.wrapper;
      return policy.minIntrinsicWidth(outer, node.getChildren(), extent);
   }

   @Override
   public final int getAlignmentLinePosition(AlignmentLine line) {
      MeasurePolicyWrapper wrapper = this.bridge;
      if (wrapper != null) {
         return wrapper.getAlignmentLinePosition(line);
      } else {
         LayoutNode layoutNode = this.wrapped.layoutState.layoutNode;
         AlignmentLines lines = layoutNode.alignmentLines;
         // Before placement the query is recorded. During the Measuring pass the lines become
         // required, and if they were already measured, the node is flagged to lay out again
         // twice. In any other pass the query is only marked pending.
         if (!layoutNode.isPlaced) {
            LayoutState kind = layoutNode.measurePassState.kind;
            LayoutState measuring = LayoutState.Measuring;
            if (kind == measuring) {
               lines.required = true;
               if (lines.isMeasured) {
                  layoutNode.needsLayout = true;
                  layoutNode.needsLayoutAgain = true;
               }
            } else {
               lines.pendingQuery = true;
            }
         }

         LookaheadRoot root = layoutNode.getLookaheadRoot();
         // inMeasure is forced true around measureChildren and then restored to its earlier value,
         // so a query made inside an outer measure leaves that flag as it found it.
         boolean wasInMeasure = root.inMeasure;
         root.inMeasure = true;
         layoutNode.measureChildren();
         root.inMeasure = wasInMeasure;
         Integer value = (Integer)lines.lineValues.get(line);
         // A line the children did not report yields Integer.MIN_VALUE.
         return value != null ? value : Integer.MIN_VALUE;
      }
   }

   @Override
   public final int maxIntrinsicHeight(int extent) {
      NodeOwner owner = this.wrapped.getOwner();
      EntryList policy = owner.getMeasurePolicy();
      ComposeUiNode node = (ComposeUiNode)owner.node;
      Coordinates outer = (Coordinates)node.measureScope.wrapper;
      return policy.maxIntrinsicWidth(outer, node.getChildren(), extent);
   }

   @Override
   public final ClampedPosition measure(long constraints) {
      this.updateConstraints(constraints);
      ComposeUiNode node = this.wrapped;
      EntryList3 children = node.getChildNodes();
      Object[] items = children.items;
      int size = children.size;

      // Each child's usage is reset to NotUsed before the policy runs, clearing whatever an
      // earlier pass set.
      for(int i = 0; i < size; ++i) {
         UsageState notUsed = UsageState.NotUsed;
         ((ComposeUiNode)items[i]).layoutState.layoutNode.usage = notUsed;
      }

      IntSize result = node.measurePolicy.measure(this, node.getChildren(), constraints);
      this.setMeasuredResult(result);
      this.completeMeasure();
      // After the size is stored and measurement completed, this node itself is returned as the
      // result.
      return this;
   }

   @Override
   public final void hitTestChildren(PlacementPolicy policy, long position, HitResult result, int pointerType, boolean isInLayer) {
      ComposeUiNode node = this.wrapped;
      boolean ready = policy.isReady(node);
      boolean hit = false;
      if (ready) {
         // A pointer inside the bounds is a hit. Outside, pointer type 1 still counts when the
         // distance check passes, and such a hit is then treated as outside the layer.
         if (this.isWithin(position)) {
            hit = true;
         } else if (pointerType == 1 && (Float.floatToRawIntBits(this.distanceTo(position, this.getSizeLong())) & 0x7fffffff) < 2139095040) {
            hit = true;
            isInLayer = false;
         }
      }

      if (hit) {
         int depth = result.depth;
         EntryList3 children = node.getChildNodesForHit();
         Object[] items = children.items;
         // Children are visited from the last index down to 0, and only active ones get the event.
         // The loop stops early once the pointer-state test holds and the policy refuses the
         // child.
         int index = children.size - 1;

         while(true) {
            if (index < 0) {
               break;
            }

            ComposeUiNode child = (ComposeUiNode)items[index];
            if (child.isActive()) {
               policy.dispatch(child, position, result, pointerType, isInLayer);
               long state = result.getPointerId();
               if (ErrorUtils.unpackX(state) < 0.0F && ErrorUtils.isFlagA(state) && !ErrorUtils.isFlagB(state) && !policy.canPlace(result, child)) {
                  break;
               }
            }

            --index;
         }

         // The depth saved before the walk is restored, so the children's dispatches do not leave
         // result at a deeper level.
         result.depth = depth;
      }

   }

   static {
      // Shared default parameters, built once when the class loads, with weight 1 and flags 1.
      LayoutParams params = ColorPalette2.create();
      params.setPacked(-281474976710656L);
      params.setWeight(1.0F);
      params.setFlags(1);
      defaultParams = params;
   }
}
