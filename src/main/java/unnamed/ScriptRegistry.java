package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The document-start scripts the in-app browser registers on its WebView (BrowserSetupAction):
 * each a Pair2 of the script source and the set of origins it runs on. They are the app's site
 * scripts: MoodleLogoutHider's logout hiding on its hosts, then the site rules' style scripts
 * (SiteRules.scripts).
 */
public final class ScriptRegistry {
    /**
     * The key of one more script the browser filters out with the site scripts. The code names
     * no such script, so it is null and matches no entry.
     */
    public static final String scriptKey = null;

    public static final ArrayList scripts;

    static {
        ArrayList list = new ArrayList();
        Set origins = new LinkedHashSet();
        for (Object host : MoodleLogoutHider.ALLOWED_HOSTS) {
            origins.add("https://" + host);
        }
        list.add(new Pair2(MoodleLogoutHider.HIDE_SCRIPT, origins));
        list.addAll(SiteRules.scripts);
        scripts = list;
    }

    private ScriptRegistry() {
    }
}
