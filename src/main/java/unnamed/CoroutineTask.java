/*
 * Packs fifteen separate coroutine bodies into one suspend-lambda class. stateIndex picks the body
 * and payload is the object it works on. A caller builds an instance with a payload and an index.
 * create copies it for a new continuation with the same index, invoke calls create and then
 * invokeSuspend, and invokeSuspend runs the chosen body straight through. The bodies cover
 * one-time loads on several view models, reading a JSON list from a file, two blocking HTTP
 * fetches, creating a text-classification session, and running plain callbacks.
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;
import java.util.Iterator;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.util.Log;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.landevia.app.tigerduck.MainActivity;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public final class CoroutineTask extends SuspendLambda2 implements Function2 {
    /**
     * Picks the body in create and invokeSuspend. Indexes 0 to 13 have their own cases, and any
     * other value falls to the Action body.
     */
    public final int stateIndex;
    /**
     * The object the chosen body works on. Its runtime type must match the cast for stateIndex, or
     * create and invokeSuspend throw ClassCastException.
     */
    public final Object payload;

    public CoroutineTask(Object payload, Continuation continuation, int stateIndex) {
        // The 2 matches the two arguments invoke takes: a scope and a continuation.
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int stateIndex = this.stateIndex;
        Object payload = this.payload;
        switch (stateIndex) {
            case 0:
                return new CoroutineTask((BulletinViewModel) payload, continuation, 0);
            case 1:
                return new CoroutineTask((Callback) payload, continuation, 1);
            case 2:
                return new CoroutineTask((FilterStore) payload, continuation, 2);
            case 3:
                return new CoroutineTask((CalendarViewModel) payload, continuation, 3);
            case 4:
                return new CoroutineTask((IcsCalendarParser) payload, continuation, 4);
            case 5:
                return new CoroutineTask((ClassTableViewModel) payload, continuation, 5);
            case 6:
                return new CoroutineTask((HomeViewModel) payload, continuation, 6);
            case 7:
                return new CoroutineTask((LibraryViewModel) payload, continuation, 7);
            case 8:
                return new CoroutineTask((ServiceHolder) payload, continuation, 8);
            case 9:
                return new CoroutineTask((MainActivity) payload, continuation, 9);
            case 10:
                return new CoroutineTask((TaskRunner) payload, continuation, 10);
            case 11:
                return new CoroutineTask((ClassifierHolder) payload, continuation, 11);
            case 12:
                return new CoroutineTask((ScoreReportViewModel) payload, continuation, 12);
            case 13:
                return new CoroutineTask((SemesterCatalog) payload, continuation, 13);
            default:
                return new CoroutineTask((Action) payload, continuation, 14);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (stateIndex) {
            case 2:
                return ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 4:
                return ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 10:
                return ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 11:
                return ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 13:
                return ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                ((CoroutineTask) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int stateIndex = this.stateIndex;
        TextClassifier textClassifier = null;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (stateIndex) {
            // Cases 0, 3, 5, 6 and 12 share one guard. A flag on the view model is set before its
            // load is launched in the view model's own scope, so repeated calls launch the load
            // only once while the flag stays true.
            case 0:
                TimetableUiKt.throwIfFailed(obj);
                BulletinViewModel bulletinViewModel = (BulletinViewModel) payload;
                if (!bulletinViewModel.filterEnabled) {
                    bulletinViewModel.filterEnabled = true;
                    ComposeHelpers2.launchCoroutine(Objects2.scopeOf(bulletinViewModel), null, null, new BulletinCoroutine(bulletinViewModel, null, 8), 3);
                }
                return unit;
            case 1:
                TimetableUiKt.throwIfFailed(obj);
                ((Callback) payload).invoke();
                return unit;
            case 2:
                // Returns the list decoded from the store's file with its gson and type. A missing
                // file, a null decode result, or any exception while reading or parsing gives an
                // empty list.
                FilterStore filterStore = (FilterStore) payload;
                File file = filterStore.file;
                TimetableUiKt.throwIfFailed(obj);
                try {
                    if (file.exists()) {
                        List list = (List) filterStore.gson.fromJson(FilesKt.readText(file, Charsets.UTF_8), filterStore.type);
                        if (list != null) {
                            obj = list;
                            return obj;
                        }
                    }
                    obj = CollectionsKt.emptyList();
                } catch (Exception e2) {
                    obj = CollectionsKt.emptyList();
                }
                return obj;
            case 3:
                TimetableUiKt.throwIfFailed(obj);
                CalendarViewModel calendarViewModel = (CalendarViewModel) payload;
                if (!calendarViewModel.initialized) {
                    calendarViewModel.initialized = true;
                    ComposeHelpers2.launchCoroutine(Objects2.scopeOf(calendarViewModel), null, null, new CoroutineContinuation(calendarViewModel, null, 15), 3);
                }
                return unit;
            case 4: {
                // Fetches the calendar page and returns a map from the year number of each .ics
                // link to an absolute link. Any failure to build, send or read the request is
                // logged and gives an empty map rather than an exception.
                IcsCalendarParser icsCalendarParser = (IcsCalendarParser) payload;
                TimetableUiKt.throwIfFailed(obj);
                HttpResponse response;
                try {
                    RequestBuilder requestBuilder = new RequestBuilder();
                    // Dereferences the payload, so a null payload fails here and is caught below
                    // as a logged fetch failure.
                    icsCalendarParser.getClass();
                    requestBuilder.url("https://links.example/landevia-calender");
                    requestBuilder.build();
                    HttpRequest request = new HttpRequest(requestBuilder);
                    HttpClientWrapper client = icsCalendarParser.client;
                    response = new HttpCall(client, request).execute();
                } catch (Exception e3) {
                    Log.w("CalendarService", "Failed to fetch calendar URLs", e3);
                    return MapsKt.emptyMap();
                }
                String html;
                String pageUrl;
                try {
                    // The body and the request URL are both read before the response is closed.
                    // pageUrl is the base used to resolve relative links below.
                    html = response.body.string();
                    pageUrl = ((ParsedUrl) response.request.url).url;
                } catch (Throwable t) {
                    try {
                        Closeables.closeFinally(response, t);
                        throw t;
                    } catch (Exception e3) {
                        Log.w("CalendarService", "Failed to fetch calendar URLs", e3);
                        return MapsKt.emptyMap();
                    }
                }
                try {
                    response.close();
                    // Collect .ics links keyed by the three-digit year found in their label
                    Regex linkRegex = new Regex("<a[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>",
                            ArraysKt.toSet(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL}));
                    // Only whole-word three-digit numbers from 100 to 199 count as years. For a
                    // label reading Calendar 113, the key is 113.
                    Pattern yearPattern = Pattern.compile("\\b(1\\d{2})\\b");
                    // Keeps insertion order. A later link with the same year replaces the earlier
                    // link's value but keeps the key in its first position.
                    Map map = new LinkedHashMap<>();
                    Sequence matches = linkRegex.findAll(html, 0);
                    Iterator iterator = matches.iterator();
                    while (iterator.hasNext()) {
                        MatchResult match = (MatchResult) iterator.next();
                        String href = (String) match.getGroupValues().get(1);
                        String label = (String) match.getGroupValues().get(2);
                        // Removes nested tags from the link text, so a label like <b>113</b> is
                        // matched as plain 113.
                        Pattern tagPattern = Pattern.compile("<[^>]+>");
                        String text = tagPattern.matcher(label).replaceAll("");
                        // The .ics test ignores case, so a link ending in .ICS also qualifies.
                        // Links without that ending are skipped.
                        String lowerHref = href.toLowerCase(Locale.ROOT);
                        if (lowerHref.endsWith(".ics")) {
                            Matcher matcher = yearPattern.matcher(text);
                            // Runs the year pattern again as a Kotlin Regex to get its first
                            // match. Labels with no year are skipped.
                            MatchResult yearMatch = new Regex(matcher.pattern()).find(text, 0);
                            if (yearMatch == null) {
                                continue;
                            }
                            Integer year = StringsKt.toIntOrNull((String) yearMatch.getGroupValues().get(1));
                            if (year != null) {
                                int yearValue = year;
                                // Resolve relative links against the calendar page
                                if (!StringsKt.startsWith(href, "http", false)) {
                                    if (StringsKt.startsWith(href, "/", false)) {
                                        URL base = new URL(pageUrl);
                                        href = base.getProtocol() + "://" + base.getHost() + href;
                                    } else {
                                        String directory = StringExt.substringBeforeLast(pageUrl, "/") + "/";
                                        href = directory + href;
                                    }
                                }
                                map.put(Integer.valueOf(yearValue), href);
                            }
                        }
                    }
                    return map;
                } catch (Exception e3) {
                    Log.w("CalendarService", "Failed to fetch calendar URLs", e3);
                    return MapsKt.emptyMap();
                }
            }
            case 5:
                TimetableUiKt.throwIfFailed(obj);
                ClassTableViewModel classTableViewModel = (ClassTableViewModel) payload;
                if (!classTableViewModel.isBusy) {
                    classTableViewModel.isBusy = true;
                    ComposeHelpers2.launchCoroutine(Objects2.scopeOf(classTableViewModel), null, null, new SuspendBlockLambda(classTableViewModel, null, 4), 3);
                }
                return unit;
            case 6:
                TimetableUiKt.throwIfFailed(obj);
                HomeViewModel homeViewModel = (HomeViewModel) payload;
                if (!homeViewModel.isRefreshing) {
                    homeViewModel.isRefreshing = true;
                    ComposeHelpers2.launchCoroutine(Objects2.scopeOf(homeViewModel), null, null, new SemesterRefreshLambda(homeViewModel, null, 0), 3);
                }
                return unit;
            case 7:
                // Copies the stored token validity and the library username into their flows. Data
                // is loaded only when the validity flow now reads true.
                TimetableUiKt.throwIfFailed(obj);
                LibraryViewModel libraryViewModel = (LibraryViewModel) payload;
                MutableStateFlow stateFlowImpl = libraryViewModel.isTokenValidFlow;
                SettingsRepository settingsRepository = libraryViewModel.settingsRepository;
                Boolean libraryTokenValid = settingsRepository.isLibraryTokenValid();
                // A null check on the flow before it is written.
                stateFlowImpl.getClass();
                stateFlowImpl.setValue(libraryTokenValid);
                libraryViewModel.libraryUsernameFlow.setValue(settingsRepository.getLibraryUsername());
                if (((Boolean) stateFlowImpl.getValue()).booleanValue()) {
                    libraryViewModel.loadData();
                }
                return unit;
            case 8:
                // Starts the holder's worker and returns Unit.
                TimetableUiKt.throwIfFailed(obj);
                ((ServiceHolder) payload).worker.start();
                return unit;
            case 9:
                TimetableUiKt.throwIfFailed(obj);
                MainActivity mainActivity = (MainActivity) payload;
                int stableFlag = MainActivity.stable;
                mainActivity.runStartupWork();
                return unit;
            case 10:
                TimetableUiKt.throwIfFailed(obj);
                return ((TaskRunner) payload).run();
            case 11:
                // Creates a text-classification session for the holder's mode, stores it in
                // classifierHolder.classifier and returns it.
                TimetableUiKt.throwIfFailed(obj);
                ClassifierHolder classifierHolder = (ClassifierHolder) payload;
                Context context = classifierHolder.context;
                ClassifierMode classifierMode = classifierHolder.mode;
                TextClassificationManager textClassificationManager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 maps to the edittext widget type and ordinal 1 to textview. Any other
                // ordinal goes to Unreachable.failUnreachable, after which null is returned.
                int ordinal = classifierMode.ordinal();
                String str = ordinal != 0 ? ordinal != 1 ? null : "textview" : "edittext";
                if (str == null) {
                    Unreachable.failUnreachable();
                    return textClassifier;
                }
                textClassifier = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), str).build());
                classifierHolder.classifier = textClassifier;
                return textClassifier;
            case 12:
                // The score load is launched only when a session key exists. With no key, the
                // dataLoaded flag still stays set, so later calls do nothing.
                TimetableUiKt.throwIfFailed(obj);
                ScoreReportViewModel scoreReportViewModel = (ScoreReportViewModel) payload;
                if (!scoreReportViewModel.dataLoaded) {
                    scoreReportViewModel.dataLoaded = true;
                    String string = scoreReportViewModel.authRepository.session.getSessionKey();
                    if (string != null) {
                        ComposeHelpers2.launchCoroutine(Objects2.scopeOf(scoreReportViewModel), null, null, new SuspendBlock(scoreReportViewModel, string, null, 23), 3);
                    }
                }
                return unit;
            case 13: {
                // Makes a blocking GET for semester info with an Accept: application/json header
                // and returns the parsed semesters. Unlike case 4, a failed request or parse is
                // passed on to the caller.
                TimetableUiKt.throwIfFailed(obj);
                RequestBuilder requestBuilder2 = new RequestBuilder();
                requestBuilder2.url("https://querycourse.landevia.edu.tw/QueryCourse/api/semestersinfo");
                requestBuilder2.header("Accept", "application/json");
                requestBuilder2.build();
                HttpRequest semesterRequest = new HttpRequest(requestBuilder2);
                NetworkClient httpClient = ((SemesterCatalog) payload).client.engine;
                httpClient.getClass();
                HttpResponse semesterResponse = new HttpCall(httpClient, semesterRequest).execute();
                ArrayList semesters;
                try {
                    semesters = ComposeRowHelper.parseSemesters(semesterResponse.body.string());
                } catch (Throwable t) {
                    Closeables.closeFinally(semesterResponse, t);
                    throw t;
                }
                semesterResponse.close();
                return semesters;
            }
            // Index 14, and any other index with no case of its own, runs the Action payload.
            default:
                TimetableUiKt.throwIfFailed(obj);
                ((Action) payload).run();
                return unit;
        }
    }
}
