/*
 * A ConstValue holding a byte array that is hashed and compared by content. Its encoded size is
 * derived from the array length, and it is written through ProtoWriter with code 21. The static
 * block registers the class under code 23.
 */
package unnamed;

import java.util.Arrays;

public final class BytesValue extends ConstValue {
   public final byte[] bytes;

   public BytesValue(byte[] bytes) {
      this.bytes = bytes;
   }

   public final int hashCode() {
      return ByteHashes.hash(this.bytes);
   }

   public boolean isNullable() {
      return false;
   }

   public int encodedSize(boolean checkNested) {
      int size = ProtoWriter.encodedLength(this.bytes.length, checkNested);
      return size;
   }

   public final void writeTo(ProtoWriter writer, boolean isNested) {
      writer.writeEncoded(21, isNested, this.bytes);
   }

   public final boolean equalsTo(ConstValue other) {
      if (!(other instanceof BytesValue)) {
         return false;
      } else {
         // Two distinct arrays that hold the same bytes count as equal.
         return Arrays.equals(this.bytes, ((BytesValue)other).bytes);
      }
   }

   static {
      new ClassRegistrar(BytesValue.class, (byte)23);
   }
}
