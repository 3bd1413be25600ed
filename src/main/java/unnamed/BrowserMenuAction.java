/*
 * Rebuilds the URL of the page loaded in the in-app browser and relaunches the browser on it under
 * a newly registered at-risk profile. The steps run strictly in order: close the menu, take the
 * request from a LoadedPageState, reduce its URL, persist a fresh profile name, add the page's
 * host and token to the accepted risk pairs, then start a new InAppBrowserActivity from a copy of
 * the current intent. Any failed step ends quietly and leaves the current activity open. Such
 * steps include no loaded page, an unparsable URL, the browser or cleaner switched off, or a
 * failed preference commit. The activity finishes only after a reported successful launch.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.landevia.app.tigerduck.shared.tls.PinSetsKt;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import kotlin.jvm.functions.Function0;

/**
 * action is final and the constructor always sets it to 0, so invoke always takes case 0 for
 * instances built here.
 */
public final class BrowserMenuAction implements Function0 {
    public final byte action;
    public final Function0 dismissMenu;
    public final BrowserActions actions;

    public BrowserMenuAction(Function0 dismissMenu, BrowserActions actions) {
        action = 0;
        this.dismissMenu = dismissMenu;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                {
                    // The menu is dismissed before anything is checked, so it closes even when no
                    // relaunch follows.
                    Function0 dismissMenu = this.dismissMenu;
                    BrowserActions actions = this.actions;
                    dismissMenu.invoke();
                    PageState pageState = actions.activity.pageState.current();
                    LoadedPageState loaded;
                    // Any page state other than LoadedPageState yields a null request, and the
                    // method returns with only the menu closed.
                    if (pageState instanceof LoadedPageState) {
                        loaded = (LoadedPageState) pageState;
                    } else {
                        loaded = null;
                    }
                    PageRequest request;
                    if (loaded != null) {
                        request = loaded.request;
                    } else {
                        request = null;
                    }
                    if (request != null) {
                        InAppBrowserActivity activity = actions.activity;
                        Intent intent = activity.getIntent();
                        HashFilter accepted = actions.activity.riskProfile;
                        String url = request.url;
                        ParsedUrl parsed = null;
                        try {
                            HttpUrlBuilder builder = new HttpUrlBuilder();
                            // The URL is parsed without a base. A malformed one throws
                            // IllegalArgumentException, which leaves parsed null and so target
                            // null.
                            builder.parse(null, url);
                            parsed = builder.build();
                        } catch (IllegalArgumentException e) {
                            // not a valid URL; nothing to reopen
                        }
                        boolean launched = false;
                        String target;
                        if (parsed == null) {
                            target = null;
                        } else {
                            String host = parsed.host;
                            String pinHost = PinSetsKt.pinHostName(host);
                            if (PinnedHosts.hosts.contains(PinSetsKt.pinHostName(pinHost))) {
                                target = "https://" + pinHost + "/";
                            } else {
                                // Segments are joined with a leading slash, so [a, b] gives /a/b
                                // and no segments give a lone /.
                                String path = CollectionUtils.joinToString(parsed.pathSegments(), "/", "/", null,
                                        new Comparator2((byte) 4), 28);
                                String query = parsed.encodedQuery();
                                Iterable parts;
                                if (query != null) {
                                    parts = StringOps.split(query, new char[]{'&'});
                                } else {
                                    parts = null;
                                }
                                // With no query the loop sees an empty list, kept stays empty and
                                // the rebuilt URL gets no query.
                                Iterable queryParts = parts == null ? CollectionsKt.emptyList() : parts;
                                ArrayList kept = new ArrayList<>();
                                int i = 0;
                                // i is the position of the part in the split query and indexes
                                // queryParameterName, so it advances for every part, including an
                                // empty one that is dropped.
                                for (Object part : queryParts) {
                                    int next = i + 1;
                                    // Guards the index against wrapping past Integer.MAX_VALUE.
                                    // throwIndexOverflow always throws, so the throw null after it
                                    // only ends the branch.
                                    if (i < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    // drop parameters whose name starts with one of the stripped prefixes
                                    skip: {
                                        // Empty parts, as between &&, are dropped. A name is
                                        // lower-cased in the root locale and matched
                                        // case-sensitively against each prefix. With a prefix x_,
                                        // the query A=1&X_id=2&&b=3 keeps A=1 and b=3, each in its
                                        // original spelling.
                                        if (((String) part).length() > 0) {
                                            String name = parsed.queryParameterName(i).toLowerCase(Locale.ROOT);
                                            List prefixes = PageRequest.strippedParamPrefixes;
                                            if (prefixes == null || !prefixes.isEmpty()) {
                                                Iterator iterator = prefixes.iterator();
                                                while (iterator.hasNext()) {
                                                    if (StringOps.startsWith(name, (String) iterator.next(), false)) {
                                                        break skip;
                                                    }
                                                }
                                            }
                                            kept.add(part);
                                        }
                                    }
                                    i = next;
                                }
                                // The rebuilt URL keeps the parsed scheme and port and the
                                // original host, not the pinHostName form.
                                HttpUrlBuilder builder = new HttpUrlBuilder();
                                builder.scheme(parsed.scheme);
                                builder.host(host);
                                builder.port(parsed.port);
                                builder.encodedPath(path);
                                // An empty kept list is replaced by null, so the builder gets no
                                // query at all rather than an empty one. Kept parts are rejoined
                                // with &.
                                if (kept.isEmpty()) {
                                    kept = null;
                                }
                                builder.encodedQuery(kept != null
                                        ? CollectionUtils.joinToString(kept, "&", null, null, null, 62) : null);
                                target = builder.build().url;
                            }
                        }
                        // A relaunch needs a target, the browser enabled and the cleaner enabled.
                        // If any of these fails, launched stays false.
                        if (target != null && (Boolean) InAppBrowserLauncher.browserEnabled.invoke()) {
                            if (RiskProfileCleaner.isEnabled()) {
                                RiskProfileCleaner cleaner = InAppBrowserLauncher.appSettings;
                                SharedPreferences sharedPreferences = activity.getApplicationContext()
                                        .getSharedPreferences("tigerduck_browser_cleanup", 0);
                                String profile;
                                synchronized (cleaner) {
                                    // isEnabled is checked again while holding the cleaner's
                                    // monitor, so a switch-off between the outer check and this
                                    // block produces no profile.
                                    if (!RiskProfileCleaner.isEnabled()) {
                                        profile = null;
                                    } else {
                                        // Each relaunch gets a new random profile name.
                                        profile = "tigerduck-at-risk-" + UUID.randomUUID();
                                        boolean commit;
                                        // The stored set is copied into a new mutable set with the
                                        // name added, then written with commit, which writes
                                        // synchronously and returns whether it succeeded. The read
                                        // and the write happen together under
                                        // BrowserCleanupPrefs.lock.
                                        synchronized (BrowserCleanupPrefs.lock) {
                                            SharedPreferences.Editor editor = sharedPreferences.edit();
                                            Set<String> stringSet = sharedPreferences.getStringSet("risk_profiles",
                                                    null);
                                            commit = editor.putStringSet("risk_profiles",
                                                    SetUtils.plus(CollectionsKt.toMutableSet(
                                                            (Iterable) (stringSet == null ? EmptySet.INSTANCE : stringSet)),
                                                    profile)).commit();
                                        }
                                        // The name joins cleaner.activeProfiles only once it is
                                        // persisted. A failed commit drops it and skips the
                                        // relaunch.
                                        if (!commit) {
                                            profile = null;
                                        } else {
                                            cleaner.activeProfiles.add(profile);
                                        }
                                    }
                                }
                                if (profile != null) {
                                    // A missing filter on the activity starts from an empty
                                    // accepted set.
                                    if (accepted == null) {
                                        accepted = new HashFilter(EmptySet.INSTANCE);
                                    }
                                    // The loaded page's host is paired with its risk token and
                                    // added. A URL with no host leaves the set as it was.
                                    String riskHost = UrlUtils.hostOf(request.url);
                                    if (riskHost != null) {
                                        LinkedHashSet set = SetUtils.plus(accepted.accepted,
                                                new Pair2(riskHost, request.riskToken));
                                        accepted = new HashFilter(set);
                                    }
                                    // The new intent starts as a copy of the current one, so all
                                    // old extras carry over unless they are overwritten below.
                                    Intent relaunch = new Intent(intent).setClass(activity, InAppBrowserActivity.class)
                                            .putExtra("org.landevia.app.tigerduck.browser.URL", target);
                                    Iterable acceptedPairs = (Iterable) accepted.accepted;
                                    ArrayList<String> acceptedList = new ArrayList<>(
                                            CollectionsKt.collectionSizeOrDefault(acceptedPairs, 10));
                                    // Each accepted pair becomes one string, first and second
                                    // joined by a single space, so host h with token t gives "h
                                    // t".
                                    for (Pair2 pair : (Iterable<Pair2>) acceptedPairs) {
                                        acceptedList.add((String) pair.first + " " + (String) pair.second);
                                    }
                                    Intent launchIntent = relaunch.putStringArrayListExtra(
                                                    "org.landevia.app.tigerduck.browser.RISK_ACCEPTED",
                                                    new ArrayList<>(acceptedList))
                                            .putExtra("org.landevia.app.tigerduck.browser.RISK_PROFILE", profile)
                                            .addFlags(65536);
                                    // Entries are passed on only when the current intent had them;
                                    // they are resolved from that intent and flattened to their
                                    // text.
                                    if (intent.hasExtra("org.landevia.app.tigerduck.browser.ENTRIES")) {
                                        Iterable entries = InAppBrowserLauncher.resolveRequest(intent).entries;
                                        ArrayList texts = new ArrayList<>(
                                                CollectionsKt.collectionSizeOrDefault(entries, 10));
                                        for (BrowserEntry entry : (Iterable<BrowserEntry>) entries) {
                                            texts.add(entry.getText());
                                        }
                                        launchIntent.putStringArrayListExtra("org.landevia.app.tigerduck.browser.ENTRIES",
                                                new ArrayList<>(texts));
                                    }
                                    // The profile stays registered whatever startBrowserActivity
                                    // reports. Only a reported launch finishes this activity.
                                    launched = InAppBrowserLauncher.startBrowserActivity(activity, launchIntent);
                                }
                            }
                        }
                        if (launched) {
                            actions.activity.finish();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            // Actions 1, 2 and the default (find, print, reload) are BrowserMenuCommand.
            default:
                throw new IllegalStateException("BrowserMenuAction action " + this.action);
        }
    }

}
