/*
 * Launches the in-app browser activity and decodes its start intent. The three open methods accept
 * only URLs that parse as https, optionally write an allow list as intent extras, and hand off to
 * startBrowserActivity. That method checks two enable switches and a pending preference before
 * starting. On the receiving side, resolveRequest rebuilds host rules from those extras and picks
 * a domain configuration, while parseRiskAccepted reads host and pin pairs. The EXTRA_ keys must
 * match on both sides, and browserEnabled is a volatile static read on each launch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.text.StringsKt;

import org.landevia.app.tigerduck.shared.tls.PinSetsKt;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import kotlin.collections.CollectionsKt;

public final class InAppBrowserLauncher {
    /**
     * Intent extra keys written by the open methods and read back by resolveRequest and
     * parseRiskAccepted.
     */
    public static final String EXTRA_ALLOW_EVERY_SITE = "org.landevia.app.tigerduck.browser.ALLOW_EVERY_SITE";
    public static final String EXTRA_ANY_HTTPS_PAGE = "org.landevia.app.tigerduck.browser.ANY_HTTPS_PAGE";
    public static final String EXTRA_ENTRIES = "org.landevia.app.tigerduck.browser.ENTRIES";
    public static final String EXTRA_LINKS = "org.landevia.app.tigerduck.browser.LINKS";
    public static final String EXTRA_RISK_ACCEPTED = "org.landevia.app.tigerduck.browser.RISK_ACCEPTED";
    public static final String EXTRA_UNRESTRICTED = "org.landevia.app.tigerduck.browser.UNRESTRICTED";
    public static final String EXTRA_URL = "org.landevia.app.tigerduck.browser.URL";
    public static volatile BrowserDataDeletionSupport browserEnabled = new BrowserDataDeletionSupport();
    public static volatile RiskProfileCleaner appSettings = RiskProfileCleaner.INSTANCE;
    public static volatile UrlAllowList linkPolicy = UrlAllowList.DEFAULT;

    public static UrlAllowList resolveRequest(Intent intent) {
        // A missing entries extra means no allow list, while an empty one yields an allow list
        // with no rules.
        ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra(EXTRA_ENTRIES);
        UrlAllowList urlAllowList;
        if (stringArrayListExtra != null) {
            ArrayList arrayList = new ArrayList();
            for (String entry : stringArrayListExtra) {
                String host = StringOps.trim(entry).toString().toLowerCase(Locale.ROOT);
                // A leading "*." marks a rule that also matches subdomains
                boolean wildcard = StringsKt.startsWith(host, "*.", false);
                if (wildcard) {
                    host = StringOps.removePrefix(host, "*.");
                }
                List labels = StringOps.split(host, new char[]{'.'});
                Object hostMatcher = null;
                if (host.length() != 0 && host.length() <= 253) {
                    boolean labelsValid = true;
                    for (Object label : labels) {
                        if (!HostRule.LABEL_PATTERN.matches((String) label)) {
                            labelsValid = false;
                            break;
                        }
                    }
                    if (labelsValid) {
                        if (!wildcard) {
                            hostMatcher = new ExactHostMatcher(host);
                        } else if (labels.size() >= 2) {
                            hostMatcher = new WildcardHostMatcher(host);
                        }
                    }
                }
                if (hostMatcher != null) {
                    arrayList.add(hostMatcher);
                }
            }
            // The three flags default to false when absent.
            boolean allowEverySite = intent.getBooleanExtra(EXTRA_ALLOW_EVERY_SITE, false);
            boolean unrestricted = intent.getBooleanExtra(EXTRA_UNRESTRICTED, false);
            boolean anyHttpsPage = intent.getBooleanExtra(EXTRA_ANY_HTTPS_PAGE, false);
            urlAllowList = new UrlAllowList(arrayList, allowEverySite, unrestricted, null, anyHttpsPage, false, 40);
        } else {
            urlAllowList = null;
        }
        // Precedence: an entries extra wins, then a risk-accepted extra (even an empty one), then
        // the links flag, and otherwise a configuration built from the URL alone. A missing URL
        // extra becomes the empty string.
        if (urlAllowList != null) {
            Set hosts = LandeviaDomainConfig.HOSTS;
            String stringExtra = intent.getStringExtra(EXTRA_URL);
            return LandeviaDomainConfig.buildConfig(stringExtra != null ? stringExtra : "", urlAllowList, 4);
        }
        if (parseRiskAccepted(intent) != null) {
            return LandeviaDomainConfig.defaultConfig;
        }
        if (intent.getBooleanExtra(EXTRA_LINKS, false)) {
            return LandeviaDomainConfig.fallbackConfig;
        }
        Set hosts = LandeviaDomainConfig.HOSTS;
        String stringExtra = intent.getStringExtra(EXTRA_URL);
        return LandeviaDomainConfig.buildConfig(stringExtra != null ? stringExtra : "", null, 6);
    }

    public static boolean openInAppBrowser(Context context, String url, UrlAllowList urlAllowList) {
        ParsedUrl parsedUrl = null;
        // A parse failure leaves parsedUrl null, so malformed and non-https URLs both return false
        // without starting anything.
        try {
            HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
            httpUrlBuilder.parse(null, url);
            parsedUrl = httpUrlBuilder.build();
        } catch (IllegalArgumentException unused) {
        }
        if (parsedUrl == null || !parsedUrl.isHttps()) {
            return false;
        }
        Intent intentPutExtra = new Intent(context, InAppBrowserActivity.class).putExtra(EXTRA_URL, url);
        if (urlAllowList != null) {
            // Each rule is sent as its text, which resolveRequest parses back into a matcher.
            Iterable iterable = urlAllowList.rules;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<HostMatcher> it = ((Iterable<HostMatcher>) iterable).iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().getText());
            }
            intentPutExtra.putStringArrayListExtra(EXTRA_ENTRIES, new ArrayList<>(arrayList));
            intentPutExtra.putExtra(EXTRA_ALLOW_EVERY_SITE, urlAllowList.matchAllHosts);
            intentPutExtra.putExtra(EXTRA_UNRESTRICTED, urlAllowList.bypassChecks);
            intentPutExtra.putExtra(EXTRA_ANY_HTTPS_PAGE, urlAllowList.rejectIpAddress);
        }
        return startBrowserActivity(context, intentPutExtra);
    }

    /** Opens url in the in-app browser with the allow list built for the URL alone. */
    public static boolean open(Context context, String url) {
        // With no allow list, no entries extra is written, so resolveRequest falls through to its
        // later branches.
        return openInAppBrowser(context, url, null);
    }

    public static boolean openLinksBrowser(Context context, String url) {
        ParsedUrl parsedUrl = null;
        try {
            HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
            httpUrlBuilder.parse(null, url);
            parsedUrl = httpUrlBuilder.build();
        } catch (IllegalArgumentException unused) {
        }
        // Also requires multi-profile support. The links flag makes resolveRequest return
        // fallbackConfig when no entries or risk extra is present.
        if (parsedUrl == null || !parsedUrl.isHttps() || !RiskProfileCleaner.INSTANCE.isMultiProfileSupported()) {
            return false;
        }
        return startBrowserActivity(context, new Intent(context, InAppBrowserActivity.class).putExtra(EXTRA_URL, url).putExtra(EXTRA_LINKS, true));
    }

    public static HashFilter parseRiskAccepted(Intent intent) {
        KeyNormalizer keyNormalizer = HashFilter.SHA256_HEX_PATTERN;
        ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra(EXTRA_RISK_ACCEPTED);
        // Null signals that the extra is absent, and resolveRequest relies on this to choose its
        // branch.
        if (stringArrayListExtra == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (String str : stringArrayListExtra) {
            // Each entry is "<host> <pin>"
            String host = StringOps.substringBefore(str, ' ', "");
            String pin = StringOps.substringAfter(str, ' ', "");
            Pair2 pair2 = new Pair2(host, pin);
            // A pair is kept only if the host is non-empty, equals PinSetsKt.pinHostName of
            // itself, and the pin matches SHA256_HEX_PATTERN; anything else is dropped without
            // error.
            if (host.length() <= 0 || !host.equals(PinSetsKt.pinHostName(host)) || !HashFilter.SHA256_HEX_PATTERN.matches(pin)) {
                pair2 = null;
            }
            if (pair2 != null) {
                arrayList.add(pair2);
            }
        }
        // The set collapses duplicate pairs.
        return new HashFilter(ListUtils.toSet(arrayList));
    }

    public static boolean startBrowserActivity(Context context, Intent intent) {
        if ((Boolean) browserEnabled.invoke() && AppSettings.isEnabled()) {
            // Mode 0 opens a private preferences file, and while its pending flag is true no
            // browser starts.
            if (!context.getApplicationContext().getSharedPreferences("tigerduck_browser_cleanup", 0).getBoolean("pending", false)) {
                // Starting an activity from a context that is not an Activity requires a new task,
                // hence the flag.
                if (!(context instanceof Activity)) {
                    // FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(268435456);
                }
                Object result;
                // Any Throwable from startActivity, such as no matching activity, is reported as
                // false instead of propagating.
                try {
                    context.startActivity(intent);
                    result = UnitValue.INSTANCE;
                } catch (Throwable th) {
                    result = new FailureResult(th);
                }
                return !(result instanceof FailureResult);
            }
        }
        return false;
    }

    /** The companion instance callers read before calling the launcher's static members. */
    public static final LauncherCompanion Companion = new LauncherCompanion();

    /** The risk profiles (WebView profiles of risk-accepted sessions) the launcher tracks. */
    public static final RiskProfileCleaner riskProfiles = RiskProfileCleaner.INSTANCE;

    /** The risk profile an intent was started with: its accepted certificate pins, or null. */
    public static HashFilter riskProfileOf(Intent intent) {
        return parseRiskAccepted(intent);
    }

    /** The link policy (allow list) an intent was started with. */
    public static UrlAllowList linkPolicyOf(Intent intent) {
        return resolveRequest(intent);
    }
}
