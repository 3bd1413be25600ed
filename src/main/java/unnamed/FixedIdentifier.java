/*
 * ZIP extra-field type whose header id is always the fixed value 25461; all other behaviour comes
 * from ExtraFieldBase.
 */
package unnamed;
import org.apache.commons.compress.archivers.zip.ZipShort;

public final class FixedIdentifier extends ExtraFieldBase {
    public static final ZipShort IDENTIFIER = new ZipShort(25461);

    @Override
    public final ZipShort getHeaderId() {
        return IDENTIFIER;
    }
}
