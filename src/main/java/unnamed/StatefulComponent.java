/*
 * Marker interface extending BaseComponent that adds no members of its own.
 */
package unnamed;

public interface StatefulComponent extends BaseComponent {
}
