/*
 * Builds, once at class load, CSS selectors and a JavaScript snippet that hide logout links and
 * logout forms on one configured host. Two logout paths are expanded into absolute and relative
 * URLs, then into anchor and form selectors, and finally into selectors for the containers around
 * them. The ConfigProvider getters hand out the selectors, the route patterns and the host set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class MoodleLogoutHider implements ConfigProvider {
    public static final MoodleLogoutHider INSTANCE;
    public static final ArrayList LINK_SELECTORS;
    public static final String LINK_SELECTOR;
    public static final ArrayList FORM_SELECTORS;
    public static final String HIDE_SELECTOR;
    public static final ArrayList LOGOUT_URLS;
    public static final Set ALLOWED_HOSTS;
    public static final List LOGOUT_PATHS;
    public static final String HIDE_SCRIPT;

    static {
        Iterator iterator;
        INSTANCE = new MoodleLogoutHider();
        // Locale.ROOT keeps the lowercased host independent of the device locale.
        String host = "moodle2.landevia.edu.tw".toLowerCase(Locale.ROOT);
        host.getClass();
        ALLOWED_HOSTS = Defaults.setOf(host);
        LOGOUT_PATHS = ArraysKt.asList(new RoutePattern[]{new RoutePattern("/login/logout.php", null, null), new RoutePattern("/auth/oidc/logout.php", null, null)});
        // Lists are presized from their source, with 10 as the fallback when the source is not a
        // Collection.
        ArrayList paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(LOGOUT_PATHS, 10));
        iterator = LOGOUT_PATHS.iterator();
        while(iterator.hasNext()) {
            paths.add(((RoutePattern)iterator.next()).path);
        }

        // Each path is matched both as an absolute URL and as a relative one.
        ArrayList urls = new ArrayList();
        iterator = paths.iterator();
        while(iterator.hasNext()) {
            String path = (String)iterator.next();
            // With two patterns this yields four URLs, and for each path the absolute form comes
            // before the relative one.
            ListUtils.addAll(urls, ArraysKt.asList(new String[]{ComposerKt.concat("https://moodle2.landevia.edu.tw", path), path}));
        }

        LOGOUT_URLS = urls;
        ArrayList selectors = new ArrayList(CollectionsKt.collectionSizeOrDefault(LOGOUT_URLS, 10));
        iterator = LOGOUT_URLS.iterator();
        while(iterator.hasNext()) {
            // href^= is a prefix match, so links that add a query string after the path also
            // match; the double quotes let the selector sit inside the script's single-quoted
            // strings.
            selectors.add("a[href^=\"" + (String)iterator.next() + "\"]");
        }

        LINK_SELECTORS = selectors;
        selectors = new ArrayList(CollectionsKt.collectionSizeOrDefault(LOGOUT_URLS, 10));
        iterator = LOGOUT_URLS.iterator();
        while(iterator.hasNext()) {
            selectors.add("form[action^=\"" + (String)iterator.next() + "\"]");
        }

        FORM_SELECTORS = selectors;
        // LINK_SELECTOR derives from both the anchor and the form selector lists; the script uses
        // it as one selector for querySelectorAll and for the injected style.
        LINK_SELECTOR = CollectionUtils.c1(CollectionUtils.k1(LINK_SELECTORS, FORM_SELECTORS), ", ", null, null, null, 62);
        ArrayList dividerSelectors = new ArrayList(CollectionsKt.collectionSizeOrDefault(LINK_SELECTORS, 10));
        iterator = LINK_SELECTORS.iterator();
        while(iterator.hasNext()) {
            // Matches a dropdown divider only when a logout link is its immediately following
            // sibling, so dividers elsewhere stay visible.
            dividerSelectors.add(".dropdown-divider:has(+ " + (String)iterator.next() + ")");
        }

        ArrayList loginInfoSelectors = new ArrayList(CollectionsKt.collectionSizeOrDefault(LINK_SELECTORS, 10));
        iterator = LINK_SELECTORS.iterator();
        while(iterator.hasNext()) {
            // Login info boxes match when they hold a logout link at any depth; this list and the
            // divider list use only anchor selectors.
            loginInfoSelectors.add(".logininfo:has(" + (String)iterator.next() + ")");
        }

        ArrayList containerSelectors = CollectionUtils.k1(dividerSelectors, loginInfoSelectors);
        ArrayList buttonSelectors = new ArrayList(CollectionsKt.collectionSizeOrDefault(FORM_SELECTORS, 10));
        iterator = FORM_SELECTORS.iterator();
        while(iterator.hasNext()) {
            // The > limits this to .singlebutton wrappers whose direct child is a logout form,
            // matching the parentElement check in the script.
            buttonSelectors.add(".singlebutton:has(> " + (String)iterator.next() + ")");
        }

        // The script styles both this and LINK_SELECTOR with display none !important, stops once
        // the browser supports :has(), and otherwise reruns its manual pass on DOMContentLoaded
        // and on every subtree mutation.
        HIDE_SELECTOR = CollectionUtils.c1(CollectionUtils.k1(containerSelectors, buttonSelectors), ", ", null, null, null, 62);
        // Hides the logout controls with CSS, and by hand where :has() is not supported.
        HIDE_SCRIPT = "(function() {\n  var logout = \'" + LINK_SELECTOR + "\';\n  var style = document.createElement(\'style\');\n  style.textContent = logout + \' { display: none !important; }\\n" + HIDE_SELECTOR + " { display: none !important; }\';\n  (document.head || document.documentElement).appendChild(style);\n  if (window.CSS && CSS.supports && CSS.supports(\'selector(:has(*))\')) return;\n  var hide = function(element) { element.style.setProperty(\'display\', \'none\', \'important\'); };\n  var tidy = function() {\n    document.querySelectorAll(logout).forEach(function(found) {\n      var above = found.previousElementSibling;\n      if (above && above.classList.contains(\'dropdown-divider\')) hide(above);\n      var box = found.tagName === \'FORM\' ? found.parentElement : found.closest(\'.logininfo\');\n      if (box && box.matches(found.tagName === \'FORM\' ? \'.singlebutton\' : \'.logininfo\')) hide(box);\n    });\n  };\n  document.addEventListener(\'DOMContentLoaded\', tidy);\n  new MutationObserver(tidy).observe(document.documentElement, { childList: true, subtree: true });\n})();";
    }

    @Override
    public final List getItems() {
        // Builds a new two-element list on each call.
        return ArraysKt.asList(new String[]{LINK_SELECTOR, HIDE_SELECTOR});
    }

    @Override
    public final List getKeys() {
        return LOGOUT_PATHS;
    }

    @Override
    public final Set getFlags() {
        return ALLOWED_HOSTS;
    }
}
