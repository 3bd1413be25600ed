package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

/**
 * DispatchFunction3's kind 2 on its own: the reference to the mail HTML renderer's parsedAnchors
 * (EmailHtmlRenderer.renderHtml compares the links of its output with those of the source through
 * it): the anchors with an href of the given HTML. It takes the same arguments as
 * DispatchFunction3, so the call site only names this class instead.
 */
public final class ParsedAnchorsReference extends FunctionReferenceImpl implements Function1 {
    public ParsedAnchorsReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        if (kind != 2) {
            throw new IllegalArgumentException("not the parsed anchors reference: kind " + kind);
        }
    }

    @Override
    public Object invoke(Object html) {
        Elements links = Jsoup.parse((String) html).select("a[href]");
        return links;
    }
}
