/*
 * Runs one of many unrelated coroutine bodies, chosen by a byte index kept next to one captured
 * object. create builds a fresh copy for a new continuation with the same index and capture.
 * invoke calls create and then invokeSuspend on that copy, and returns either the body's result or
 * Unit. invokeSuspend switches on the index and casts the capture to the type that case expects,
 * so an index paired with the wrong type fails with ClassCastException. The bodies clear a cache
 * folder, flush cookies, fetch and parse HTTP responses, trigger throttled view-model refreshes,
 * total file sizes, list sibling directories, create a text classifier and reset toggle state.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.webkit.CookieManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.landevia.app.tigerduck.data.model.MoodleColorState;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.BulletinApiException;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.sequences.Sequence;
import kotlin.collections.SetsKt;
import kotlin.text.RegexOption;
import kotlin.text.MatchResult;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class BackgroundTaskLambda extends SuspendLambda2 implements Function2 {
	/**
	 * Picks the body in invokeSuspend and the cast in create; indexes with no case of their own
	 * fall to the default branch.
	 */
	public final byte taskIndex;
	/**
	 * Object the selected body works on; its expected type depends on taskIndex, and only the
	 * default body checks it for null.
	 */
	public final Object captured;

	/**
	 * Fixes the index at 12, so the capture is always treated as a ResourceHolder whose resource
	 * gets closed.
	 */
	public BackgroundTaskLambda(Continuation continuation, ResourceHolder resourceHolder) {
		super(2, continuation);
		this.taskIndex = (byte) 12;
		this.captured = resourceHolder;
	}

	/**
	 * General constructor; the caller must pair taskIndex with a captured object of the matching
	 * type.
	 */
	public BackgroundTaskLambda(Object captured, Continuation continuation, byte taskIndex) {
		super(2, continuation);
		this.taskIndex = taskIndex;
		this.captured = captured;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		byte taskIndex = this.taskIndex;
		Object captured = this.captured;
		switch (taskIndex) {
			case 0:
				return new BackgroundTaskLambda((CompatHolder) captured, continuation, (byte) 0);
			case 1:
				return new BackgroundTaskLambda((CookieManager) captured, continuation, (byte) 1);
			case 2:
				return new BackgroundTaskLambda((BulletinViewModel) captured, continuation, (byte) 2);
			case 3:
				return new BackgroundTaskLambda((Visibility) captured, continuation, (byte) 3);
			case 4:
				return new BackgroundTaskLambda((ApiRepository) captured, continuation, (byte) 4);
			case 5:
				return new BackgroundTaskLambda((CalendarSyncViewModel) captured, continuation, (byte) 5);
			case 6:
				return new BackgroundTaskLambda((CalendarLinksFetcher) captured, continuation, (byte) 6);
			case 7:
				return new BackgroundTaskLambda((CameraRegistry) captured, continuation, (byte) 7);
			case 8:
				return new BackgroundTaskLambda((CaptureCallback) captured, continuation, (byte) 8);
			case 9:
				return new BackgroundTaskLambda((ClassTableViewModel) captured, continuation, (byte) 9);
			case 10:
				return new BackgroundTaskLambda((CachedValueLoader) captured, continuation, (byte) 10);
			case 11:
				return new BackgroundTaskLambda((SessionWatcher) captured, continuation, (byte) 11);
			case 12:
				return new BackgroundTaskLambda(continuation, (ResourceHolder) captured);
			case 13:
				return new BackgroundTaskLambda((HomeViewModel) captured, continuation, (byte) 13);
			case 15:
				return new BackgroundTaskLambda((LibraryViewModel) captured, continuation, (byte) 15);
			case 18:
				return new BackgroundTaskLambda((MarkdownLoader) captured, continuation, (byte) 18);
			case 19:
				return new BackgroundTaskLambda((MoodleColorStore) captured, continuation, (byte) 19);
			case 20:
				return new BackgroundTaskLambda((DispatchingLambda) captured, continuation, (byte) 20);
			case 21:
				return new BackgroundTaskLambda((FileSizeCalculator) captured, continuation, (byte) 21);
			case 22:
				return new BackgroundTaskLambda((ArrayList) captured, continuation, (byte) 22);
			case 23:
				return new BackgroundTaskLambda((ClassifierHelper) captured, continuation, (byte) 23);
			case 24:
				return new BackgroundTaskLambda((ToggleState3) captured, continuation, (byte) 24);
			case 25:
				return new BackgroundTaskLambda((MailBody) captured, continuation, (byte) 25);
			case 26:
				return new BackgroundTaskLambda((ActionCallback) captured, continuation, (byte) 26);
			case 27:
				return new BackgroundTaskLambda((TermGradesViewModel) captured, continuation, (byte) 27);
			case 28:
				return new BackgroundTaskLambda((SemesterCatalog) captured, continuation, (byte) 28);
			default:
				return new BackgroundTaskLambda((ToggleHolder) captured, continuation, (byte) 29);
		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		byte taskIndex = this.taskIndex;
		UnitValue unit = UnitValue.INSTANCE;
		CoroutineScope scope = (CoroutineScope) obj;
		Continuation cont = (Continuation) obj2;
		switch (taskIndex) {
			case 0:
				// Cases written as a direct return hand the body's result to the caller, for
				// example a parsed response, map, list or Long. The other cases run the body, drop
				// its result and return Unit.
				return ((BackgroundTaskLambda) create(scope, cont)).invokeSuspend(unit);
			case 1:
				BackgroundTaskLambda backgroundTaskLambda = (BackgroundTaskLambda) create(scope, cont);
				backgroundTaskLambda.invokeSuspend(unit);
				return unit;
			case 2:
				BackgroundTaskLambda backgroundTaskLambda2 = (BackgroundTaskLambda) create(scope, cont);
				backgroundTaskLambda2.invokeSuspend(unit);
				return unit;
			case 3:
				BackgroundTaskLambda backgroundTaskLambda3 = (BackgroundTaskLambda) create(scope, cont);
				backgroundTaskLambda3.invokeSuspend(unit);
				return unit;
			case 4:
				return ((BackgroundTaskLambda) create(scope, cont)).invokeSuspend(unit);
			case 5:
				BackgroundTaskLambda backgroundTaskLambda4 = (BackgroundTaskLambda) create(scope, cont);
				backgroundTaskLambda4.invokeSuspend(unit);
				return unit;
			case 6:
				return ((BackgroundTaskLambda) create(scope, cont)).invokeSuspend(unit);
			case 7:
				BackgroundTaskLambda backgroundTaskLambda5 = (BackgroundTaskLambda) create(scope, cont);
				backgroundTaskLambda5.invokeSuspend(unit);
				return unit;
			case 8:
				BackgroundTaskLambda backgroundTaskLambda6 = (BackgroundTaskLambda) create(scope, cont);
				backgroundTaskLambda6.invokeSuspend(unit);
				return unit;
			case 9:
				BackgroundTaskLambda backgroundTaskLambda7 = (BackgroundTaskLambda) create(scope, cont);
				backgroundTaskLambda7.invokeSuspend(unit);
				return unit;
			case 10:
				return ((BackgroundTaskLambda) create(scope, cont)).invokeSuspend(unit);
			case 11:
				BackgroundTaskLambda backgroundTaskLambda8 = (BackgroundTaskLambda) create(scope, cont);
				backgroundTaskLambda8.invokeSuspend(unit);
				return unit;
			case 12:
				BackgroundTaskLambda backgroundTaskLambda9 = (BackgroundTaskLambda) create(scope, cont);
				backgroundTaskLambda9.invokeSuspend(unit);
				return unit;
			case 13:
				BackgroundTaskLambda backgroundTaskLambda10 = (BackgroundTaskLambda) create(scope, cont);
				backgroundTaskLambda10.invokeSuspend(unit);
				return unit;
			case 15:
				BackgroundTaskLambda backgroundTaskLambda11 = (BackgroundTaskLambda) create(scope, cont);
				backgroundTaskLambda11.invokeSuspend(unit);
				return unit;
			case 18:
				return ((BackgroundTaskLambda) create(scope, cont)).invokeSuspend(unit);
			case 19:
				return ((BackgroundTaskLambda) create(scope, cont)).invokeSuspend(unit);
			case 20:
				return ((BackgroundTaskLambda) create(scope, cont)).invokeSuspend(unit);
			case 21:
				return ((BackgroundTaskLambda) create(scope, cont)).invokeSuspend(unit);
			case 22:
				return ((BackgroundTaskLambda) create(scope, cont)).invokeSuspend(unit);
			case 23:
				return ((BackgroundTaskLambda) create(scope, cont)).invokeSuspend(unit);
			case 24:
				BackgroundTaskLambda backgroundTaskLambda13 = (BackgroundTaskLambda) create(scope, cont);
				backgroundTaskLambda13.invokeSuspend(unit);
				return unit;
			case 25:
				return ((BackgroundTaskLambda) create(scope, cont)).invokeSuspend(unit);
			case 26:
				BackgroundTaskLambda backgroundTaskLambda14 = (BackgroundTaskLambda) create(scope, cont);
				backgroundTaskLambda14.invokeSuspend(unit);
				return unit;
			case 27:
				BackgroundTaskLambda backgroundTaskLambda15 = (BackgroundTaskLambda) create(scope, cont);
				backgroundTaskLambda15.invokeSuspend(unit);
				return unit;
			case 28:
				return ((BackgroundTaskLambda) create(scope, cont)).invokeSuspend(unit);
			default:
				BackgroundTaskLambda backgroundTaskLambda16 = (BackgroundTaskLambda) create(scope, cont);
				backgroundTaskLambda16.invokeSuspend(unit);
				return unit;
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		try {
			byte taskIndex = this.taskIndex;
			// Reused as the sum of file lengths in case 21 and as the zero default for a missing
			// timestamp in case 9.
			long total = 0L;
			int index = 0;
			// Stays null unless a case sets it, so cases 19 and 23 can return null, and case 25
			// falls back to an empty string.
			Object result = null;
			// Each taskIndex selects the body of one captured task.
			switch (taskIndex) {
				case 0: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					File cacheDir = ((Context) ((CompatHolder) this.captured).primary).getCacheDir();
					// Returns whatever clearDirectory returns for the browser_uploads folder
					// inside the app cache directory.
					return FileDeleter.clearDirectory(new File(cacheDir, "browser_uploads"));
				}
				case 1:
					androidx.glance.appwidget.protobuf.o.u0(obj);
					((CookieManager) this.captured).flush();
					return UnitValue.INSTANCE;
				case 2: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					BulletinViewModel vm = (BulletinViewModel) this.captured;
					RefreshRequest snapshot = vm.lastSnapshot;
					if (snapshot != null) {
						// A version change means the saved selection may no longer match the
						// fetched data, so the org and tag filters are dropped before anything
						// else.
						if (snapshot.version != vm.taxonomyFetcher.version) {
							SavedStateStore store = vm.savedState;
							Annotations annotations = store.annotations;
							((LinkedHashMap) annotations.providers).remove("selectedOrgs");
							((LinkedHashMap) annotations.liveData).remove("selectedOrgs");
							((LinkedHashMap) annotations.flows).remove("selectedOrgs");
							// Clock.tick runs only when a stored value was actually removed, not
							// when the key was already absent.
							if (store.values.remove("selectedOrgs") != null) {
								Clock.tick();
							}
							// Same four-step removal as for selectedOrgs: the provider, live-data
							// and flow entries, then the stored value.
							Annotations annotations1 = store.annotations;
							((LinkedHashMap) annotations1.providers).remove("selectedTags");
							((LinkedHashMap) annotations1.liveData).remove("selectedTags");
							((LinkedHashMap) annotations1.flows).remove("selectedTags");
							if (store.values.remove("selectedTags") != null) {
								Clock.tick();
							}
							MutableState2 state = vm.uiState;
							Object value;
							Set emptySet;
							// Compare-and-set retry loop: it reads the current state, builds a
							// copy with both selection sets emptied, reapplies the filters, and
							// retries until no other writer changed the state in between.
							while (!state.compareAndSet(value = state.getValue(), BulletinViewModel.applyFilters(BulletinState.copy((BulletinState) value, null, null, null, false, false, null, emptySet = SetsKt.emptySet(), emptySet, null, false, null, null, 0L, 16159)))) {
							}
						}
						// Runs whether or not the filters were reset, and clears state whenever
						// the snapshot is stale by the view model's own check.
						if (!vm.isSnapshotCurrent(snapshot)) {
							vm.clearState();
						}
					}
					// The loaded flag makes the first load run once per view model; the snapshot
					// stored here becomes the one compared on the next call.
					if (!vm.loaded) {
						vm.loaded = true;
						RefreshRequest request = vm.lastSnapshot = vm.currentSnapshot();
						CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new MultiStateSuspendLambda2(vm, request, null, (byte) 0), 3);
					}
					result = UnitValue.INSTANCE;
					return result;
				}
				case 3:
					androidx.glance.appwidget.protobuf.o.u0(obj);
					((Visibility) this.captured).hide();
					return UnitValue.INSTANCE;
				case 4: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					ApiRepository repo = (ApiRepository) this.captured;
					Copyable copyable;
					// The service type comes from BundleFactory.resolve on the repository store.
					// The request URL is read before execute so the error messages below can name
					// it.
					Copyable copyable1 = copyable = ((BulletinApi) repo.service.create(BundleFactory.resolve(repo.store).type)).getTaxonomy();
					String url = ((HttpCall) copyable).request.url.raw;
					HttpResponse response = ((HttpCall) copyable1).execute();
					Object value;
					try {
						String body = response.body.string();
						// An unsuccessful response throws with the status code, for example "GET
						// <url> failed: HTTP 404"; the body is read first either way.
						if (!response.successful) {
							String message = "GET " + url + " failed: HTTP " + response.code;
							throw new BulletinApiException(message);
						}
						if (StringOps.isBlank(body)) {
							String message = "GET " + url + ": empty body";
							throw new BulletinApiException(message);
						}
						// A body that parses to null is reported with the same empty-body message
						// as a blank body.
						value = repo.gson.c(TaxonomyResponse.class, body);
						if (value == null) {
							String message = "GET " + url + ": empty body";
							throw new BulletinApiException(message);
						}
					} catch (Throwable e) {
						try {
							throw e;
						} finally {
							Closeables.closeSuppressed(response, e);
						}
					}
					// Reached only on success: the response is closed before the parsed
					// TaxonomyResponse is returned.
					response.close();
					return value;
				}
				case 5: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					CalendarSyncViewModel vm = (CalendarSyncViewModel) this.captured;
					ClockCache rateLimiter = vm.rateLimiter;
					// The first call starts a session refresh job once and keeps its handle in
					// loadingState. The rate limiter's holder value is read before the flag is
					// set.
					if (!vm.isRefreshing) {
						boolean enabled = rateLimiter.holder.value;
						vm.isRefreshing = true;
						vm.loadingState = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new SessionRefreshCoroutine(vm, enabled, null), 3);
					}
					// A further refresh starts only if the credential flag is true, the limiter
					// allows it and the session is active; allow() is not reached while the flag
					// is false.
					if (((Boolean) ((MutableState2) vm.credentialStore.stateHolder.flow).getValue()).booleanValue() && rateLimiter.allow() && vm.session.isActive()) {
						CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new RefreshContinuation(vm, null, (byte) 7), 3);
					}
					return UnitValue.INSTANCE;
				}
				case 6: {
					// Any exception during the fetch or parse is logged and turns into an empty
					// map instead of failing the coroutine.
					CalendarLinksFetcher fetcher = (CalendarLinksFetcher) this.captured;
					androidx.glance.appwidget.protobuf.o.u0(obj);
					try {
						RequestBuilder builder = new RequestBuilder((byte) 13);
						fetcher.getClass();
						builder.url("https://api.app.example/links/landevia-calendar");
						builder.get();
						HttpRequest request = new HttpRequest(builder);
						HttpClientWrapper client = fetcher.client;
						HttpCall call = new HttpCall(client, request);
						HttpResponse response = call.execute();
						String body;
						ParsedUrl headers;
						try {
							body = response.body.string();
							// The final request URL is kept so that relative hrefs can be resolved
							// against it below.
							headers = response.request.url;
						} catch (Throwable e) {
							try {
								throw e;
							} finally {
								Closeables.closeSuppressed(response, e);
							}
						}
						response.close();
						Set flags = SetsKt.setOf(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL});
						// Matches each anchor tag across line breaks, ignoring case; group 1 is
						// the href and group 2 the inner markup.
						KeyNormalizer regex = new KeyNormalizer("<a[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>", flags);
						// Finds a three-digit number starting with 1 that is not part of a longer
						// number: "Year 105" gives 105, while "1050" and "205" give nothing.
						Pattern pattern = Pattern.compile("(?<!\\d)(1\\d{2})(?!\\d)");
						pattern.getClass();
						Map map = new LinkedHashMap();
						Sequence sequence = KeyNormalizer.findAll(regex, body);
						Iterator iterator = sequence.iterator();
						while (iterator.hasNext()) {
							ClassLinkData link = (ClassLinkData) (MatchResult) iterator.next();
							String href = (String) ((List) link.groups()).get(1);
							String label = (String) ((List) link.groups()).get(2);
							Pattern tagPattern = Pattern.compile("<[^>]+>");
							tagPattern.getClass();
							label.getClass();
							// Strips nested tags from the link text so the number search sees only
							// visible text.
							String plain = tagPattern.matcher(label).replaceAll("");
							plain.getClass();
							String lowerHref = href.toLowerCase(Locale.ROOT);
							lowerHref.getClass();
							// Only links ending in .ics, in any letter case, are kept.
							if (lowerHref.endsWith(".ics")) {
								Matcher matcher = pattern.matcher(plain);
								matcher.getClass();
								ClassLinkData match = AppUtils.findMatch(matcher, 0, plain);
								if (match != null) {
									Integer parsed = StringUtils.parseInt((String) ((List) match.groups()).get(1));
									if (parsed != null) {
										int intValue = parsed;
										// Resolves the href against the response URL. Links that
										// do not resolve are skipped, and a later link with the
										// same number replaces an earlier one. For example, text
										// "Class of 112" with href "cal/112.ics" maps 112 to the
										// resolved URL.
										ParsedUrl entry = headers.resolve(href);
										if (entry != null) {
											map.put(new Integer(intValue), entry.url);
										}
									}
								}
							}
						}
						return map;
					} catch (Exception e) {
						Exception error = e;
						ListFactory.logFailure(error, "Failed to fetch calendar URLs: ", "CalendarService");
						return MapsKt.emptyMap();
					}
				}
				case 7: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					CameraRegistry registry = (CameraRegistry) this.captured;
					// The check and the state change happen under the registry lock, so a use case
					// added at the same time cannot slip in between them.
					synchronized (registry.lock) {
						// The registry is marked STOPPED only when both the active and the pending
						// use-case sets are empty; otherwise nothing changes.
						if (registry.activeUseCases.isEmpty() && registry.pendingUseCases.isEmpty()) {
							registry.state = CameraState.STOPPED;
							try {
								// Opens and immediately closes a trace section named
								// onCameraSystemStopped, marking the stop in system traces.
								Trace.beginSection("onCameraSystemStopped");
							} finally {
								Trace.endSection();
							}
						}
					}
					return UnitValue.INSTANCE;
				}
				case 8: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					CaptureCallback callback = (CaptureCallback) this.captured;
					int delay = CaptureCallback.INITIAL_DELAY;
					callback.setActive(true);
					return UnitValue.INSTANCE;
				}
				case 9: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					ClassTableViewModel vm = (ClassTableViewModel) this.captured;
					ClockCache clock = vm.clockSource;
					// The first call starts the class-table sync job once and stores it in
					// refreshJob.
					if (!vm.hasPendingSync) {
						boolean enabled = clock.holder.value;
						vm.hasPendingSync = true;
						vm.refreshJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new ClassTableSyncCoroutine(vm, enabled, null), 3);
					}
					// Nothing below runs unless the account flag is true. When the clock allows, a
					// full fetch is launched; otherwise only classroom lookups are throttled per
					// key.
					if (((Boolean) ((MutableState2) vm.account.stateHolder.flow).getValue()).booleanValue()) {
						if (clock.allow()) {
							CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new ClassTableFetchCoroutine(vm, null, (byte) 12), 3);
						} else {
							HashMap seen = vm.seenKeys;
							if (((Boolean) vm.syncEnabledFlow.getValue()).booleanValue() && !((Boolean) vm.loadingFlow.getValue()).booleanValue()) {
								String key = vm.currentKey;
								long elapsedRealtime = SystemClock.elapsedRealtime();
								int interval = SyncThrottle.INTERVAL_MS;
								Long lastFetch = (Long) seen.get(key);
								// A key never seen before uses 0 as its last fetch time, so the
								// first check compares now against 0.
								if (SyncPolicy.isDue(lastFetch != null ? lastFetch.longValue() : total, elapsedRealtime, SyncDefaults.minIntervalMillis)) {
									List courses = (List) vm.courseList.getValue();
									ArrayList list = new ArrayList();
									Iterator iterator = courses.iterator();
									while (iterator.hasNext()) {
										Object value;
										Object value1 = value = iterator.next();
										Course course = (Course) value;
										// Keeps courses that have a schedule but a blank
										// classroom. For example, A with classroom "" and two
										// slots is kept, while B with classroom "R101" and C with
										// no slots are dropped, leaving [A's course number].
										if (StringOps.isBlank(course.getClassroom()) && !course.getSchedule().isEmpty()) {
											list.add(value1);
										}
									}
									int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
									ArrayList list1 = new ArrayList(capacity);
									int size = list.size();
									while (index < size) {
										Object value = list.get(index);
										index++;
										list1.add(((Course) value).getCourseNo());
									}
									// The timestamp for the key is recorded only when a lookup is
									// actually launched, so an empty list or inactive connectivity
									// leaves the key due for the next call.
									if (!list1.isEmpty() && vm.connectivity.isActive()) {
										seen.put(key, elapsedRealtime);
										SignIn in = vm.currentSignIn();
										CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new SessionRefresh(list1, vm, in, key, null), 3);
									}
								}
							}
						}
					}
					return UnitValue.INSTANCE;
				}
				case 10:
					androidx.glance.appwidget.protobuf.o.u0(obj);
					// Returns the source's current value as this coroutine's result.
					return ((CachedValueLoader) this.captured).source.get();
				case 11: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					SessionWatcher watcher = (SessionWatcher) this.captured;
					// Compares the current user id with the last one seen; the watcher resets only
					// when they differ. equals is called on the id from the session manager.
					if (!watcher.sessionManager.currentUserId().equals(watcher.lastUserId)) {
						watcher.reset();
					}
					return UnitValue.INSTANCE;
				}
				case 12: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					// A null resource is skipped; otherwise it is closed once each time this body
					// runs.
					Resource resource = ((ResourceHolder) this.captured).resource;
					if (resource != null) {
						resource.close();
					}
					return UnitValue.INSTANCE;
				}
				case 13: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					HomeViewModel vm = (HomeViewModel) this.captured;
					ClockCache clock = vm.clockCache;
					// The first call starts one refresh job, stores it in initJob and records the
					// current wall-clock time.
					if (!vm.initialized) {
						boolean enabled = clock.holder.value;
						vm.initialized = true;
						vm.lastSyncMillis = System.currentTimeMillis();
						vm.initJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new DataRefreshTask(vm, enabled, null), 3);
					}
					// Starts a course fetch only when the settings flag is true, the clock allows
					// it and connectivity is active; the sync time is updated just before that
					// launch.
					if (((Boolean) ((MutableState2) vm.settingsHolder.stateHolder.flow).getValue()).booleanValue() && clock.allow() && vm.connectivity.isActive()) {
						vm.lastSyncMillis = System.currentTimeMillis();
						CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new EnrolledCoursesFetcher(vm, null, (byte) 10), 3);
					}
					return UnitValue.INSTANCE;
				}
				case 15: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					LibraryViewModel vm = (LibraryViewModel) this.captured;
					// The username is refreshed first, so the state reader below sees the current
					// user.
					vm.usernameHolder.set(vm.resolveUsername());
					ToggleState2 stateMachine = vm.stateMachine;
					MutableState2 state = (MutableState2) stateMachine.state;
					Object value = ((LibraryStateReader) stateMachine.reader).invoke();
					state.getClass();
					// The reader's fresh value is stored first, and the action runs only when that
					// stored value is true.
					state.updateState(null, value);
					if (((Boolean) state.getValue()).booleanValue()) {
						((ToggleAction) stateMachine.action).run();
					}
					return UnitValue.INSTANCE;
				}
				case 18:
					androidx.glance.appwidget.protobuf.o.u0(obj);
					return ((MarkdownLoader) this.captured).load();
				case 19: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					MoodleColorStore store = (MoodleColorStore) this.captured;
					File file = store.file;
					try {
						// A missing file returns null without logging; a read or parse failure is
						// logged and also returns null.
						if (file.exists()) {
							result = (MoodleColorState) store.gson.c(MoodleColorState.class, FileDeleter.readText(file));
						}
					} catch (Exception e) {
						Exception error = e;
						ListFactory.logFailure(error, "Could not read the Moodle colors: ", "MoodleColorStore");
					}
					return result;
				}
				case 20:
					androidx.glance.appwidget.protobuf.o.u0(obj);
					return ((DispatchingLambda) this.captured).invoke();
				case 21: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					FileSizeCalculator calculator = (FileSizeCalculator) this.captured;
					// The root provider is called twice, once to store the root and once to walk
					// it, so both calls must return the same directory.
					calculator.setRoot((File) calculator.rootProvider.invoke());
					FileSequence sequence = SequenceOps.transformNotNull(FileDeleter.walk((File) calculator.rootProvider.invoke()), new ModelConverter((byte) 26));
					FileIterator files = new FileIterator(sequence);
					while (files.hasNext()) {
						// Adds up the lengths of the walked files; a tree with no files gives 0.
						total += ((File) files.next()).length();
					}
					return new Long(total);
				}
				case 22: {
					List emptyList = CollectionsKt.emptyList();
					androidx.glance.appwidget.protobuf.o.u0(obj);
					ArrayList parents = (ArrayList) this.captured;
					ArrayList list = new ArrayList();
					int size = parents.size();
					int i = 0;
					while (i < size) {
						Object value = parents.get(i);
						i++;
						// For each file, collects the directories next to its parent folder. For
						// example, for /a/b/x.txt, where /a holds b, c and d.txt, only c is added.
						File parentFile = ((File) value).getParentFile();
						Iterable iterable;
						// A file with no parent or no grandparent, or a grandparent that cannot be
						// listed, adds nothing instead of failing.
						if (parentFile != null) {
							File grandParent = parentFile.getParentFile();
							File[] files;
							if (grandParent != null && (files = grandParent.listFiles()) != null) {
								ArrayList siblings = new ArrayList();
								iterable = siblings;
								for (File file : files) {
									if (file.isDirectory() && !file.equals(parentFile)) {
										siblings.add(file);
									}
								}
							} else {
								iterable = null;
							}
							if (iterable == null) {
								iterable = emptyList;
							}
						} else {
							iterable = emptyList;
						}
						CollectionsKt.addAll(list, iterable);
					}
					return ListUtils.unmodifiable(ListUtils.flatten(list));
				}
				case 23: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					ClassifierHelper helper = (ClassifierHelper) this.captured;
					Context context = helper.context;
					ClassifierTarget target = helper.target;
					TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
					int ordinal = target.ordinal();
					String widgetType;
					// Ordinal 0 uses the "edittext" widget type and ordinal 1 uses "textview"; any
					// other target is logged and returns null without creating a session.
					if (ordinal != 0) {
						if (ordinal != 1) {
							PlatformLogger.logUnsupported();
							return result;
						}
						widgetType = "textview";
					} else {
						widgetType = "edittext";
					}
					String packageName = context.getPackageName();
					TextClassifier classifier = systemService.createTextClassificationSession(new TextClassificationContext.Builder(packageName, widgetType).build());
					result = classifier;
					// The new session is kept on the helper and also returned.
					helper.classifier = classifier;
					return result;
				}
				case 24: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					ToggleState3 toggle = (ToggleState3) this.captured;
					MutableState pending = toggle.pending;
					// The callback receives false only while a request is still pending, and it
					// runs before pending is cleared.
					if (((Boolean) pending.getValue()).booleanValue()) {
						ClosureDispatch callback = toggle.callback;
						if (callback != null) {
							callback.invoke(Boolean.FALSE);
						}
					}
					// After that, the callback is dropped and all three states are set to false,
					// so the toggle ends up cleared whatever state it was in.
					toggle.callback = null;
					MutableState selected = toggle.selected;
					Boolean falseValue = Boolean.FALSE;
					selected.setValue(falseValue);
					pending.setValue(falseValue);
					toggle.visible.setValue(falseValue);
					return UnitValue.INSTANCE;
				}
				case 25: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					String html = ((MailBody) this.captured).html;
					if (html != null) {
						// Parses the HTML and converts its root to plain text; a null body, or a
						// null conversion result, gives an empty string.
						result = HtmlParser.toPlainText(HtmlParser.parse(html, false).root);
					}
					return result == null ? "" : result;
				}
				case 26:
					androidx.glance.appwidget.protobuf.o.u0(obj);
					((ActionCallback) this.captured).invoke();
					return UnitValue.INSTANCE;
				case 27:
					androidx.glance.appwidget.protobuf.o.u0(obj);
					((TermGradesViewModel) this.captured).refreshScores();
					return UnitValue.INSTANCE;
				case 28: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					// Builds a GET request that asks for JSON and sends it through the catalog's
					// HTTP client.
					RequestBuilder builder = new RequestBuilder((byte) 13);
					builder.url("https://querycourse.landevia.edu.tw/QueryCourse/api/semestersinfo");
					builder.header("Accept", "application/json");
					builder.get();
					HttpRequest request = new HttpRequest(builder);
					HttpClientWrapper client = ((SemesterCatalog) this.captured).api.service;
					client.getClass();
					HttpResponse response = new HttpCall(client, request).execute();
					ArrayList list;
					// If reading or parsing fails, the response is closed with that failure
					// attached and the failure is rethrown.
					try {
						com.google.gson.a gson = SemesterCatalog.gson;
						list = SemesterParser.parseSemesters(response.body.string());
					} catch (Throwable e) {
						try {
							throw e;
						} finally {
							Closeables.closeSuppressed(response, e);
						}
					}
					// Closed only after a successful parse, just before the semester list is
					// returned.
					response.close();
					return list;
				}
				default: {
					androidx.glance.appwidget.protobuf.o.u0(obj);
					ToggleHolder holder = (ToggleHolder) this.captured;
					// Does nothing when the holder or its listener is null; otherwise the listener
					// is passed the holder itself.
					if (holder != null) {
						ToggleListener listener = holder.listener;
						if (listener != null) {
							listener.onToggle(holder);
						}
					}
					return UnitValue.INSTANCE;
				}
			}
		} catch (Throwable undeclared$) {
			// Anything thrown by a body leaves invokeSuspend unchanged, whether it is checked or
			// not.
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
