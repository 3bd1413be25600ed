package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Reads the forms of the pages met during an SSO sign-in: a form's action and fields, and whether
 * a page already counts as signed in.
 */
public final class FormParser {
    private FormParser() {}

    /**
     * A page counts as signed in once it is off the SSO hosts and asks for no password: the
     * service itself answered, not the SSO or a login form.
     */
    public static boolean isLoggedIn(ParsedUrl url, String html) {
        if (LandeviaSso.isSsoHost(url)) {
            return false;
        }
        return Jsoup.parse(html).select("input[type=password]").isEmpty();
    }

    /** The raw action attribute of the (first) form in formHtml; null when it has none. */
    public static String formAction(String formHtml) {
        Element form = firstForm(formHtml);
        if (form == null || !form.hasAttr("action")) {
            return null;
        }
        return form.attr("action");
    }

    /**
     * The fields the form would submit, as Pair2(name, value) in page order: named inputs (checked
     * ones only for checkboxes and radios; no buttons), text areas and the selected option of
     * each select.
     */
    public static List<Pair2<String, String>> formFields(String formHtml) {
        List<Pair2<String, String>> fields = new ArrayList<>();
        Element form = firstForm(formHtml);
        if (form == null) {
            return fields;
        }
        for (Element field : form.select("input[name], textarea[name], select[name]")) {
            String name = field.attr("name");
            String tag = field.tagName().toLowerCase(Locale.ROOT);
            if (tag.equals("input")) {
                String type = field.attr("type").toLowerCase(Locale.ROOT);
                if ((type.equals("checkbox") || type.equals("radio")) && !field.hasAttr("checked")) {
                    continue;
                }
                if (type.equals("submit") || type.equals("button") || type.equals("image")
                        || type.equals("reset") || type.equals("file")) {
                    continue;
                }
                fields.add(new Pair2<>(name, field.attr("value")));
            } else if (tag.equals("textarea")) {
                fields.add(new Pair2<>(name, field.text()));
            } else {
                Element option = field.selectFirst("option[selected]");
                if (option == null) {
                    option = field.selectFirst("option");
                }
                if (option != null) {
                    fields.add(new Pair2<>(name, option.hasAttr("value") ? option.attr("value") : option.text()));
                }
            }
        }
        return fields;
    }

    private static Element firstForm(String formHtml) {
        Document document = Jsoup.parseBodyFragment(formHtml);
        return document.selectFirst("form");
    }
}
