/*
 * Four shared operations apply recorded changes to a slot table and a node sink, reading their
 * arguments from a frame. Kind 0 creates a node, stores it at the anchor, then inserts and enters
 * it. Kind 1 leaves the current node and attaches the one stored at the anchor. Kinds 2 and 3
 * replace a slot value in the anchor's group or in the current group.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SlotOperation extends OperationBase {
	public final byte kind;

   public SlotOperation(int ints, int objects, byte kind) {
      super(ints, objects);
      this.kind = kind;
   }

   @Override
   public final void execute(Frame frame, Sink sink, Executor2 slots, Stack stack, Handler handler) {
      switch (this.kind) {
         case 0:
            Object node = ((Function0)frame.get(0)).invoke();
            Slot anchor = (Slot)frame.get(1);
            int insertIndex = frame.getInt(0);
            anchor.getClass();
            // The node is stored before the sink sees it, so kind 1 can later read it back through
            // the same anchor.
            slots.setNode(slots.indexOf(anchor), node);
            sink.insertNode(insertIndex, node);
            sink.enterNode(node);
            return;
         case 1:
            Slot insertedAnchor = (Slot)frame.get(0);
            int attachIndex = frame.getInt(0);
            sink.leaveNode();
            insertedAnchor.getClass();
            sink.attachNode(attachIndex, slots.nodeAt(slots.indexOf(insertedAnchor)));
            return;
         case 2:
            Object value = frame.get(0);
            Slot valueAnchor = (Slot)frame.get(1);
            int slotIndex = frame.getInt(0);
            // A new Obj is tracked before the swap. Afterwards the displaced value is untracked if
            // it is an Obj, has d() called if it is a pu7, and is left alone otherwise.
            if (value instanceof Obj) {
               stack.track((Obj)value);
            }

            Object previous = slots.replaceSlot(slots.indexOf(valueAnchor), slotIndex, value);
            if (previous instanceof Obj) {
               stack.untrack((Obj)previous);
            } else if (previous instanceof pu7) {
               ((pu7)previous).d();
            }

            return;
         default:
            Object newValue = frame.get(0);
            int groupSlotIndex = frame.getInt(0);

            if (newValue instanceof Obj) {
               stack.track((Obj)newValue);
            }

            Object replaced = slots.replaceSlot(slots.currentGroup, groupSlotIndex, newValue);
            if (replaced instanceof Obj) {
               stack.untrack((Obj)replaced);
            } else if (replaced instanceof pu7) {
               ((pu7)replaced).d();
            }
      }
   }

   @Override
   public final Slot resolve(Frame frame) {
      switch (this.kind) {
         case 0:
            return (Slot)frame.get(1);
         case 1:
            return (Slot)frame.get(0);
         default:
            return super.resolve(frame);
      }
   }

   /**
    * The counts match execute: each kind reads one int, kinds 0 and 2 read two objects, and kinds
    * 1 and 3 read one.
    */
   public static final SlotOperation SECOND_ARG_LOAD = new SlotOperation(1, 2, (byte)0);
   public static final SlotOperation FIRST_ARG_LOAD = new SlotOperation(1, 1, (byte)1);
   public static final SlotOperation SECOND_ARG_STORE = new SlotOperation(1, 2, (byte)2);
   public static final SlotOperation FIRST_ARG_STORE = new SlotOperation(1, 1, (byte)3);
}
