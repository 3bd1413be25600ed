/*
 * Immutable value wrapper for an asset path string: equality and hash depend only on the path, so
 * instances with equal paths can be used interchangeably as map or set keys.
 */
package unnamed;

public final class AssetPath {
    public final String path;

    public AssetPath(final String path) {
        this.path = path;
    }

    @Override
    public final boolean equals(final Object that) {
        return this == that || that instanceof AssetPath && this.path.equals(((AssetPath) that).path);
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilding.concat("Asset(path=", this.path, ")");
    }
}
