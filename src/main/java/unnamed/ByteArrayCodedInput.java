/*
 * Constructs a coded-input subclass whose constructor forwards buffer, offset, length and the
 * immutable flag unchanged to its base.
 */
package unnamed;

public final class ByteArrayCodedInput extends androidx.datastore.preferences.protobuf.b {
   public ByteArrayCodedInput(byte[] buffer, int off, int len, boolean immutable) {
      super(buffer, off, len, immutable);
   }
}
