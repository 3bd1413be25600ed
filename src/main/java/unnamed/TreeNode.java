/*
 * A TreeElement that can also return its child elements as an array.
 */
package unnamed;

public interface TreeNode extends TreeElement {
   TreeElement[] getChildren();
}
