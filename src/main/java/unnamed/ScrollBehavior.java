/*
 * Implementors supply layoutItems over size and output arrays; spacing defaults to zero.
 */
package unnamed;

public interface ScrollBehavior {
    default float spacing() {
        return 0.0f;
    }

    void layoutItems(DensityScope density, int scrollWidth, int[] sizes, int[] out);
}
