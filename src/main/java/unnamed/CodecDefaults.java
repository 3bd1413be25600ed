/*
 * Holds one shared MapEntryMetadata made from STRING, MESSAGE and ValueMessage's default instance.
 */
package unnamed;

public abstract class CodecDefaults {
    public static final MapEntryMetadata DEFAULT_ENTRY = new MapEntryMetadata(WireFieldType.STRING, WireFieldType.MESSAGE, ValueMessage.getDefaultInstance());
}
