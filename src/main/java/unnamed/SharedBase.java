/*
 * Abstract subclass of GradientColors that adds no members and only gives its subclasses a shared
 * parent type.
 */
package unnamed;

public abstract class SharedBase extends GradientColors {
}
