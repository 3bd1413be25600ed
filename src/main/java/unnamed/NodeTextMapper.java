package unnamed;

import java.util.function.Function;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;

/**
 * The raw text one node adds to a pre block: text as written (no whitespace collapsing), a line
 * break for br, nothing for other elements.
 */
public final class NodeTextMapper implements Function {

    @Override
    public final Object apply(Object obj) {
        if (obj instanceof TextNode) {
            return ((TextNode) obj).getWholeText();
        }
        if (obj instanceof DataNode) {
            return ((DataNode) obj).getWholeData();
        }
        if (obj instanceof Element && ((Element) obj).normalName().equals("br")) {
            return "\n";
        }
        return "";
    }
}
