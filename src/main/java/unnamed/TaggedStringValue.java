/*
 * Concrete TaggedStringBase forwarding two strings and a flag.
 */
package unnamed;

public final class TaggedStringValue extends TaggedStringBase {
    public TaggedStringValue(String str, String str2, boolean z) {
        super(str, str2, z);
    }
}
