/*
 * Fills accessibility node info for an Android view embedded in a Compose layout node, after the
 * base delegate has filled it first. It marks the view as not visible to the user when the host's
 * Compose accessibility is enabled, and it links the view to the host's nearest ancestor that has
 * semantics. It also copies the traversal-before and traversal-after targets from the host's maps.
 * A target whose tag matches an embedded view holder points at that view, and any other target
 * points at a virtual node of the parent view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ComposeHostView parentNode;
    public final ChildLayoutHolder currentNode;
    public final ComposeHostView parentHandler;

    public SemanticsAccessibilityDelegate(ComposeHostView hostView, ChildLayoutHolder layoutNode, ComposeHostView parentView) {
        super();
        this.parentNode = hostView;
        this.currentNode = layoutNode;
        this.parentHandler = parentView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.info;
        originalDelegate.onInitializeAccessibilityNodeInfo(view, info);
        ComposeHostView hostView = this.parentNode;
        ComposeAccessibilityDelegate accessibility = hostView.composeAccessibility;
        if (accessibility.isEnabled()) {
            info.setVisibleToUser(false);
        }
        ChildLayoutHolder layoutNode = this.currentNode;
        ChildLayoutHolder v = layoutNode.getParentNode();
        Integer num = null;
        // Find the closest ancestor that carries semantics.
        while (true) {
            if (v == null) {
                v = null;
                break;
            } else if (v.nodes.has(8)) {
                break;
            } else {
                v = v.getParentNode();
            }
        }
        if (v != null) {
            num = v.semanticsId;
        }
        // The unmerged semantics root maps to -1, as does a missing ancestor, which makes the
        // parent view itself the parent instead of a virtual child of it.
        if (num != null && num.intValue() == hostView.getSemanticsOwner().getUnmergedRoot().id) {
            num = -1;
        }
        int intValue = num != null ? num.intValue() : -1;
        nodeInfo.parentVirtualId = intValue;
        View parentView = this.parentHandler;
        info.setParent(parentView, intValue);
        int semanticsId = layoutNode.semanticsId;
        int i = accessibility.beforeMap.get(semanticsId);
        // A value of -1 from the map means this node has no traversal target, so nothing is set
        // and no extra data is added.
        if (i != -1) {
            EmbeddedViewHolder holder = ComposeHelpers4.findHolderByNodeTag(hostView.getAndroidViewsHandler$ui(), i);
            if (holder != null) {
                info.setTraversalBefore(holder);
            } else {
                info.setTraversalBefore(parentView, i);
            }
            hostView.addExtraDataToNodeInfo(semanticsId, info, accessibility.extraBeforeKey);
        }
        int i2 = accessibility.afterMap.get(semanticsId);
        if (i2 != -1) {
            EmbeddedViewHolder holder = ComposeHelpers4.findHolderByNodeTag(hostView.getAndroidViewsHandler$ui(), i2);
            if (holder != null) {
                info.setTraversalAfter(holder);
            } else {
                info.setTraversalAfter(parentView, i2);
            }
            hostView.addExtraDataToNodeInfo(semanticsId, info, accessibility.extraAfterKey);
        }
    }
}
