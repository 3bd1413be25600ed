/*
 * Runs one of twenty-one small coroutine bodies, chosen by variant, behind a single Function2
 * type. A call goes through invoke, which asks create for a fresh instance bound to the call's
 * argument and continuation and then runs invokeSuspend on it with Unit. invokeSuspend first
 * rethrows any failure carried in its result and then runs the chosen body straight through to its
 * return value. The bodies cover an academic-calendar download with ETag caching, atomic
 * state-flow updates, widget receiver bookkeeping in a preferences map, building a selection
 * message, and several small UI state updates.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.glance.session.SessionWorker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.landevia.app.tigerduck.network.model.AcademicCalendarDto;
import org.landevia.app.tigerduck.shared.LibraryQRRenderer;
import org.landevia.app.tigerduck.shared.clock.AppClock;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.MutableState;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

public final class MultiStepSuspendLambda extends ContinuationImpl3 implements Function2 {
	/**
	 * Selects the body. create and invoke have explicit cases for 0 to 19, and every other value
	 * goes to the default branch, which create always rebuilds as 20.
	 */
	public final int variant;
	/**
	 * Either the second captured value, set by the two-value constructor, or the per-call argument
	 * that create stores after building the one-value form.
	 */
	public Object receiver;
	/**
	 * The value captured when the lambda was made; it is passed unchanged to every instance create
	 * builds.
	 */
	public final Object input;

	/**
	 * Used by variants 2, 3, 9, 11, 12, 13, 14, 18 and 20, which keep both captured values and
	 * ignore the per-call argument.
	 */
	public MultiStepSuspendLambda(Object obj, Object obj2, Continuation continuation, int i) {
		super(2, continuation);
		this.variant = i;
		this.receiver = obj;
		this.input = obj2;
	}

	/**
	 * Leaves receiver null; create fills it with the per-call argument before invokeSuspend reads
	 * it.
	 */
	public MultiStepSuspendLambda(Object obj, Continuation continuation, int i) {
		super(2, continuation);
		this.variant = i;
		this.input = obj;
	}

	/**
	 * The unchecked generic cast lets any Throwable, checked or not, leave invokeSuspend without
	 * being wrapped. The RuntimeException return type only allows callers to write throw before
	 * the call.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// Two patterns: one-value variants copy input and store obj as the new receiver; two-value
		// variants copy both captured values and drop obj.
		switch (this.variant) {
			case 0:
				MultiStepSuspendLambda lambda = new MultiStepSuspendLambda((DayRepository) this.input, continuation, 0);
				lambda.receiver = obj;
				return lambda;
			case 1:
				MultiStepSuspendLambda lambda2 = new MultiStepSuspendLambda((AnnouncementViewModel) this.input, continuation, 1);
				lambda2.receiver = obj;
				return lambda2;
			case 2:
				return new MultiStepSuspendLambda((String) this.receiver, (ScreenViewLogger) this.input, continuation, 2);
			case 3:
				return new MultiStepSuspendLambda((FilterStore) this.receiver, (List) this.input, continuation, 3);
			case 4:
				MultiStepSuspendLambda lambda3 = new MultiStepSuspendLambda((ValueHolder2) this.input, continuation, 4);
				lambda3.receiver = obj;
				return lambda3;
			case 5:
				MultiStepSuspendLambda lambda4 = new MultiStepSuspendLambda((IntValueHolder) this.input, continuation, 5);
				lambda4.receiver = obj;
				return lambda4;
			case 6:
				MultiStepSuspendLambda lambda5 = new MultiStepSuspendLambda((ArrayList) this.input, continuation, 6);
				lambda5.receiver = obj;
				return lambda5;
			case 7:
				MultiStepSuspendLambda lambda6 = new MultiStepSuspendLambda((Set) this.input, continuation, 7);
				lambda6.receiver = obj;
				return lambda6;
			case 8:
				MultiStepSuspendLambda lambda7 = new MultiStepSuspendLambda((SelectionState) this.input, continuation, 8);
				lambda7.receiver = obj;
				return lambda7;
			case 9:
				return new MultiStepSuspendLambda((LibraryViewModel) this.receiver, (String) this.input, continuation, 9);
			case 10:
				MultiStepSuspendLambda lambda8 = new MultiStepSuspendLambda((LifecycleScopeObserver) this.input, continuation, 10);
				lambda8.receiver = obj;
				return lambda8;
			case 11:
				return new MultiStepSuspendLambda((Context) this.receiver, (NotificationPermissionRequester) this.input, continuation, 11);
			case 12:
				return new MultiStepSuspendLambda((ScaledLevelSetting) this.receiver, (MaxValueHolder) this.input, continuation, 12);
			case 13:
				return new MultiStepSuspendLambda((ValueSource) this.receiver, (MutableState) this.input, continuation, 13);
			case 14:
				return new MultiStepSuspendLambda((BulletinApiClient) this.receiver, (List) this.input, continuation, 14);
			case 15:
				MultiStepSuspendLambda lambda9 = new MultiStepSuspendLambda((Function2) this.input, continuation, 15);
				lambda9.receiver = obj;
				return lambda9;
			case 16:
				MultiStepSuspendLambda lambda10 = new MultiStepSuspendLambda((ScreenStateModel) this.input, continuation, 16);
				lambda10.receiver = obj;
				return lambda10;
			case 17:
				MultiStepSuspendLambda lambda11 = new MultiStepSuspendLambda((SessionWorker) this.input, continuation, 17);
				lambda11.receiver = obj;
				return lambda11;
			case 18:
				return new MultiStepSuspendLambda((SyncRequest) this.receiver, (MutableState) this.input, continuation, 18);
			case 19:
				MultiStepSuspendLambda lambda12 = new MultiStepSuspendLambda((SyncRequest) this.input, continuation, 19);
				lambda12.receiver = obj;
				return lambda12;
			default:
				// Every variant value not listed above is rebuilt as 20.
				return new MultiStepSuspendLambda((TimetableState) this.receiver, (List) this.input, continuation, 20);
		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Variants 0, 2, 4, 5, 6, 7, 8, 9, 15 and 17 return the body's value. The rest run the
		// body for its effects and return Unit.
		int i = this.variant;
		Unit unit = Unit.INSTANCE;
		switch (i) {
			case 0:
				return ((MultiStepSuspendLambda) create((ScopeOwner) obj, (Continuation) obj2)).invokeSuspend(unit);
			case 1:
				((MultiStepSuspendLambda) create((Set) obj, (Continuation) obj2)).invokeSuspend(unit);
				return unit;
			case 2:
				return ((MultiStepSuspendLambda) create((ScopeOwner) obj, (Continuation) obj2)).invokeSuspend(unit);
			case 3:
				((MultiStepSuspendLambda) create((ScopeOwner) obj, (Continuation) obj2)).invokeSuspend(unit);
				return unit;
			case 4:
				return ((MultiStepSuspendLambda) create((ScopeOwner) obj, (Continuation) obj2)).invokeSuspend(unit);
			case 5:
				return ((MultiStepSuspendLambda) create((IntValueHolder) obj, (Continuation) obj2)).invokeSuspend(unit);
			case 6:
				return ((MultiStepSuspendLambda) create((PrefsMap) obj, (Continuation) obj2)).invokeSuspend(unit);
			case 7:
				return ((MultiStepSuspendLambda) create((PrefsMap) obj, (Continuation) obj2)).invokeSuspend(unit);
			case 8:
				return ((MultiStepSuspendLambda) create((SelectionProto) obj, (Continuation) obj2)).invokeSuspend(unit);
			case 9:
				return ((MultiStepSuspendLambda) create((ScopeOwner) obj, (Continuation) obj2)).invokeSuspend(unit);
			case 10:
				((MultiStepSuspendLambda) create((ScopeOwner) obj, (Continuation) obj2)).invokeSuspend(unit);
				return unit;
			case 11:
				((MultiStepSuspendLambda) create((ScopeOwner) obj, (Continuation) obj2)).invokeSuspend(unit);
				return unit;
			case 12:
				((MultiStepSuspendLambda) create((ScopeOwner) obj, (Continuation) obj2)).invokeSuspend(unit);
				return unit;
			case 13:
				((MultiStepSuspendLambda) create((ScopeOwner) obj, (Continuation) obj2)).invokeSuspend(unit);
				return unit;
			case 14:
				((MultiStepSuspendLambda) create((ScopeOwner) obj, (Continuation) obj2)).invokeSuspend(unit);
				return unit;
			case 15:
				return ((MultiStepSuspendLambda) create((ScopeOwner) obj, (Continuation) obj2)).invokeSuspend(unit);
			case 16:
				((MultiStepSuspendLambda) create((Selection) obj, (Continuation) obj2)).invokeSuspend(unit);
				return unit;
			case 17:
				return ((MultiStepSuspendLambda) create((SessionStore) obj, (Continuation) obj2)).invokeSuspend(unit);
			case 18:
				((MultiStepSuspendLambda) create((ScopeOwner) obj, (Continuation) obj2)).invokeSuspend(unit);
				return unit;
			case 19:
				((MultiStepSuspendLambda) create((Selection) obj, (Continuation) obj2)).invokeSuspend(unit);
				return unit;
			default:
				((MultiStepSuspendLambda) create((ScopeOwner) obj, (Continuation) obj2)).invokeSuspend(unit);
				return unit;
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			int which = this.variant;
			boolean flag = true;
			String str = null;
			Object updated = null;
			Unit unit = Unit.INSTANCE;
			Object captured = this.input;
			switch (which) {
				case 0:
					ScopeOwner scope = (ScopeOwner) this.receiver;
					TimetableUiKt.throwIfFailed(result);
					DayRepository dayRepository = (DayRepository) captured;
					// Trailing slashes are trimmed before the path is added, so a base of "api/"
					// or "api" both give "api/calendar/semesters".
					String url = StringExt.trimEnd(ModifierFactory.of(dayRepository.config).baseUrl, '/') + "/calendar/semesters";
					RequestBuilder requestBuilder = new RequestBuilder();
					requestBuilder.url(url);
					requestBuilder.get();
					requestBuilder.header("Accept", "application/json");
					SharedPreferences sharedPreferences = dayRepository.prefs;
					// When an earlier response left an ETag, it is sent as If-None-Match so the
					// server can answer 304 instead of resending the payload.
					String string = sharedPreferences.getString("etag", null);
					if (string != null) {
						requestBuilder.header("If-None-Match", string);
					}
					Object outcome;
					try {
						HttpCall response = new PreparedCall(dayRepository.httpClient, new RequestCallback(requestBuilder)).execute();
						try {
							// 304 keeps the cached payload
							if (response.code != 304) {
								// On success the body is decoded first, then stored with its ETag,
								// then the decoded result is pushed to the state flow. If decoding
								// throws, nothing is saved.
								if (response.successful) {
									String payload = response.body.readText();
									CacheLoadResult cacheLoadResult = CacheLoadResult.DEFAULT;
									CacheLoadResult loaded = Objects2.toResult((AcademicCalendarDto) dayRepository.json.decode(AcademicCalendarDto.class, payload));
									SharedPreferences.Editor edit = sharedPreferences.edit().putString("payload", payload);
									// str stays null when the response has no ETag header. Putting
									// null into SharedPreferences removes the old etag, so the
									// next request goes out unconditional.
									String etag = response.headers.get("ETag");
									if (etag != null) {
										str = etag;
									}
									edit.putString("etag", str).apply();
									((az3) dayRepository.stateFlow.getValue()).i(loaded);
								} else {
									// Any status that is neither 304 nor successful leaves the
									// cache alone and makes the result FALSE.
									flag = false;
								}
							}
						} catch (Throwable bodyError) {
							// Closes the response with the body error attached before rethrowing
							// it to the outer catch.
							CloseUtil.closeFinally(response, bodyError);
							throw bodyError;
						}
						response.close();
						// TRUE for a 304 or a stored payload, FALSE for other statuses.
						outcome = Boolean.valueOf(flag);
					} catch (Throwable callError) {
						outcome = new FailureResult(callError);
					}
					Throwable failure = ResultUtils.exceptionOrNull(outcome);
					if (failure != null) {
						// Cancellation is rethrown so the coroutine stops as cancelled. Every
						// other failure, including decode errors, is logged and turned into FALSE.
						if (failure instanceof CancellationException) {
							throw failure;
						}
						Log.w("AcademicCalendar", "academic calendar refresh failed", failure);
						outcome = Boolean.FALSE;
					}
					return outcome;
				// Replaces the set field of the announcement state with the per-call set and
				// passes the copy through AnnouncementViewModel.reduce.
				case 1:
					Set set = (Set) this.receiver;
					TimetableUiKt.throwIfFailed(result);
					az3 mutableStateFlow = ((AnnouncementViewModel) captured).uiState;
					Object value;
					// Reads the current value, builds the reduced copy and retries whenever h
					// refuses that pair, so concurrent writers don't overwrite each other.
					do {
						value = mutableStateFlow.getValue();
					} while (!mutableStateFlow.h(value, AnnouncementViewModel.reduce(AnnouncementState.copy((AnnouncementState) value, null, null, null, false, false, null, null, null, null, false, set, null, 6143))));
					return unit;
				case 2:
					TimetableUiKt.throwIfFailed(result);
					String str2 = (String) this.receiver;
					// A null route skips the work entirely.
					if (str2 != null) {
						// drops route argument placeholders such as "/{id}"
						Pattern compile = Pattern.compile("/[{][^}]+[}]");
						compile.getClass();
						// Removes every "/{...}" segment, so "detail/{id}/{tab}" becomes "detail".
						String replaceAll = compile.matcher(str2).replaceAll("");
						replaceAll.getClass();
						ScreenViewLogger logger = (ScreenViewLogger) captured;
						Collections.singletonMap("screen_name", replaceAll).getClass();
						logger.getClass();
					}
					return unit;
				case 3:
					TimetableUiKt.throwIfFailed(result);
					FilterStore filterStore = (FilterStore) this.receiver;
					// Converts the captured list with the store's converter and applies the result
					// to its target.
					FilterStore.apply(filterStore.target, filterStore.converter.convert((List) captured));
					return unit;
				case 4:
					TimetableUiKt.throwIfFailed(result);
					ScopeOwner coroutineScope = (ScopeOwner) this.receiver;
					ValueHolder2 valueHolder2 = (ValueHolder2) captured;
					// Takes the previous job and empties the slot in one step; the previous job is
					// handed to the new coroutine.
					sw1 job = (sw1) valueHolder2.activeJob.getAndSet(null);
					AtomicReference atomicReference = valueHolder2.activeJob;
					ErrorLoggingHandler launched = ComposeHelpers2.launchInDefault(coroutineScope, null, null, new BulletinCoroutine(job, valueHolder2, null, 29), 3);
					// Installs the new job only into an empty slot. TRUE means it was installed.
					// FALSE means another caller filled the slot first, and the new job is left
					// running but is not kept in the slot.
					do {
						if (atomicReference.compareAndSet(null, launched)) {
							return Boolean.valueOf(flag);
						}
					} while (atomicReference.get() == null);
					return Boolean.valueOf(false);
				case 5:
					TimetableUiKt.throwIfFailed(result);
					IntValueHolder intValueHolder = (IntValueHolder) this.receiver;
					// TRUE only when the per-call holder is a VersionedValue whose version is not
					// above the captured one's. For example, 3 against 5 gives TRUE and 6 against
					// 5 gives FALSE. Any other holder type gives FALSE.
					if (!(intValueHolder instanceof VersionedValue) || ((VersionedValue) intValueHolder).version > ((VersionedValue) ((IntValueHolder) captured)).version) {
						flag = false;
					}
					return Boolean.valueOf(flag);
				case 6:
					TimetableUiKt.throwIfFailed(result);
					// Works on a mutable copy; the incoming map is not changed, and the frozen
					// copy is returned.
					PrefsMap prefs = ((PrefsMap) this.receiver).mutableCopy();
					Iterable iterable = (Iterable) captured;
					PrefKey receiversKey = ReceiverRegistry.RECEIVERS_KEY;
					ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
					Iterator it = iterable.iterator();
					while (it.hasNext()) {
						// The set of receivers is keyed by binary class names from getName.
						arrayList.add(((WidgetReceiver) it.next()).getClass().getName());
					}
					Set receiverNames = CollectionsKt.toSet(arrayList);
					receiversKey.getClass();
					prefs.put(receiversKey, receiverNames);
					Iterator it2 = iterable.iterator();
					while (it2.hasNext()) {
						WidgetReceiver widgetReceiver = (WidgetReceiver) it2.next();
						ReceiverKeys keys = ReceiverRegistry.KEYS;
						PropertyRef[] properties = ReceiverKeys.properties;
						String canonicalName = widgetReceiver.getClass().getCanonicalName();
						// getCanonicalName returns null for anonymous and local classes. Such a
						// receiver is reported through CoroutineErrors.fail, and if that returns,
						// the body returns null.
						if (canonicalName == null) {
							CoroutineErrors.fail("no receiver name");
							return updated;
						}
						keys.getClass();
						PrefKey providerKey = ReceiverKeys.providerKey(canonicalName);
						// Each receiver's key maps to the canonical class name of the object its
						// provider() returns.
						String canonicalName2 = widgetReceiver.provider().getClass().getCanonicalName();
						if (canonicalName2 == null) {
							CoroutineErrors.fail("no provider name");
							return updated;
						}
						prefs.put(providerKey, canonicalName2);
					}
					updated = prefs.freeze();
					return updated;
				case 7:
					TimetableUiKt.throwIfFailed(result);
					PrefsMap stored = (PrefsMap) this.receiver;
					// A map without the receivers key is returned as is.
					Set registered = (Set) stored.get(ReceiverRegistry.RECEIVERS_KEY);
					if (registered != null) {
						Iterable iterable2 = (Iterable) registered;
						Set activeNames = (Set) captured;
						ArrayList stale = new ArrayList();
						for (Object name : iterable2) {
							// Stored names missing from the captured active set are stale. For
							// example, stored {A, B} with active {A} gives stale [B].
							if (!activeNames.contains((String) name)) {
								stale.add(name);
							}
						}
						if (!stale.isEmpty()) {
							PrefsMap editable = stored.mutableCopy();
							PrefKey receiversKey2 = ReceiverRegistry.RECEIVERS_KEY;
							// Continuing the example, the receivers entry becomes {A} and only B's
							// provider key is removed below.
							Set remaining = SetsKt.minus(registered, stale);
							receiversKey2.getClass();
							editable.put(receiversKey2, remaining);
							Iterator it3 = stale.iterator();
							while (it3.hasNext()) {
								String staleName = (String) it3.next();
								ReceiverKeys keys2 = ReceiverRegistry.KEYS;
								PropertyRef[] properties2 = ReceiverKeys.properties;
								keys2.getClass();
								PrefKey staleKey = ReceiverKeys.providerKey(staleName);
								// Checked by hand because the removal below changes entries
								// directly instead of going through put.
								editable.checkMutable();
								editable.entries.remove(staleKey);
							}
							stored = editable.freeze();
						}
					}
					// Either the frozen pruned copy or the original map when nothing was stale.
					return stored;
				case 8:
					TimetableUiKt.throwIfFailed(result);
					SelectionProto proto = (SelectionProto) this.receiver;
					// Gets a builder for the incoming message and merges the message into it
					// unless it equals the default instance.
					ProtoBuilder builder = (ProtoBuilder) proto.dynamicMethod(5);
					if (!builder.defaultInstance.equals(proto)) {
						builder.copyOnWrite();
						ProtoBuilder.mergeInto(builder.instance, proto);
					}
					SelectionState selectionState = (SelectionState) captured;
					ProtoBuilder protoBuilder = (SelectionProtoBuilder) builder;
					// The revision is read from the builder and written back before the entries
					// are cleared, so only the entry list is rebuilt.
					int revision = ((SelectionProto) protoBuilder.instance).getRevision();
					protoBuilder.copyOnWrite();
					((SelectionProto) protoBuilder.instance).setRevision(revision);
					protoBuilder.copyOnWrite();
					((SelectionProto) protoBuilder.instance).clearEntries();
					// Each selected index adds one entry. For example, indices {k1: 0, k2: 1} with
					// selected {1} produce a single entry (k2, 1).
					for (Map.Entry entry : (Set<Map.Entry>) selectionState.indices.entrySet()) {
						EntryKey entryKey = (EntryKey) entry.getKey();
						int intValue = ((Number) entry.getValue()).intValue();
						if (selectionState.selected.contains(new Integer(intValue))) {
							ProtoBuilder entryBuilder = EntryProto.newBuilder();
							entryBuilder.copyOnWrite();
							((EntryProto) entryBuilder.instance).setKey(entryKey);
							entryBuilder.copyOnWrite();
							((EntryProto) entryBuilder.instance).setValue(intValue);
							protoBuilder.copyOnWrite();
							((SelectionProto) protoBuilder.instance).addEntry((EntryProto) entryBuilder.build());
						}
					}
					return protoBuilder.build();
				case 9:
					TimetableUiKt.throwIfFailed(result);
					// Renders the captured string with LibraryQRRenderer and returns its output to
					// the caller.
					return LibraryQRRenderer.INSTANCE.render((String) captured, 512);
				case 10:
					TimetableUiKt.throwIfFailed(result);
					ScopeOwner coroutineScope2 = (ScopeOwner) this.receiver;
					LifecycleScopeObserver observer = (LifecycleScopeObserver) captured;
					LifecycleStateHolder lifecycle = observer.lifecycle;
					// Lifecycle.State is ordered DESTROYED, INITIALIZED, CREATED, STARTED,
					// RESUMED. The observer is added unless the state is DESTROYED, in which case
					// the coroutine scope is cancelled.
					if (lifecycle.state.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
						lifecycle.addObserver(observer);
					} else {
						CourseViewUtils.cancel(coroutineScope2.getScope(), null);
					}
					return unit;
				case 11:
					TimetableUiKt.throwIfFailed(result);
					// POST_NOTIFICATIONS is a runtime permission only from API 33. A check result
					// other than 0 (PERMISSION_GRANTED) triggers the request.
					if (Build.VERSION.SDK_INT >= 33 && PermissionChecks.checkSelfPermission((Context) this.receiver, "android.permission.POST_NOTIFICATIONS") != 0) {
						((NotificationPermissionRequester) captured).request();
					}
					return unit;
				case 12:
					TimetableUiKt.throwIfFailed(result);
					ScaledLevelSetting scaledLevelSetting = (ScaledLevelSetting) this.receiver;
					int size = scaledLevelSetting.getSize();
					MaxValueHolder maxHolder = (MaxValueHolder) captured;
					// Only raises the stored maximum. For example, size 8 with max 5 sets 8, and
					// size 3 leaves 5.
					if (size > maxHolder.getMax()) {
						maxHolder.setMax(scaledLevelSetting.getSize());
					}
					return unit;
				case 13:
					TimetableUiKt.throwIfFailed(result);
					((MutableState) captured).setValue(((ValueSource) this.receiver).current());
					return unit;
				case 14:
					BulletinApiClient bulletinApiClient = (BulletinApiClient) this.receiver;
					TimetableUiKt.throwIfFailed(result);
					// Reads the client from receiver before the failure check, then triggers its
					// refresh.
					bulletinApiClient.refresh();
					return unit;
				case 15:
					TimetableUiKt.throwIfFailed(result);
					// The scope must carry a dispatcher element; getClass throws
					// NullPointerException when it is absent.
					ContextElement element = ((ScopeOwner) this.receiver).getScope().get(AnimationDefaults.DISPATCHER_KEY);
					element.getClass();
					DispatcherElement dispatcher = (DispatcherElement) element;
					JobHandle handle = CourseViewUtils.newJobHandle();
					// Starts the captured function on GlobalScope with that dispatcher,
					// undispatched, so it begins running in the current thread before launch
					// returns.
					ComposeHelpers2.launchWith(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, new BackgroundTaskLambda(handle, (Function2) captured, null, 14));
					// blocks until the started job leaves its incomplete state
					while (handle.state() instanceof ThemeController) {
						try {
							// Java only allows catching a checked exception the try block can
							// throw; this unreachable throw makes the catch below legal.
							if (false) {
								throw (InterruptedException) null;
							}
							// On the first pass through the loop, the result of blockOn is
							// returned. An InterruptedException brings the loop back, and once the
							// job is no longer in that state the completed value is returned
							// below.
							return TextPainter.blockOn(dispatcher, new SwitchedSuspendLambda(handle, null, 19));
						} catch (InterruptedException interrupted) {
						}
					}
					return handle.completedValue();
				case 16:
					Selection selection = (Selection) this.receiver;
					TimetableUiKt.throwIfFailed(result);
					ScreenStateModel screenStateModel = (ScreenStateModel) captured;
					az3 mutableStateFlow2 = screenStateModel.uiState;
					Object value2;
					// Same read-copy-retry loop as the announcement case, here replacing the
					// selection in the screen state.
					do {
						value2 = mutableStateFlow2.getValue();
					} while (!mutableStateFlow2.h(value2, ScreenState.copy((ScreenState) value2, false, selection, null, false, false, 29)));
					return unit;
				case 17:
					TimetableUiKt.throwIfFailed(result);
					SessionStore sessionStore = (SessionStore) this.receiver;
					// Looks up the session stored under the worker's k field.
					String sessionKey = ((SessionWorker) captured).k;
					return (SessionEntry) sessionStore.sessions.get(sessionKey);
				case 18:
					TimetableUiKt.throwIfFailed(result);
					SettingsViewModel settingsViewModel = ((SyncRequest) this.receiver).settings;
					// A pending prompt is handed over once: the captured state turns true and the
					// pending flag is cleared so it won't fire again.
					if (((Boolean) settingsViewModel.syncPromptPending.getValue()).booleanValue()) {
						((MutableState) captured).setValue(Boolean.TRUE);
						settingsViewModel.syncPromptPending.setValue(Boolean.FALSE);
					}
					return unit;
				case 19:
					Selection selection2 = (Selection) this.receiver;
					TimetableUiKt.throwIfFailed(result);
					((SyncRequest) captured).selectionFlow.i(selection2);
					return unit;
				default:
					TimetableUiKt.throwIfFailed(result);
					TimetableState timetableState = (TimetableState) this.receiver;
					List list = (List) captured;
					timetableState.getClass();
					list.getClass();
					// The new list replaces the entries before refresh, so refresh sees them.
					timetableState.entries = list;
					AppClock appClock = AppClock.INSTANCE;
					// The clock is read twice, so the refresh time and the current date can differ
					// by the time between the two reads.
					timetableState.refresh(new Date(appClock.nowMillis()));
					// A pinned timetable keeps its chosen date; otherwise the current date moves
					// to now.
					if (!((Boolean) timetableState.pinned.getValue()).booleanValue()) {
						Date date = new Date(appClock.nowMillis());
						timetableState.currentDate.setValue(date);
					}
					return unit;
			}
		} catch (Throwable thrown) {
			// Any failure, checked or not, leaves unchanged through the generic rethrow.
			throw rethrow(thrown);
		}
	}
}
