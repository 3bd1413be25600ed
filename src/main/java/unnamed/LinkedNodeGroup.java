/*
 * A MarkdownNode spanning a list of child nodes, from the first node's start to the last node's
 * end, with 0 when either end is null. It sets itself as the parent of each non-null node.
 */
package unnamed;

import java.util.List;

public class LinkedNodeGroup extends MarkdownNode {

    public final List nodes;

    public LinkedNodeGroup(MarkdownContent content, List nodes) {
        super(content, (ListUtils.first(nodes) != null) ? ((MarkdownNode) ListUtils.first(nodes)).start : 0,
                (ListUtils.last(nodes) != null) ? ((MarkdownNode) ListUtils.last(nodes)).end : 0);
        this.nodes = nodes;
        for (MarkdownNode node : (List<MarkdownNode>) nodes) {
            if (node == null) continue;
            node.parent = this;
        }
    }

    @Override
    public final List getChildren() {
        return this.nodes;
    }
}
