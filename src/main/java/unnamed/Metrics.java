/*
 * Exposes integer height, padding and width values for implementers to supply.
 */
package unnamed;

public interface Metrics {
    int getHeight();

    int getPadding();

    int getWidth();
}
