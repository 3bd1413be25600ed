/*
 * Value-style record of a callable reference: arity, owner class, optional bound receiver, name,
 * signature and flags. equals and hashCode cover the same fields, and toString is handed to
 * ReferenceRenderer.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public class CallableReference implements FunctionBase, Serializable {
   public final byte arity;
   public final Class owner;
   public final Object boundReceiver;
   public final String name;
   public final String signature;
   public final int flags;
   public final boolean isTopLevel;

   public CallableReference(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
      this.boundReceiver = boundReceiver;
      this.owner = owner;
      this.name = name;
      this.signature = signature;
      // isTopLevel is set to false here and nowhere else, so every instance reports false.
      this.isTopLevel = false;
      this.arity = (byte) arity;
      // The stored flags are the argument shifted right one bit: 4 becomes 2, and 1 becomes 0.
      this.flags = flags >> 1;
   }

   public CallableReference(int arity, Class owner, String signature) {
      // Form with no bound receiver and the name <init>; the fixed flags argument 4 is stored as
      // 2.
      this(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, "<init>", signature, 4);
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final int hashCode() {
      int receiverHash;
      if (this.boundReceiver != null) {
         receiverHash = this.boundReceiver.hashCode();
      } else {
         receiverHash = 0;
      }

      int ownerHash;
      if (this.owner != null) {
         ownerHash = this.owner.hashCode();
      } else {
         ownerHash = 0;
      }

      // Mixes the receiver and owner hashes (0 when null), name, signature, 1231 or 1237 for
      // isTopLevel, arity and flags with factor 31, over the same fields equals compares.
      return ((FloatHasher.combine(FloatHasher.combine((receiverHash * 31 + ownerHash) * 31, 31, this.name), 31, this.signature) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
   }

   @Override
   public final String toString() {
      return ReferenceRenderer.render(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof CallableReference) {
         CallableReference reference = (CallableReference) other;
         if (this.isTopLevel == reference.isTopLevel && this.arity == reference.arity && this.flags == reference.flags && Intrinsics.areEqual(this.boundReceiver, reference.boundReceiver) && Intrinsics.areEqual(this.owner, reference.owner) && this.name.equals(reference.name) && this.signature.equals(reference.signature)) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }
}
