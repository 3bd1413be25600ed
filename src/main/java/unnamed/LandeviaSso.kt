package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.jsoup.Jsoup
import java.util.Locale

/**
 * Recognises the school's SSO pages and reads their login forms.
 */
object LandeviaSso {
    /** A form found on an SSO page: where it posts and its fields with their current values. */
    class FormInfo(val action: String, val params: List<Pair<String, String>>)

    /** Whether [host] (a host name or URL) is one of the SSO hosts. */
    @JvmStatic
    fun isSsoHost(host: Any?): Boolean {
        val name = when (host) {
            null -> return false
            is okhttp3.HttpUrl -> host.host
            is ParsedUrl -> host.host
            else -> host.toString().let { text -> text.toHttpUrlOrNull()?.host ?: text }
        }
        return name.lowercase(Locale.ROOT) in SsoUrls.hosts
    }

    /** Whether [url] is on an SSO host and [page] still shows one of its sign-in forms. */
    @JvmStatic
    fun isSsoPage(url: Any?, page: String?): Boolean {
        if (!isSsoHost(url)) return false
        if (page == null) return true
        val document = Jsoup.parse(page)
        return document.getElementById("loginForm") != null || document.getElementById("IDPLogin") != null ||
            document.select("input[type=password]").isNotEmpty()
    }

    /** The form with id (or name) [formId] in [html], or null when the page has none. */
    @JvmStatic
    fun extractFormInfo(html: String, formId: String): FormInfo? {
        val document = Jsoup.parse(html)
        val form = document.getElementById(formId) ?: document.selectFirst("form[name=$formId]") ?: return null
        if (!form.tagName().equals("form", ignoreCase = true)) return null
        val params = ArrayList<Pair<String, String>>()
        for (input in form.select("input[name]")) {
            val type = input.attr("type").lowercase(Locale.ROOT)
            if ((type == "checkbox" || type == "radio") && !input.hasAttr("checked")) continue
            if (type == "submit" || type == "button" || type == "image") continue
            params.add(input.attr("name") to input.attr("value"))
        }
        return FormInfo(form.attr("action"), params)
    }
}
