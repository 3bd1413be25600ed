/*
 * Wraps a shaded protobuf message. getMessage returns it and clone delegates to copy.
 */
package unnamed;

public final class ProtoWrapper3 extends ProtoMessageBase implements ProtoUnknownFieldsHolder {
   public ProtoWrapper3(com.google.crypto.tink.shaded.protobuf.f message) {
      super(message);
   }

   @Override
   public final com.google.crypto.tink.shaded.protobuf.f getMessage() {
      return this.message;
   }

   @Override
   public final Object clone() {
      return this.copy();
   }
}
