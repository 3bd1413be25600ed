/*
 * Leaf tree node holding a single value that starts as a String or LabeledValue and is turned into
 * a vr attribute map on first attribute access. getWholeText and getDoctypeValue read the text in
 * any form, while getAttributes and getAttributeValue force the promotion, after which the text
 * lives in the map under valueKey(). The node reports no children and takes its name from its
 * parent.
 */
package unnamed;

import java.util.List;

public abstract class e52 extends TreeNode {

    public Object value;

    public e52(String str) {
        ModifierFactory.requireNonNull(str);
        this.value = str;
    }

    @Override
    public final List childList() {
        return EMPTY_NODES;
    }

    @Override
    public final int childCount() {
        return 0;
    }

    @Override
    public final ElementNode getParentNode() {
        return parent;
    }

    @Override
    public final boolean holdsAttributes() {
        return this.value instanceof vr;
    }

    @Override
    public final String getAttributeFromDoctype(String str) {
        // Before promotion only the #doctype key answers, with the text; any other key yields an
        // empty string and does not promote.
        if (!(this.value instanceof vr)) {
            if ("#doctype".equals(str)) {
                return getDoctypeValue();
            }
            return "";
        }
        return super.getAttributeFromDoctype(str);
    }

    @Override
    public final String getAttributeValue(String str) {
        promoteToAttributes();
        return super.getAttributeValue(str);
    }

    @Override
    public final String getWholeText() {
        return getDoctypeValue();
    }

    public final String getDoctypeValue() {
        Object obj = this.value;
        if (obj instanceof vr) {
            return ((vr) obj).get(valueKey());
        }
        if (obj instanceof LabeledValue) {
            return ((LabeledValue) obj).label;
        }
        return (String) obj;
    }

    // Replaces the plain value with an attribute map, carrying over any span payload.
    public final void promoteToAttributes() {
        Payload payload;
        if (!(this.value instanceof vr)) {
            // The text must be read before value is replaced, since getDoctypeValue reads value.
            String doctypeValue = getDoctypeValue();
            vr attributes = new vr();
            Object obj = this.value;
            if (obj instanceof LabeledValue) {
                payload = ((LabeledValue) obj).payload;
            } else {
                payload = holdsAttributes() ? getAttributes().getPayload() : null;
            }
            this.value = attributes;
            attributes.put(valueKey(), doctypeValue);
            // A LabeledValue payload is kept in the new map under the spans key, so promotion does
            // not drop it.
            if (payload != null) {
                int index = attributes.keyIndex("/jsoup.spans");
                if (index == -1) {
                    attributes.add(payload, "/jsoup.spans");
                } else {
                    attributes.values[index] = payload;
                }
            }
        }
    }

    @Override
    public final vr getAttributes() {
        promoteToAttributes();
        return (vr) this.value;
    }

    @Override
    public final TreeNode cloneWithParent(TreeNode node) {
        e52 copy = (e52) super.cloneWithParent(node);
        Object obj = this.value;
        // A map goes through its clone() and a LabeledValue is rebuilt around payload.copy(); a
        // String value is immutable and kept as is.
        if (obj instanceof vr) {
            copy.value = ((vr) obj).clone();
        } else if (obj instanceof LabeledValue) {
            LabeledValue labeledValue = (LabeledValue) obj;
            copy.value = new LabeledValue(labeledValue.label, labeledValue.payload.copy());
        }
        return copy;
    }

    @Override
    public final String getNodeName() {
        ElementNode parentElement = this.parent;
        // Detached nodes report an empty name.
        if (parentElement != null) {
            return parentElement.getNodeName();
        }
        return "";
    }
}
