/*
 * jsoup element predicate that tests an element's text in one of two modes, chosen by the
 * constructor. Kind 0 checks whether the normalized text contains a normalized string, and kind 1
 * searches the text with a SelectorPattern. value holds the string or the pattern, matching kind.
 */
package unnamed;

import org.jsoup.nodes.Element;

public final class ContainsOrMatchesEvaluator extends AbstractPredicate {
    public final int kind;
    public final Object value;

    public ContainsOrMatchesEvaluator(String text) {
        super();
        this.kind = 0;
        StringBuilder builder = TextBuilder.acquire();
        TextBuilder.appendNormalized(builder, text, false);
        // The search string goes through appendNormalized in a pooled builder and then
        // SelectorUtil.normalize, the same normalization matches2 applies to element text.
        this.value = SelectorUtil.normalize(TextBuilder.release(builder));
    }

    public ContainsOrMatchesEvaluator(SelectorPattern pattern) {
        super();
        this.kind = 1;
        this.value = pattern;
    }

    @Override
    public final int cost() {
        // Plain containment reports cost 6 and the pattern search reports 8.
        switch (this.kind) {
            case 0:
                return 6;
            default:
                return 8;
        }
    }

    @Override
    public final boolean matches2(Element element) {
        switch (this.kind) {
            case 0:
                return SelectorUtil.normalize(element.text()).contains((String)this.value);
            default:
                return ((SelectorPattern)this.value).matcher(element.text()).find();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return ContextRestorer.concat(":contains(", (String)this.value, ")");
            default:
                return String.format(":matches(%s)", (SelectorPattern)this.value);
        }
    }
}
