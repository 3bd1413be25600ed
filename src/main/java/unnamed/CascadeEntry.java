package unnamed;

import org.jsoup.nodes.Element;

/**
 * One element waiting in HtmlStyleCascade's walk: its depth, the background state it inherits and
 * the index of its nearest ancestor's update (null when none).
 */
public final class CascadeEntry {
    public final Element element;
    public final int depth;
    public final InterpolatedState style;
    public final Integer parentIndex;

    public CascadeEntry(Element element, int depth, InterpolatedState style, Integer parentIndex) {
        this.element = element;
        this.depth = depth;
        this.style = style;
        this.parentIndex = parentIndex;
    }
}
