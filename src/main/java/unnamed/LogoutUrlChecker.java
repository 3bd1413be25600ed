/*
 * Decides whether an http(s) URL looks like a logout link and, in resolveLink, maps any link to a
 * navigation decision. isLogoutUrl first tries the site rules from SiteRules, keyed by host and
 * path prefix. If no rule matches, it falls back to heuristics limited to one fixed domain: path
 * segments reduced to letters are checked against the logout words, then action-style query
 * parameters are checked for a logout value. stripNonLetters supplies the normalisation both
 * heuristic steps rely on. resolveLink calls isLogoutUrl before the allow list, so a logout link
 * is denied even if the allow list would admit it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class LogoutUrlChecker {
    /**
     * These are lower-case, letter-only words. A path token matches when it ends with one of them,
     * but a query value matches only when it equals one.
     */
    public static final List LOGOUT_WORDS = CollectionUtils.listOf(new String[]{"logout", "logoff", "signout"});

    /**
     * These extensions are treated as server scripts. A path segment with one of them keeps its
     * base name as a token, while a segment with any other extension becomes an empty token.
     */
    public static final List SCRIPT_EXTENSIONS = CollectionUtils.listOf(new String[]{"aspx", "asp", "ashx", "php", "jsp", "jspx", "do", "action", "cgi", "pl", "cfm", "html", "htm", "shtml"});

    /** The logout words, under the name the browser activity reads. */
    public static final List patterns = LOGOUT_WORDS;

    /**
     * Query parameter names, compared after lower-casing, whose values are checked for a logout
     * word.
     */
    public static final List ACTION_PARAMS = CollectionUtils.listOf(new String[]{"action", "act", "op", "cmd", "do", "mode", "method", "task", "func"});

    public static boolean isLogoutUrl(String url, UrlAllowList options) {
        // Both getClass calls throw NullPointerException on a null argument before any other work
        // is done.
        url.getClass();
        options.getClass();

        // record/ignore logout depending on settings
        if (options.bypassChecks) return false;

        boolean matches = false;

        // match against rules
        MediaSourceInfo rule = SiteRules.findRule(url);
        if (rule != null) {
            // A URL the builder rejects with IllegalArgumentException leaves urlObj null, which
            // skips the rule phase. The heuristic phase then parses the URL again and returns
            // false in that case.
            ParsedUrl urlObj = null;
            try {
                HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
                httpUrlBuilder.parse(null, url);
                urlObj = httpUrlBuilder.build();
            } catch (IllegalArgumentException e) {
            }

            if (urlObj != null) {
                // host must be listed by the rule
                Set stems = rule.getFlags();
                // The host value, lower-cased, must be one of the rule's flags. Otherwise no key
                // of the rule is tried and the heuristics decide.
                String host = StringOps.lastPart(urlObj.host, '.');
                host = host.toLowerCase(Locale.ROOT);
                host.getClass();
                if (!stems.contains(host)) {
                    // request host must match rule stems
                } else {
                    List keys = rule.getKeys();
                    if (keys != null && keys.isEmpty()) {
                        // no patterns to check
                    } else {
                        // Each key is tried in turn, and the first one that passes ends the loop
                        // with matches set.
                        Iterator it = keys.iterator();

                        outer:
                        while (it.hasNext()) {
                            RoutePattern key = (RoutePattern) it.next();
                            String requiredHost = key.host;
                            // Request segments drop empty entries, cut any ';' parameters and are
                            // lower-cased. For example, "/Account/LogOut;jsessionid=1" becomes
                            // ["account", "logout"].
                            List reqSegsRaw = urlObj.httpUrl.pathSegments();

                            List rawSegs = new ArrayList();

                            Iterator rawSegIterator = reqSegsRaw.iterator();

                            while (rawSegIterator.hasNext()) {
                                Object rawSeg = rawSegIterator.next();
                                if (((String) rawSeg).length() > 0) {
                                    rawSegs.add(rawSeg);
                                }
                            }

                            List reqSegs = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawSegs, 10));

                            Iterator reqSegIterator = rawSegs.iterator();

                            while (reqSegIterator.hasNext()) {
                                Object reqSeg = reqSegIterator.next();
                                String p = (String) reqSeg;
                                p = StringOps.substringBefore(p, ';', p);
                                p = p.toLowerCase(Locale.ROOT);
                                p.getClass();
                                reqSegs.add(p);
                            }

                            // The rule path is split on '/', empty pieces are dropped and the rest
                            // are lower-cased, so "/account/" and "account" both give ["account"].
                            Iterable ruleSegsRaw = StringOps.split(key.path, new char[]{'/'});
                            List ruleSegsRawCol = new ArrayList();
                            Iterator ruleRawIterator = ruleSegsRaw.iterator();

                            while (ruleRawIterator.hasNext()) {
                                Object ruleRawSeg = ruleRawIterator.next();
                                if (((String) ruleRawSeg).length() > 0) {
                                    ruleSegsRawCol.add(ruleRawSeg);
                                }
                            }

                            List ruleSegs = new ArrayList(CollectionsKt.collectionSizeOrDefault(ruleSegsRawCol, 10));

                            Iterator ruleSegIterator = ruleSegsRawCol.iterator();

                            while (ruleSegIterator.hasNext()) {
                                Object ruleSeg = ruleSegIterator.next();
                                String p2 = (String) ruleSeg;
                                p2 = p2.toLowerCase(Locale.ROOT);
                                p2.getClass();
                                ruleSegs.add(p2);
                            }

                            // path matching (prefix): the request path must start with the rule's path
                            if (!ListUtils.takeFirst(reqSegs, ruleSegs.size()).equals(ruleSegs)) {
                                continue outer;
                            }

                            // query parameter matching if the rule names a parameter
                            boolean hostOk = false;
                            // A key with no host passes on the path prefix alone. With a host, the
                            // request must have exactly as many segments as the rule path. Some
                            // query parameter whose name ends with key.host must also have a value
                            // ending with key.actionParam; both suffix checks go through
                            // StringUtils.endsWith with true as the third argument.
                            if (requiredHost == null) {
                                hostOk = true;
                            } else if (reqSegs.size() == ruleSegs.size()) {
                                Iterable names = (Iterable) urlObj.httpUrl.queryParameterNames();
                                if (!(names instanceof Collection) || !((Collection) names).isEmpty()) {
                                    Iterator nameIterator = names.iterator();

                                    while (nameIterator.hasNext()) {
                                        Object nextName = nameIterator.next();
                                        String qn = (String) nextName;

                                        if (StringUtils.endsWith(qn, requiredHost, true)) {
                                            List values = urlObj.httpUrl.queryParameterValues(qn);

                                            Iterator valueIterator = values.iterator();

                                            while (valueIterator.hasNext()) {
                                                Object nextValue = valueIterator.next();
                                                String v = (String) nextValue;

                                                if (StringUtils.endsWith(v, key.actionParam, true)) {
                                                    hostOk = true;
                                                    break;
                                                }
                                            }
                                        }

                                        if (hostOk) break;
                                    }
                                }
                            }

                            if (hostOk) {
                                matches = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // match against heuristics if no rule matched, or rule failed
        if (!matches) {
            ParsedUrl urlObj = null;
            try {
                HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
                httpUrlBuilder.parse(null, url);
                urlObj = httpUrlBuilder.build();
            } catch (IllegalArgumentException e) {
            }

            // trying to parse a malformed url
            if (urlObj == null) return false;

            // The host value from StringOps.lastPart, lower-cased, must equal the target domain or
            // end with "." plus it. The excluded subdomain below is refused outright.
            String host = StringOps.lastPart(urlObj.host, '.');
            host = host.toLowerCase(Locale.ROOT);
            host.getClass();
            String target = "campus.example";
            target = target.toLowerCase(Locale.ROOT);
            target.getClass();
            if (!host.equals(target) && !host.endsWith("." + target)) {
                return false;
            }

            // Exclude this subdomain
            String excone = "lms.campus.example";
            excone = excone.toLowerCase(Locale.ROOT);
            excone.getClass();
            if (host.equals(excone)) {
                return false;
            }

            // Each path segment becomes one token, and ';' parameters are cut first. When
            // indexOfChar reports a dot past index 0, the text after it is the extension. A script
            // extension keeps the stripped base, so "logout.php" gives "logout". Any other
            // extension gives "".
            List pathSegs = urlObj.httpUrl.pathSegments();

            List cleanSegs = new ArrayList(CollectionsKt.collectionSizeOrDefault(pathSegs, 10));

            Iterator iterator = pathSegs.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                String raw = (String) element;
                String noParams = StringOps.substringBefore(raw, ';', raw);

                int idx = StringOps.indexOfChar(noParams, '.', 0, 6);
                String sanitized;
                // An index of 0 or below sends the whole segment through stripNonLetters, so
                // "Sign_Off" gives "signoff".
                if (idx > 0) {
                    String ext = noParams.substring(idx + 1);
                    ext = ext.toLowerCase(Locale.ROOT);
                    ext.getClass();
                    if (SCRIPT_EXTENSIONS.contains(ext)) {
                        String p = noParams.substring(0, idx);
                        sanitized = stripNonLetters(p);
                    } else {
                        sanitized = "";
                    }
                } else {
                    sanitized = stripNonLetters(noParams);
                }
                cleanSegs.add(sanitized);
            }

            // matches known logout words
            boolean matchesWord = false;

            if (!cleanSegs.isEmpty()) {
                outer:
                for (Iterator tokenIterator = cleanSegs.iterator(); tokenIterator.hasNext(); ) {
                    Object nextToken = tokenIterator.next();
                    String token = (String) nextToken;

                    // "endsession" must match the whole token, but a logout word only needs to be
                    // a suffix. So "usersignout" matches while "logoutnow" does not. Empty tokens
                    // skip the word check.
                    String ALIAS_END_SESSION = "endsession";

                    if (Intrinsics.areEqual(token, ALIAS_END_SESSION)) {
                        matchesWord = true;
                        break;
                    } else if (token.length() > 0 && (LOGOUT_WORDS == null || !LOGOUT_WORDS.isEmpty())) {
                        for (Iterator wordIterator = LOGOUT_WORDS.iterator(); wordIterator.hasNext(); ) {
                            Object nextWord = wordIterator.next();
                            String word = (String) nextWord;
                            word.getClass();
                            if (token.endsWith(word)) {
                                matchesWord = true;
                                break outer;
                            }
                        }
                    }
                }
            }

            if (matchesWord) {
                matches = true;
            } else {
                // matches known logout operators
                Iterable queryNames = (Iterable) urlObj.httpUrl.queryParameterNames();
                boolean matchesParam = false;

                if (!(queryNames instanceof Collection) || !((Collection) queryNames).isEmpty()) {
                    outer:
                    for (Iterator nameIterator = queryNames.iterator(); nameIterator.hasNext(); ) {
                        Object nextName = nameIterator.next();
                        String k = (String) nextName;
                        String lower = k.toLowerCase(Locale.ROOT);
                        lower.getClass();
                        if (ACTION_PARAMS.contains(lower)) {
                            List values = urlObj.httpUrl.queryParameterValues(k);

                            if (!values.isEmpty()) {
                                Iterator valueIterator = values.iterator();

                                while (valueIterator.hasNext()) {
                                    Object nextValue = valueIterator.next();
                                    String raw = (String) nextValue;
                                    // A null value is treated as empty, which reduces to "" and
                                    // matches no logout word.
                                    if (raw == null) {
                                        raw = "";
                                    }
                                    String sanitized = stripNonLetters(raw);
                                    if (LOGOUT_WORDS.contains(sanitized)) {
                                        matchesParam = true;
                                        break outer;
                                    }
                                }
                            }
                        }
                    }
                }

                if (matchesParam) {
                    matches = true;
                }
            }
        }
        return matches;
    }

    /**
     * Lower-cases with Locale.ROOT and keeps only the characters Character.isLetter accepts,
     * dropping digits, punctuation and spaces. For example, "Log_Off 2" gives "logoff", and an
     * empty or letterless string gives "".
     */
    public static String stripNonLetters(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        lower.getClass();
        StringBuilder builder = new StringBuilder();
        int i = 0;

        for (int length = lower.length(); i < length; ++i) {
            char c = lower.charAt(i);
            if (Character.isLetter(c)) {
                builder.append(c);
            }
        }

        String result = builder.toString();
        return result;
    }

    public static UrlDecision resolveLink(String url, UrlAllowList options, boolean handleMailTo) {
        options.getClass();

        // The scheme is the text before ':', lower-cased. An empty scheme becomes null and is
        // switched on as "", which falls through to Deny along with any unlisted scheme.
        String scheme = StringOps.substringBefore(url, ':', "");
        String lowerScheme = scheme.length() > 0 ? scheme : null;
        if (lowerScheme != null) {
            String rawScheme = lowerScheme;
            lowerScheme = rawScheme.toLowerCase(Locale.ROOT);
            lowerScheme.getClass();
        } else {
            lowerScheme = null;
        }
        switch (lowerScheme != null ? lowerScheme : "") {
            case "http":
            case "https":
                // A logout link breaks out of the switch and is denied. Other http(s) links
                // continue loading when the allow list accepts them, or are otherwise handed to
                // OpenOutside.
                if (LogoutUrlChecker.isLogoutUrl(url, options)) {
                    break;
                }

                if (options.isAllowedUrl(url)) {
                    return ContinueLoad.INSTANCE;
                }

                return new OpenOutside(url);

            case "mailto":
                // mailto opens through OpenSystem only when handleMailTo is set; otherwise the
                // link is denied.
                if (handleMailTo) {
                    return new OpenSystem(url);
                }
                break;

            case "about":
                // Only "about:blank" (case ignored) keeps loading. Any other about: URL falls out
                // of the switch to Deny.
                if (url.equalsIgnoreCase("about:blank")) {
                    return ContinueLoad.INSTANCE;
                }
        }
        return Deny.INSTANCE;
    }
}
