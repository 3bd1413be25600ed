/*
 * Contract for a host that manages attached content on a tree rooted at a HostNode: measuring and
 * comparing node bounds, binding layout state to transform nodes, and drawing a layer onto a
 * DrawCanvas.
 */
package unnamed;

public interface LayoutNodeHost {
    void setContent(Object obj, Object obj2);

    void dispose(Object obj);

    boolean isAttached(Object obj);

    HostNode getRoot();

    int measureWidth(HostNode constraints);

    int measureHeight(HostNode constraints);

    void bindState(Object layoutState, TransformNode state1);

    boolean sameBounds(HostNode a, HostNode b);

    void drawLayer(Object owner, DrawCanvas canvas, ExtensionRegistryLite paint);
}
