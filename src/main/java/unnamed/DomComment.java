/*
 * Comment node whose outer HTML head writes its data between <!-- and -->; clone and copy both
 * return DomComment copies made by the parent's copy.
 */
package unnamed;

public final class DomComment extends LeafValueNode {
    @Override
    public final Object clone() {
        return (DomComment) super.copy();
    }

    @Override
    public final DomNode copy() {
        return (DomComment) super.copy();
    }

    @Override
    public final String nodeName() {
        return "#comment";
    }

    @Override
    public final void outerHtmlHead(HtmlWriter htmlWriter, OutputOptions outputSettings) {
        htmlWriter.append("<!--").append(getDoctypeValue()).append("-->");
    }

    public DomComment(String data) {
        super(data);
    }
}
