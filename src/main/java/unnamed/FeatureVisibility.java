/*
 * Declares three independent boolean state queries that an implementer answers.
 */
package unnamed;

public interface FeatureVisibility {
    boolean isEnabled();

    boolean isSelected();

    boolean isVisible();
}
