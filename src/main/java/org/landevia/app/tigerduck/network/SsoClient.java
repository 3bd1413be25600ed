/*
 * Fetches pages and walks through auto-submitting SSO handoff forms. fetchPage issues a plain GET
 * with the shared client and returns the body together with the final request URL.
 * loginThroughForms starts from such a page and URL pair and makes at most three hops. On each hop
 * it picks a form whose fields look like an SSO result, posts it to a checked target and, for a
 * redirect, makes a single GET follow-up. The resulting page and URL become the input for the next
 * hop. I/O failures in both paths become SsoLoginError.NetworkError.
 */
package org.landevia.app.tigerduck.network;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.landevia.app.tigerduck.shared.CredentialPost;
import org.landevia.app.tigerduck.shared.CredentialPostKt;

import unnamed.RequestBuilder;
import unnamed.FormEncoding;
import unnamed.ArrayOps;
import unnamed.ClassLinkData;
import unnamed.ClientBuilder;
import unnamed.Closeables;
import okhttp3.FormBody;
import unnamed.FormParser;
import unnamed.ParsedUrl;
import unnamed.HttpCall;
import unnamed.HttpClientWrapper;
import unnamed.HttpResponse;
import unnamed.HttpUrlBuilder;
import unnamed.KeyNormalizer;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import unnamed.Pair2;
import kotlin.text.RegexOption;
import unnamed.HttpRequest;
import unnamed.SsoForm;
import unnamed.StringOps;
import unnamed.StringUtils;
import kotlin.sequences.Sequence;

public final class SsoClient {
    public final HttpClientWrapper client;


    public SsoClient(HttpClientWrapper client) {
        // getClass throws NullPointerException on a null client, so construction fails early.
        client.getClass();
        this.client = client;
    }

    // Submits auto-posting SSO forms found in the page, at most three hops.
    public static Pair2 loginThroughForms(SsoClient ssoClient, String html, ParsedUrl okHttpHeaders) {
        try {
            html.getClass();
            okHttpHeaders.getClass();
            // i counts completed form posts; the loop stops once it reaches 3, or earlier when no
            // step applies.
            int i = 0;
            ParsedUrl okHttpHeaders2 = okHttpHeaders;
            String currentHtml = html;
            while (true) {
                if (i >= 3) {
                    break;
                }
                // The logged-in check runs before any form search, so a page that already passes
                // it is returned unchanged.
                if (FormParser.isLoggedIn(okHttpHeaders2, currentHtml)) {
                    break;
                }
                // DOT_MATCHES_ALL lets a form span lines, and the lazy group ends each match at
                // its first closing form tag.
                Sequence matches = KeyNormalizer.findAll(new KeyNormalizer(
                        "<form[^>]*>(.*?)</form>",
                        ArrayOps.toSet(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL})),
                        currentHtml);
                Iterator it = matches.iterator();
                SsoForm ssoForm = null;

                while(true) {
                    if(!it.hasNext()) break;
                    String txt = ((ClassLinkData) it.next()).text();
                    String rawAction = FormParser.formAction(txt);
                    // A form without an action is treated as empty here and then skipped by the
                    // length check below.
                    if (rawAction == null) rawAction = "";
                    String lowerAction = rawAction.toLowerCase(Locale.ROOT);
                    lowerAction.getClass();
                    // Logout forms are skipped even when their fields would otherwise qualify.
                    if (lowerAction.contains("logout")) continue;
                    if (rawAction.length() == 0) continue;
                    List fields = FormParser.formFields(txt);
                    // Forms without fields can never be chosen.
                    if (!fields.isEmpty()) {
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fields, 10));
                        for (Object item : fields) {
                            arrayList.add((String) ((Pair2) item).first);
                        }

                        // Duplicate field names collapse in this set. For example, fields
                        // SAMLResponse and RelayState qualify, and so do code, state and iss
                        // together. Code and state alone, or any set that includes Username or
                        // Password, do not.
                        Set emptySet = CollectionsKt.toHashSet(arrayList);
                        // A form carrying SSO results back to the service, not a credential form.
                        if (!emptySet.contains("Username") && !emptySet.contains("Password") &&
                        (emptySet.contains("code") && emptySet.contains("state") && emptySet.contains("iss") || emptySet.contains("id_token") ||
                        emptySet.contains("SAMLResponse") || emptySet.contains("RelayState") ||
                        emptySet.contains("wresult") || emptySet.contains("wctx"))) {
                            ssoForm = new SsoForm(rawAction, fields);
                        }

                        // The first qualifying form in page order wins, and the remaining forms
                        // are not examined.
                        if (ssoForm != null) break;
                    }
                }

                // Without a handoff form there is nothing to post, so the current page and URL are
                // returned.
                if (ssoForm == null) {
                    break;
                }
                ParsedUrl formUrl = resolveUrl(okHttpHeaders2, ssoForm.action);
                // The form is posted only when its resolved action passes isSchoolTarget;
                // otherwise the whole walk fails with InvalidResponse.
                if (!CredentialPost.INSTANCE.isSchoolTarget(formUrl)) {
                    throw new SsoLoginError.InvalidResponse();
                }
                    Iterable iterable = ssoForm.fields;
                    try {
                    // Names and values are kept in two parallel lists with matching indexes, and
                    // both are encoded with the same character set before FormBody receives them.
                    ArrayList names = new ArrayList();
                    ArrayList values = new ArrayList();
                    for (Object item : iterable) {
                        Pair2 pair2 = (Pair2) item;
                        String name = (String) pair2.first;
                        String value = (String) pair2.second;
                        name.getClass();
                        value.getClass();
                        names.add(FormEncoding.canonicalize(
                                name, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false,
                                false, false, false, 91));
                        values.add(FormEncoding.canonicalize(
                                value, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false,
                                false, false, false, 91));
                    }

                    FormBody formBody = new FormBody(names, values);
                    RequestBuilder requestBuilder = new RequestBuilder((byte) 13);
                    requestBuilder.url = formUrl;
                    requestBuilder.method("POST", formBody);
                    HttpRequest request = new HttpRequest(requestBuilder);
                    HttpClientWrapper httpClientWrapper = ssoClient.client;
                    // The post goes through a derived client with followSslRedirects,
                    // reuseConnections and retryOnConnectionFailure all switched off; the shared
                    // client itself is not changed.
                    ClientBuilder builder = httpClientWrapper.newBuilder();
                    builder.followSslRedirects = false;
                    builder.reuseConnections = false;
                    builder.retryOnConnectionFailure = false;
                    HttpResponse postResponse = new HttpClientWrapper(builder)
                            .newCall(CredentialPostKt.sentOnce(request)).execute();

                    int responseCode = postResponse.code;
                    HttpRequest sentRequest = postResponse.request;
                        HttpResponse response = null;

                        // A non-redirect reply is taken as the next page as is.
                        if (!postResponse.isRedirect) {
                            response = postResponse;
                        } else {
                            try {
                                String header = HttpResponse.header(postResponse, "Location");
                                if (header != null) {
                                    ParsedUrl resolve = sentRequest.url.resolve(header);
                                    if (resolve != null) {
                                        // A redirect is followed only when its code is in
                                        // FOLLOWED_AS_GET and the target is HTTPS. The follow-up
                                        // is a GET sent with the shared client rather than the
                                        // derived one.
                                        if (CredentialPostKt.getFOLLOWED_AS_GET().contains(responseCode) && resolve.isHttps()) {
                                        RequestBuilder redirectBuilder = sentRequest.newBuilder();
                                        redirectBuilder.url = resolve;
                                        redirectBuilder.get();
                                        response = new HttpCall(httpClientWrapper, new HttpRequest(redirectBuilder)).execute();
                                        }
                                        else {
                                        CredentialPostKt.getFOLLOWED_WITH_FORM().contains(responseCode);
                                        }

                                    }

                                }
                            } catch (Throwable throwable) {
                                // The response is closed with the throwable attached as
                                // suppressed, and the original error is rethrown.
                                Closeables.closeSuppressed(postResponse, throwable);
                                throw throwable;
                            }
                            // The redirect response is closed once any follow-up has run; only the
                            // follow-up body is read.
                            postResponse.close();
                        }

                            // A missing or unresolvable Location header, or a redirect code that
                            // is not followed, leaves response null and ends the walk with
                            // InvalidResponse.
                            if (response == null) {
                                throw new SsoLoginError.InvalidResponse();
                            }
                        try {
                            currentHtml = response.body.string();
                            // The final request URL becomes the base for resolving the next form's
                            // action.
                            okHttpHeaders2 = response.request.url;
                        } catch (Throwable throwable) {
                            Closeables.closeSuppressed(response, throwable);
                            throw throwable;
                        }
                        response.close();
                        i++;

                } catch (SsoLoginError e) {
                    // This handler comes before the IOException one, so SsoLoginError is rethrown
                    // unchanged rather than wrapped.
                    throw e;
                    } catch (IOException e2) {
                    throw new SsoLoginError.NetworkError(e2);
                    }

                }
            // Returns the last page read and its URL; these are the inputs themselves when no form
            // was posted.
            return new Pair2(currentHtml, okHttpHeaders2);
            } catch(final Throwable fail) { throw rethrow(fail); }

    }
    public static ParsedUrl resolveUrl(ParsedUrl baseUrl, String link) {
        try {
            if (StringUtils.startsWith(link,
                    "http://", false)  ||
                    StringUtils.startsWith(link,
                            "https://", false)) {
                HttpUrlBuilder newBuilder = new HttpUrlBuilder();
                newBuilder.parse(null, link);
                return newBuilder.build();
            } else {
                HttpUrlBuilder newBuilder = baseUrl.newBuilder(link);
                if (newBuilder != null) {
                    return newBuilder.build();
                }
            }
            // Reached when baseUrl cannot resolve the relative link.
            return baseUrl;
        } catch (IllegalArgumentException unused) {
            // An unparsable absolute link also yields baseUrl, so the caller's target check then
            // sees the current page's URL.
            return baseUrl;
        }
    }

    public final Pair2 fetchPage(String url) {
        try {
            url.getClass();
            try {
                RequestBuilder requestBuilder = new RequestBuilder((byte) 13);
                requestBuilder.setUrl(url);
                requestBuilder.get();
                HttpRequest request = new HttpRequest(requestBuilder);
                // Uses the shared client unchanged, so the returned URL is that of the last
                // request the client made.
                HttpResponse h = new HttpCall(this.client, request).execute();

                Pair2 pair;
                try {
                    String body = h.body.string();
                    ParsedUrl finalUrl = h.request.url;
                    pair = new Pair2(body, finalUrl);
                } catch (Throwable throwable) {
                    Closeables.closeSuppressed(h, throwable);
                    throw throwable;
                }
                h.close();
                return pair;
            } catch (RuntimeException loginError) {
                throw loginError;

            } catch (IOException e) {
                throw new SsoLoginError.NetworkError(e);
            }
        } catch(final Throwable fail) { throw rethrow(fail); }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked exceptions leave unwrapped through
        // methods that do not declare them.
        throw (T) thrown;
    }

}
