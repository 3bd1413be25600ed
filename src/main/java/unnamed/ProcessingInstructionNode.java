/*
 * Leaf node for a processing instruction written as "<?target body?>". The body is either the raw
 * data or, once the data has become HtmlAttributes, those attributes rendered without their
 * leading space. reparse parses a body string into attributes with a tree builder derived from the
 * parent element's. When positions are tracked, it shifts the parsed ranges by sourceStart.
 */
package unnamed;

import java.io.StringReader;
import java.util.concurrent.locks.ReentrantLock;

public final class ProcessingInstructionNode extends LeafBase {
    public final String target;

    /**
     * Offset of the instruction's data in the source; -1 means unknown and turns off range
     * tracking in reparse.
     */
    public int sourceStart = -1;

    public ProcessingInstructionNode(String target, String baseUri) {
        super(baseUri);
        ActionLauncher.checkNotEmpty(target);
        this.target = target;
    }

    @Override
    public String nodeName() {
        return "#processing-instruction";
    }

    @Override
    public String outerHtmlBody() {
        // Parsed attributes are rendered without their leading space
        if (attributes instanceof HtmlAttributes) {
            FormElement doc = parentElement();
            ReaderConfig out = doc != null ? doc.settings : new ReaderConfig();

            final StringBuilder obj = CharClass.newBuilder();
            final DeviceFlags outAppendable = DeviceFlags.wrap(obj);

            getAttributes().writeHtml(outAppendable, out);

            String html;
            // The length check keeps deleteCharAt(0) from throwing StringIndexOutOfBoundsException
            // when no attributes were written.
            if (obj.length() > 0) {
                obj.deleteCharAt(0);
                html = CharClass.releaseBuilder(obj);
            }
            else {
                html = CharClass.releaseBuilder(obj);
            }
            return html;
        }
        else {
            return getData();
        }
    }

    @Override
    public void outerHtmlHead(DeviceFlags accum, ReaderConfig out) {
        String html;
        if (attributes instanceof HtmlAttributes) {
            final StringBuilder obj = CharClass.newBuilder();
            final DeviceFlags outAppendable = DeviceFlags.wrap(obj);

            getAttributes().writeHtml(outAppendable, out);

            if (obj.length() > 0) {
                obj.deleteCharAt(0);
                html = CharClass.releaseBuilder(obj);
            }
            else {
                html = CharClass.releaseBuilder(obj);
            }
        }
        else {
            html = getData();
        }

        accum
            .append("<?")
            .append(target);
        // A space always follows the target, even when the body is empty.
        accum.appendChar(' ');
        accum
            .append(html)
            .append("?>");
    }

    @Override
    public HtmlAttributes reparse(String html) {
        // Copies the parent element's tree builder so its settings carry over; without a parent, a
        // builder over a fresh TreeState is used.
        FormElement el = parentElement();
        TreeBuilder p;
        if (el != null) {
            TreeBuilder current = el.treeBuilder;
            current.getClass();
            p = new TreeBuilder(current);
        } else {
            p = new TreeBuilder(new TreeState());
        }
        SourceRange se = SourceRange.EMPTY;
        AttributeRangeBuilder r = sourceRange();
        if (r != null) {
            int start = r.start;
            int end = r.end;
            if (start != -1) se = new SourceRange(r.source, start, end);
        }
        // Positions are tracked only when sourceStart is known and the node's own source range has
        // a real start.
        final boolean tag = sourceStart >= 0 && se.start != -1;
        p.trackPosition = tag;
        ReentrantLock l = p.treeLock;

        HtmlAttributes attributes;
        // The builder's lock is held for the whole parse and released in finally, even if parsing
        // throws.
        l.lock();
        try {
            attributes = p.parser.parse(new StringReader(html), p);
        }
        finally {
            l.unlock();
        }

        if (tag) {
            AttributeRangeBuilder rb = attributes.getRangeBuilder();
            if (rb != null) {
                rb.source = se.source;
                // Parsed offsets are relative to the body string; adding sourceStart turns them
                // into source offsets, e.g. 3 becomes 43 when sourceStart is 40. Negative entries
                // are left as they are.
                for (int i = 0; i < rb.ranges.length; i++) {
                    int offset = rb.ranges[i];
                    if (offset < 0) continue;
                    rb.ranges[i] += sourceStart;
                }
            }
        }
        return attributes;
    }

    @Override
    public Object clone() {
        return (ProcessingInstructionNode) super.copyNode();
    }

    @Override
    public String attr(String attributeKey) {
        ensureAttributes();
        return super.attr(attributeKey);
    }

    @Override
    public int childNodeSize() {
        return getAttributes().size();
    }

    @Override
    public DomNode copyNode() {
        return (ProcessingInstructionNode) super.copyNode();
    }
}
