/*
 * Decides where extra spaces go while the base class writes DOM nodes as text, by checking each
 * inserted element, character and text node against its neighbours and its parent.
 * isFormatBoundary classifies nodes, needsSpace combines it with siblings and the parent, and the
 * insert overrides call insertSpace before handing on. The shared preserving flag turns all of
 * this off. It is set when an element with info flag 64 starts, and cleared when one ends with no
 * such ancestor.
 */
package unnamed;

public final class InlineWhitespaceHandler extends ApiClient {
    /**
     * True while inside an element with info flag 64; no spaces are added and text gets boundary
     * flag 0.
     */
    public boolean preserving;
    public static boolean isWhitespaceText(DomNode node) {
        return node instanceof DomTextNode && CharClass.isBlank(((DomTextNode) node).getData());
    }
    public final boolean isFormatBoundary(DomNode boundary) {
        DomElement el;
        if (!(boundary instanceof DomElement)) return false;
        el = (DomElement) boundary;
        // br and void elements always count. Otherwise, elements with info flag 1 never count, and
        // an element whose parent is a FormElement always does.
        if (el.tagIs("br") || el.isVoidElement()) return true;
        if ((el.info.flags & 1) != 0) return false;
        if (el.parent instanceof FormElement) return true;
        el = el.firstElementChild();
        // Otherwise only the first five element children are checked; one void child or one
        // without flag 1 is enough.
        for (int scan = 0; scan < 5 && el != null; ++scan, el = el.nextElementSibling()) {
            if (el.isVoidElement() || (el.info.flags & 1) == 0) return true;
        }
        return false;
    }
    public final boolean needsSpace(DomNode node) {
        // The root, whitespace-only text and anything in preserving mode never get a space.
        if (node == null
                || node == (DomNode) root
                || preserving
                || isWhitespaceText(node))
            return false;
        if (isFormatBoundary(node)) return true;
        // Whitespace-only siblings are skipped, so the nearest real previous sibling decides.
        DomNode prev = node.previousSibling();
        while (isWhitespaceText(prev)) prev = prev.previousSibling();
        if (isFormatBoundary(prev)) return true;
        DomElement parent = node.parent;
        // Beyond that, the parent must itself be a boundary without info flag 8.
        if (!isFormatBoundary(parent) || parent.info.hasFlag(8)) return false;
        DomNode child = parent.firstChild();
        // Only the first five children are inspected for non-text content.
        for (int scan = 0; scan < 5 && child != null; ++scan, child = child.nextSibling()) {
            if (!(child instanceof DomTextNode)) {
                // At the first non-text child, a space is needed when there is no previous
                // sibling, or when it is a non-text boundary or a non-element.
                return prev == null
                        || !(prev instanceof DomTextNode)
                        && (isFormatBoundary(prev) || !(prev instanceof DomElement));
            }
        }
        return false;
    }
    @Override
    public final void insertElement(int endOffset, DomElement parent) {
        if (needsSpace(parent)) insertSpace(endOffset);
        super.insertElement(endOffset, parent);
        if (parent.info.hasFlag(64)) this.preserving = true;
    }
    @Override
    public final void insertCharacter(DomCharacter node, int endOffset) {
        if (needsSpace(node)) insertSpace(endOffset);
        node.write((RenderFlags) this.flags, (RenderConfig) this.config);
    }
    @Override
    public final void insertEndTag(int endOffset, DomElement node) {
        DomNode firstChild = node.firstChild();
        while (isWhitespaceText(firstChild)) {
            firstChild = firstChild.nextSibling();
        }
        if (needsSpace(firstChild)) insertSpace(endOffset);
        super.insertEndTag(endOffset, node);
        // Preserving ends only if no ancestor of the closing element has flag 64; nested preserve
        // elements keep it on.
        if (preserving && node.info.hasFlag(64)) {
            DomElement parent = node;
            do {
                parent = parent.parent;
                if (parent == null) { // no preserve tag ancestor
                    this.preserving = false;
                    return;
                }
            } while ((parent.info.flags & 64) == 0); // preserve tag ancestor
        }
    }
    @Override
    public final void insertText(DomTextNode node, int baseFlags, int endOffset) {
        // Boundary flags handed to the base implementation instead of the incoming ones.
        int boundaryFlag = 0;
        if (!preserving) {
            // Outside preserving mode flag 4 is always set. Under a boundary parent, 8 is added
            // when the previous sibling is absent or a non-text boundary needing a space. 16 is
            // added when the next sibling is missing, or needs a space, or when the next text
            // after whitespace starts with a CJK code point.
            boundaryFlag = 4;
            if (isFormatBoundary(node.parent)) {
                DomNode nextSibling;
                DomNode prevSibling = node.previousSibling();
                if ((!(prevSibling instanceof DomElement) || isFormatBoundary(prevSibling))
                        && (prevSibling == null || !(prevSibling instanceof DomTextNode)
                        && needsSpace(prevSibling))) {
                    boundaryFlag = 4 | 8;
                }
                nextSibling = node.nextSibling();
                if (nextSibling != null
                        && (nextSibling instanceof DomTextNode || !needsSpace(nextSibling))) {
                    while (isWhitespaceText(nextSibling)) {
                        nextSibling = nextSibling.nextSibling();
                    }
                    if (nextSibling instanceof DomTextNode) {
                        String nextText = ((DomCharacter) nextSibling).getData();
                        if (CharClass.isCjk(nextText.codePointAt(0))) {
                            boundaryFlag |= 16;
                        }
                    }
                } else {
                    boundaryFlag |= 16;
                }
            }
            // Separate non-blank text from preceding block content
            if (!CharClass.isBlank(node.getData())
                    && isFormatBoundary(node.parent)
                    && needsSpace(node)) {
                insertSpace(endOffset);
            }
        }
        super.insertText(node, boundaryFlag, endOffset);
    }

    public InlineWhitespaceHandler(Object first, Object second, Object third, byte kind) {
        super(first, second, third, kind);
    }
}
