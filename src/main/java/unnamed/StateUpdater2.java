/*
 * Lambda for a LayoutOffsetNode whose mode picks its work: mode 0 returns the spring spec for a
 * size transition, mode 1 places the primary measured item, and any other mode places the
 * secondary item. Both placement modes align the item inside the stored size using the transition
 * scope's alignment.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public final class StateUpdater2 implements SingleArgFunction {
  @Override
  public final Object invoke(Object object) {
    UnitValue unitValue = UnitValue.INSTANCE;
    switch (this.mode) {
      case 0: {
          TransitionSegment segment = (TransitionSegment) object;
          // The segment's initial state is looked up in the size map only when it differs from the
          // current state; its target state is always looked up.
          if (!ObjectUtils.equalsNullSafe(segment.getInitialState(), owner.transitionScope.getCurrentState())) {
              StateEntry entry = (StateEntry) owner.transitionScope.sizeMap.lookup(segment.getInitialState());
              if (entry != null) {
                  long packedSize = ((PackedSize) entry.getValue()).packedValue;
              }
          }
          StateEntry entry2 = (StateEntry) owner.transitionScope.sizeMap.lookup(segment.getTargetState());
          if (entry2 != null) {
              long packedSize = ((PackedSize) entry2.getValue()).packedValue;
          }
          FloatSpecFactory floatSpring;
          if ((SizeAnimation) owner.sizeAnimation.getValue() != null) {
              floatSpring = SpringDefaults.defaultSpring;
              if (floatSpring != null) {
                  return floatSpring;
              }
          }
          floatSpring = SpringDefaults.defaultSpring;
          return floatSpring;
      }
      case 1: {
          PlaceScope scope = (PlaceScope) object;
          MeasuredItem item = owner.primaryPlaceable;
          long size = owner.primarySize;
          ContentAlignment alignment = owner.transitionScope.alignment;
          int width = item.width;
          // Packs the width into the high 32 bits and the height into the low 32 bits, so width
          // 100 and height 40 give (100 << 32) | 40. Alignment is always computed left to right.
          PlaceScope.placeAt(scope, item, alignment.align(item.height & 0xffffffffL | (long) width << 32, size, LayoutDirection.Ltr));
          return unitValue;
      }
      default: {
          PlaceScope scope2 = (PlaceScope) object;
          MeasuredItem item2 = owner.secondaryPlaceable;
          long size2 = owner.secondarySize;
          ContentAlignment alignment2 = owner.transitionScope.alignment;
          int width2 = item2.width;
          PlaceScope.placeAt(scope2, item2, alignment2.align(item2.height & 0xffffffffL | (long) width2 << 32, size2, LayoutDirection.Ltr));
          return unitValue;
      }
    }
  }

    public final byte mode;
    public final LayoutOffsetNode owner;
    /**
     * The time argument is ignored, and this constructor always sets mode 0.
     */
    public StateUpdater2(LayoutOffsetNode node, long time) {
        this.mode = (byte)0;
        owner = node;
    }


    public StateUpdater2(LayoutOffsetNode node, byte b) {
        mode = b;
        owner = node;
    }
}
