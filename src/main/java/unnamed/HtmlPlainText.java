package unnamed;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/** An HTML mail body parsed with jsoup, read back as plain text (for previews and notifications). */
public final class HtmlPlainText {
    public final Document document;

    private HtmlPlainText(Document document) {
        this.document = document;
    }

    public static HtmlPlainText fromHtml(String html, String baseUri) {
        html.getClass();
        baseUri.getClass();
        return new HtmlPlainText(Jsoup.parse(html, baseUri));
    }

    /** The visible text of the body, with whitespace normalised; scripts and styles are left out. */
    public String toPlainText() {
        document.select("script, style, head").remove();
        return document.body() == null ? document.text() : document.body().text();
    }
}
