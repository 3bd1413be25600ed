/*
 * Exposes four integer insets and whether the layout is reversed.
 */
package unnamed;

public interface LayoutMetrics {
    boolean isLayoutReversed();

    int getTopInset();

    int getRightInset();

    int getLeftInset();

    int getBottomInset();
}
