/*
 * A Compose modifier element for AttachmentAwareNode. create builds a node from the four fields.
 * Later, update moves an existing node onto this element's h3a attachment and lookups, so the node
 * is reused instead of being recreated. equals and hashCode let the framework tell when update is
 * needed.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

final class ContentNodeElement extends ModifierNodeElement {
    public final h3a element;
    public final Function1 update;
    public final dq9 key;
    public final Function1 onDetach;

    public ContentNodeElement(h3a element, Function1 update, dq9 key, Function1 onDetach) {
        this.element = element;
        this.update = update;
        this.key = key;
        this.onDetach = onDetach;
    }

    @Override
    public final Modifier.Node create() {
        return new AttachmentAwareNode(this.element, this.update, this.key, this.onDetach);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ContentNodeElement) {
            ContentNodeElement contentNodeElement = (ContentNodeElement) other;
            // References are compared with ==, not equals. Two elements holding equal but distinct
            // lambdas or attachments therefore count as different, and Compose will call update.
            if (this.element == contentNodeElement.element && this.update == contentNodeElement.update && this.key == contentNodeElement.key && this.onDetach == contentNodeElement.onDetach) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.element.hashCode() * 31;
        int hashCode2 = this.update.hashCode();
        dq9 keyValue = this.key;
        // key is the only field allowed to be null and hashes to 0 in that case. element, update
        // and onDetach are dereferenced directly, so they must not be null.
        int hashCode3 = (((hashCode + hashCode2) * 31) + (keyValue != null ? keyValue.hashCode() : 0)) * 31;
        Function1 detachCallback = this.onDetach;
        return hashCode3 + detachCallback.hashCode();
    }

    @Override
    public final void update(Modifier.Node nodeBase) {
        AttachmentAwareNode attachmentAwareNode = (AttachmentAwareNode) nodeBase;
        // The old attachment's back-reference is cleared first, so it no longer points at a node
        // it has been detached from. The node then points at the new attachment, and the new
        // attachment points back at the node.
        attachmentAwareNode.attachment.a = null;
        h3a attachment = this.element;
        attachmentAwareNode.attachment = attachment;
        attachment.a = attachmentAwareNode;
        // The new attachment's status copies the node's R0 flag: Attached when R0 is true,
        // otherwise Detached. A swap made while the node is detached keeps it marked Detached.
        attachment.b = attachmentAwareNode.R0 ? g3a.Attached : g3a.Detached;
        attachmentAwareNode.measureLookup = this.update;
        attachmentAwareNode.sizeLookup = this.key;
        attachmentAwareNode.valueLookup = this.onDetach;
    }
}
