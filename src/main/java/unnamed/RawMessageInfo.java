package unnamed;

/**
 * The message info of a message of the protobuf runtime shaded into Tink (the runtime's
 * RawMessageInfo): the default instance, the encoded field layout and the field names it names.
 * The message base (com.google.crypto.tink.shaded.protobuf.f) hands it to the runtime.
 */
public final class RawMessageInfo {
    public final com.google.crypto.tink.shaded.protobuf.a message;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(com.google.crypto.tink.shaded.protobuf.a message, String info, Object[] objects) {
        this.message = message;
        this.info = info;
        this.objects = objects;
    }
}
