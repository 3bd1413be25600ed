package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * One line of a bulletin's body on its way to display (kind 1, LinkedTextBlock): a Markdown list
 * item marked with "*" or "+" is marked with "-" instead, keeping its indent; lines inside a fenced
 * code block stay as they are. The holder keeps the fence that is open ("```" or "~~~"), null when
 * none, from one line to the next.
 */
public final class LineTransform implements Function1<String, CharSequence> {
    public final Ref.ObjectRef holder;

    public LineTransform(Ref.ObjectRef holder, byte kind) {
        this.holder = holder;
    }

    @Override
    public CharSequence invoke(String line) {
        kotlin.text.MatchResult fence = MarkdownPatterns.codeFencePattern.regex.find(line, 0);
        if (fence != null) {
            String marker = fence.getGroupValues().get(1);
            String open = (String) this.holder.element;
            if (open == null) {
                this.holder.element = marker;
            } else if (marker.charAt(0) == open.charAt(0) && marker.length() >= open.length()) {
                this.holder.element = null;
            }
            return line;
        }
        if (this.holder.element != null) {
            return line;
        }
        kotlin.text.MatchResult item = MarkdownPatterns.listItemPattern.regex.find(line, 0);
        if (item == null) {
            return line;
        }
        return item.getGroupValues().get(1) + "- " + line.substring(item.getRange().getLast() + 1);
    }
}
