package androidx.datastore.preferences.protobuf;

/**
 * The byte-array decoder of the protobuf runtime shaded into DataStore (CodedInputStream over a
 * range of an array), under the name the code extends; it hands on to the runtime's own decoder.
 */
public class b {
    public final CodedInputStream decoder;

    public b(byte[] buffer, int offset, int length, boolean immutable) {
        this.decoder = CodedInputStream.newInstance(buffer, offset, length, immutable);
    }
}
