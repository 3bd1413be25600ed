/*
 * Scores a DomNode at an integer position, with an onMatch hook that does nothing unless
 * overridden.
 */
package unnamed;

public interface ElementFilter {
    default void onMatch(DomNode domNode, int i) {
    }

    int score(DomNode domNode, int i);
}
