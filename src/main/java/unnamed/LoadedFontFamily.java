/*
 * Font family wrapper around one FontTypeface, equal to another only when both hold the identical
 * typeface object; hashCode delegates to that typeface so it stays consistent with equals, and
 * toString shows it.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamilyBase {
    public final FontTypeface typeface;

    public LoadedFontFamily(FontTypeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedFontFamily)) {
            return false;
        }
        return this.typeface == ((LoadedFontFamily) obj).typeface;
    }

    @Override
    public final int hashCode() {
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ')';
    }
}
