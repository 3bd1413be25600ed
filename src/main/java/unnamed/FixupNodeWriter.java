/*
 * Realizes a pending fixup list against a node's own writer, then inserts that node into the
 * target writer. The context supplies the index, the node and the fixup state at slots 0, 1 and 2.
 * The fixups are realized first, and the node writer is deactivated if that throws. Only after
 * that is the node inserted between beginInsert and endInsert.
 */
package unnamed;

public final class FixupNodeWriter extends NodeWriterBase {
   /**
    * Single shared instance, built with the counts 0, 3 and 1 for the base class.
    */
   public static final FixupNodeWriter DEFAULT = new FixupNodeWriter(0, 3, 1);

   @Override
   public final void write(FixupContext context, NodeOwner owner, TreeWriter writer, Scope scope, FixupListener fixupListener) {
      NodeRef node = (NodeRef) context.get(1);
      Index index = (Index) context.get(0);
      FixupState fixups = (FixupState) context.get(2);
      TreeWriter fixupWriter = node.getWriter();
      boolean succeeded = false;

      try {
         // A listener-backed scope is built only when a listener is given; otherwise realize
         // receives null.
         DataHolder2 fixupScope = fixupListener != null ? new DataHolder2(fixupListener, writer) : null;
         // Unrealized queued operations only produce a warning; realization still goes ahead.
         if (!fixups.queue.isRealized()) {
            Diagnostics.warn("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
         }

         fixups.fixups.realize(owner, fixupWriter, scope, fixupScope);
         succeeded = true;
      } finally {
         // If realize throws, succeeded stays false, so the node writer is deactivated before the
         // exception propagates.
         if (!succeeded) {
            fixupWriter.setActive(false);
         }
      }

      // Reached only after a successful realize, which reactivates the node writer before the
      // insert.
      fixupWriter.setActive(true);
      writer.beginInsert();
      // Null check on the index before it is used to read the node's value.
      index.getClass();
      writer.insertNode(node, node.getValue(index));
      writer.endInsert();
   }

   public FixupNodeWriter(int intCount, int objectCount, int flags) {
      super(intCount, objectCount, flags);
   }
}
