/*
 * Reduces the pair and segment checks inherited from CompositeBase to one node test: each passes
 * only its second argument to matches, and alwaysTrue is fixed at true.
 */
package unnamed;

public abstract class AbstractPredicate extends CompositeBase {
    @Override
    public final boolean alwaysTrue() {
        return true;
    }

    public abstract boolean matches(Node node);

    @Override
    public final boolean matchesPair(ElementNode elementNode, ElementNode elementNode2) {
        return matches(elementNode2);
    }

    @Override
    public final boolean matchesSegment(ElementNode elementNode, LeafNode leafNode) {
        return matches(leafNode);
    }
}
