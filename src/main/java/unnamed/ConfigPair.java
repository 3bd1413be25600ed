/*
 * Immutable holder that pairs a PageFinder with a SizeHolder, both fixed in the constructor.
 */
package unnamed;

public final class ConfigPair {
    public final PageFinder left;
    public final SizeHolder right;

    public ConfigPair(PageFinder pageFinder, SizeHolder sizeHolder) {
        super();
        this.left = pageFinder;
        this.right = sizeHolder;
    }
}
