/*
 * Collects, in child order, the items of a node's children that the filter accepts, and records
 * the node's owner.
 */
package unnamed;

import java.util.List;

public final class FilteredItemCollector {
    public final NodeOwner owner;
    public final ItemList items;

    public FilteredItemCollector(TreeNode node, ItemFilter filter) {
        this.owner = node.owner;
        List children = TreeNode.collectChildren(4, node);
        // Capacity is the child count, the most items that can pass; with no children the list
        // stays empty.
        this.items = new ItemList(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++) {
            TreeNode child = (TreeNode) children.get(i);
            if (filter.accepts(child.item)) {
                ItemList itemList = this.items;
                Object item = child.item;
                itemList.add(item);
            }
        }
    }
}
