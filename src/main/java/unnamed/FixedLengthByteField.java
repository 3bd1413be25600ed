/*
 * Stores a byte array whose length must equal params.sizeShort, failing on any other length; the
 * array kept is the one ByteHashes.copy returns.
 */
package unnamed;

public final class FixedLengthByteField extends BaseValueHolder {
   public final byte[] bytes;

   public FixedLengthByteField(NtruKemParams params, byte[] bytes) {
      super(params, false);
      if (bytes.length != params.sizeShort) {
         CoroutineErrors.fail("'p' has invalid length");
         throw null;
      }

      this.bytes = ByteHashes.copy(bytes);
   }
}
