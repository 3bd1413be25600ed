/*
 * Runs one of many unrelated two-argument coroutine bodies in a single class, chosen by caseIndex.
 * The bodies handle sync events, view-model refresh launches, file export and cache reads and
 * writes, HTTP calls to a club service and a health endpoint, course and mail searches, and resets
 * of UI state. A caller reaches a body through invoke, which calls create to build a fresh copy
 * carrying the same captured values and then runs invokeSuspend on that copy. For some cases
 * create also stores the incoming argument in first, so invokeSuspend must run on the copy create
 * returns and not on the original instance. No state is shared between cases; each body reads only
 * its own three slots and the objects they point to.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.database.Cursor;
import android.icu.text.Transliterator;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;
import org.landevia.app.tigerduck.clubs.ClubsUnavailableException;
import org.landevia.app.tigerduck.data.cache.PortalLinksSnapshot;
import org.landevia.app.tigerduck.mail.MailError;
import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.network.model.CourseSearchResult;
import org.landevia.app.tigerduck.notification.BackgroundSyncWorker;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

/**
 * Each instance runs one body, fixed by caseIndex when it is built. The three Object slots must
 * hold the types that the matching create and invokeSuspend branches cast them to; any other type
 * fails with a ClassCastException when the body runs.
 */
public final class MultiCaseSuspendLambda extends SuspendLambda2 implements Function2 {
   /**
    * Selects the branch in create, invoke and invokeSuspend. Values 0 to 25 have their own branch.
    * Any other value reaches the default branch, and create labels that copy 26.
    */
   public final byte caseIndex;
   public final Object second;
   public final Object third;
   /**
    * Not final because create writes the coroutine's incoming argument here for cases 0, 5, 11,
    * 12, 15, 22, 24 and 25. In the other cases it holds a captured value that create copies from
    * the calling instance.
    */
   public Object first;

   /**
    * Used for cases whose three slots are all captured values known when the lambda is built. The
    * incoming argument of such cases is ignored by create.
    */
   public MultiCaseSuspendLambda(Object first, Object second, Object third, Continuation completion, byte caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte caseIndex = this.caseIndex;
      Object third = this.third;
      Object second = this.second;
      switch (caseIndex) {
         case (byte)0:
            MultiCaseSuspendLambda result = new MultiCaseSuspendLambda(
               (AccountNotificationManager)second, (CoroutineScope)third, completion, (byte)0
            );
            result.first = value;
            return result;
         case (byte)1:
            return new MultiCaseSuspendLambda(
               (HomeViewModel)this.first, (ClassTableViewModel)second, (CalendarSyncViewModel)third, completion, (byte)1
            );
         case (byte)2:
            return new MultiCaseSuspendLambda((AuthSession2)this.first, (SignIn)second, (Pair2)third, completion, (byte)2);
         case (byte)3:
            return new MultiCaseSuspendLambda(
               (ArrayList)this.first, (BundleSaver)second, (MutableState)third, completion, (byte)3
            );
         case (byte)4:
            return new MultiCaseSuspendLambda(
               (BulletinStore)this.first, (List)second, (Long)third, completion, (byte)4
            );
         case (byte)5:
            result = new MultiCaseSuspendLambda((Ref.ObjectRef)second, (StateHolder)third, completion, (byte)5);
            result.first = value;
            return result;
         case (byte)6:
            return new MultiCaseSuspendLambda((Context)this.first, (String)second, (Function1)third, completion, (byte)6);
         case (byte)7:
            return new MultiCaseSuspendLambda(
               (CourseListHolder2)this.first, (MutableState)second, (MutableState)third, completion, (byte)7
            );
         case (byte)8:
            return new MultiCaseSuspendLambda((ClubApi)this.first, (RequestBuilder)second, (Function2)third, completion, (byte)8);
         case (byte)9:
            return new MultiCaseSuspendLambda(
               (String)this.first, (LinkedHashMap)second, (ClubFilter)third, completion, (byte)9
            );
         case (byte)10:
            return new MultiCaseSuspendLambda(
               (MutableState)this.first, (Field2)second, (ItemList)third, completion, (byte)10
            );
         case (byte)11:
            result = new MultiCaseSuspendLambda((String)second, (DialogController)third, completion, (byte)11);
            result.first = value;
            return result;
         case (byte)12:
            result = new MultiCaseSuspendLambda(
               (DensityScope)second, (DialogRequest)third, completion, (byte)12
            );
            result.first = value;
            return result;
         case (byte)13:
            return new MultiCaseSuspendLambda(
               (MailRepository)this.first, (String)second, (String)third, completion, (byte)13
            );
         case (byte)14:
            return new MultiCaseSuspendLambda((CourseList)this.first, (File)second, (String)third, completion, (byte)14);
         case (byte)15:
            result = new MultiCaseSuspendLambda((File)second, (byte[])third, completion, (byte)15);
            result.first = value;
            return result;
         case (byte)16:
            return new MultiCaseSuspendLambda(
               (PortalLinksCache)this.first, (String)second, (String)third, completion, (byte)16
            );
         case (byte)17:
            return new MultiCaseSuspendLambda(
               (Ref.ObjectRef)this.first, (Ref.ObjectRef)second, (Ref.ObjectRef)third, completion, (byte)17
            );
         case (byte)18:
            return new MultiCaseSuspendLambda(
               (PermissionRequester)this.first, (MutableState)second, (MutableState)third, completion, (byte)18
            );
         case (byte)19:
            return new MultiCaseSuspendLambda(
               (ToggleState3)this.first, (MutableState)second, (MutableState)third, completion, (byte)19
            );
         case (byte)20:
            return new MultiCaseSuspendLambda(
               (String)this.first, (ShareRequest)second, (HtmlContext)third, completion, (byte)20
            );
         case (byte)21:
            return new MultiCaseSuspendLambda(
               (Context)this.first, (MailViewModel)second, (MutableState)third, completion, (byte)21
            );
         case (byte)22:
            result = new MultiCaseSuspendLambda(
               (PendingJobQueue)second, (String)third, completion, (byte)22
            );
            result.first = value;
            return result;
         case (byte)23:
            return new MultiCaseSuspendLambda(
               (SearchState)this.first, (MutableState)second, (MutableState)third, completion, (byte)23
            );
         case (byte)24:
            result = new MultiCaseSuspendLambda(
               (ScheduleRepository)second, (DensityScope)third, completion, (byte)24
            );
            result.first = value;
            return result;
         case (byte)25:
            result = new MultiCaseSuspendLambda((AnimationState)second, (DensityScope)third, completion, (byte)25);
            result.first = value;
            return result;
         // Any index outside 0 to 25 yields a copy labelled 26, so invoke and invokeSuspend take
         // their default branch for it as well.
         default:
            return new MultiCaseSuspendLambda(
               (SelectionState)this.first, (WheelPicker)second, (LabelState)third, completion, (byte)26
            );
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      byte caseIndex = this.caseIndex;
      UnitValue unit = UnitValue.INSTANCE;
      switch (caseIndex) {
         // Case 0 returns null from invokeSuspend for an unknown event, but that null is dropped
         // here, so callers of invoke still receive unit.
         case (byte)0:
            ((MultiCaseSuspendLambda)this.create((FlowEvent)value, (Continuation)completion))
               .invokeSuspend(unit);
            return unit;
         case (byte)1:
            ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
            return unit;
         case (byte)2:
            ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
            return unit;
         case (byte)3:
            ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
            return unit;
         case (byte)4:
            ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
            return unit;
         case (byte)5:
            // Case 5 returns the Boolean computed by its body, so callers can tell whether the
            // remembered value still matched.
            return ((MultiCaseSuspendLambda)this.create((Pair2)value, (Continuation)completion))
               .invokeSuspend(unit);
         case (byte)6:
            return ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
         case (byte)7:
            ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
            return unit;
         case (byte)8:
            return ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
         case (byte)9:
            return ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
         case (byte)10:
            ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
            return unit;
         case (byte)11:
            return ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
         case (byte)12:
            return ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
         case (byte)13:
            return ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
         case (byte)14:
            return ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
         case (byte)15:
            return ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
         case (byte)16:
            return ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
         case (byte)17:
            ((MultiCaseSuspendLambda)this.create((UnitValue)value, (Continuation)completion))
               .invokeSuspend(unit);
            return unit;
         case (byte)18:
            ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
            return unit;
         case (byte)19:
            ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
            return unit;
         case (byte)20:
            return ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
         case (byte)21:
            ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
            return unit;
         case (byte)22:
            ((MultiCaseSuspendLambda)this.create((ReminderSession)value, (Continuation)completion))
               .invokeSuspend(unit);
            return unit;
         case (byte)23:
            ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
            return unit;
         case (byte)24:
            ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
            return unit;
         case (byte)25:
            return ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
         default:
            ((MultiCaseSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion))
               .invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The whole switch is wrapped so that any Throwable, checked ones included, leaves through
      // sneakyThrow unchanged and unwrapped.
      try {
         byte caseIndex = this.caseIndex;
         switch (caseIndex) {
            case (byte)0: {
               CoroutineScope scope = (CoroutineScope)this.third;
               AccountNotificationManager manager = (AccountNotificationManager)this.second;
               FlowEvent event = (FlowEvent)this.first;
               androidx.glance.appwidget.protobuf.o.u0(result);
               // A reset event clears the manager's notifications. An end event reschedules sync
               // when it was cancelled. A normal end reschedules only when stopAction returns
               // true.
               if (event instanceof ResetEvent) {
                  manager.clearNotifications(scope);
               } else if (event instanceof FlowEventEnd) {
                  if (((FlowEventEnd)event).cancelled) {
                     manager.scheduleSync(scope);
                  } else if ((Boolean)manager.stopAction.invoke()) {
                     int initialState = BackgroundSyncWorker.INITIAL_STATE;
                     SyncStarter.startSync(manager.context);
                     manager.clearAction.invoke();
                     manager.scheduleSync(scope);
                  }
               } else if (!(event instanceof FlowEventStart)) {
                  PlatformLogger.fail();
                  return null;
               }

               return UnitValue.INSTANCE;
            }
            case (byte)1: {
               androidx.glance.appwidget.protobuf.o.u0(result);
               HomeViewModel home = (HomeViewModel)this.first;
               // The flag guards against a second refresh while one is running. It is set before
               // launching, so a repeated run of this body finds it already true and launches
               // nothing.
               if (!home.syncing) {
                  boolean enabled = home.prefs.source.enabled;
                  home.syncing = true;
                  home.lastSyncMillis = System.currentTimeMillis();
                  // The task runs in the scope from ViewModelScopes.scopeOf(home), not in this
                  // coroutine, so this body returns right away. The enabled value is read before
                  // the launch and handed to the task, and the Job is kept in syncJob.
                  home.syncJob = CoroutineLauncher.launch$default(ViewModelScopes.scopeOf(home), null, null, new DataRefreshTask(home, enabled, null), 3);
               }

               ClassTableViewModel classTable = (ClassTableViewModel)this.second;
               // The class table follows the same guard pattern as the home model: hasPendingSync
               // is set before the launch, and the Job is stored in syncJob.
               if (!classTable.hasPendingSync) {
                  boolean enabled = classTable.clockSource.source.enabled;
                  classTable.hasPendingSync = true;
                  classTable.syncJob = CoroutineLauncher.launch$default(ViewModelScopes.scopeOf(classTable), null, null, new WidgetRefreshCoroutine(classTable, enabled, null), 3);
               }

               CalendarSyncViewModel calendar = (CalendarSyncViewModel)this.third;
               // The calendar uses isRefreshing as its guard, and it stores the launched Job in
               // loadingState.
               if (!calendar.isRefreshing) {
                  boolean enabled = calendar.rateLimiter.source.enabled;
                  calendar.isRefreshing = true;
                  calendar.loadingState = CoroutineLauncher.launch$default(ViewModelScopes.scopeOf(calendar), null, null, new SessionRefreshCoroutine(calendar, enabled, null), 3);
               }

               return UnitValue.INSTANCE;
            }
            case (byte)2: {
               androidx.glance.appwidget.protobuf.o.u0(result);
               AuthSession2 session = (AuthSession2)this.first;
               SignIn signIn = (SignIn)this.second;
               String key = (String)((Pair2)this.third).first;
               // The key comparison and the clear happen under session.lock, so the cache key
               // cannot change between the check and the clear. The cache is cleared only when
               // signIn is current and its key equals the first element of the pair.
               synchronized (session.lock) {
                  if (signIn.isCurrent() && ObjectChecks.equalsNullSafe(session.cache.currentKey(), key)) {
                     session.cache.clear();
                  }
               }

               return UnitValue.INSTANCE;
            }
            case (byte)3: {
               androidx.glance.appwidget.protobuf.o.u0(result);
               MutableState state = (MutableState)this.third;
               Object browserLocal = BrowserScreensKt.BrowserLocal;
               List current = (List)state.getValue();
               ArrayList items = (ArrayList)this.first;
               // Every item in the current list and every new item are passed to the saver, and
               // only then is the state replaced by the new items. For example, with current [a,
               // b] and items [c], the saver sees a, b, c and the state becomes [c].
               Iterable combined = ListUtils.plusAll(current, (Iterable)ListUtils.asIterable(items));
               BundleSaver saver = (BundleSaver)this.second;
               for (Object item : combined) {
                  saver.save(item);
               }

               state.setValue(items);
               return UnitValue.INSTANCE;
            }
            case (byte)4: {
               androidx.glance.appwidget.protobuf.o.u0(result);
               BulletinStore store = (BulletinStore)this.first;
               // The encoded list always goes to the primary store. The timestamp is written to
               // the secondary store as its decimal text only when it is non-null; for example,
               // 42L is written as "42".
               BulletinStore.write(store.primary, store.encoder.encode((List)this.second));
               Long timestamp = (Long)this.third;
               if (timestamp != null) {
                  BulletinStore.write(
                     store.secondary, String.valueOf(timestamp.longValue())
                  );
               }

               return UnitValue.INSTANCE;
            }
            case (byte)5: {
               Pair2 pair = (Pair2)this.first;
               androidx.glance.appwidget.protobuf.o.u0(result);
               // Traced: with holder empty, value A is stored and true is returned. A again
               // returns true. Then B resets the holder's state and returns false. Because the
               // holder is not updated on a change, it keeps A, and every later B resets again.
               FirstValue current = (FirstValue)pair.first;
               Ref.ObjectRef holder = (Ref.ObjectRef)this.second;
               Object previous = holder.element;
               // a different value than the remembered one resets the state
               boolean changed = previous != null && current != previous;
               if (changed) {
                  StateHolder stateHolder = (StateHolder)this.third;
                  stateHolder.reset();
                  stateHolder.state.set(null);
               } else {
                  holder.element = current;
               }

               return !changed;
            }
            case (byte)6: {
               androidx.glance.appwidget.protobuf.o.u0(result);
               File cacheDir = ((Context)this.first).getCacheDir();
               File exportRoot = new File(cacheDir, "class_table_export");
               // Each export gets its own random folder, so two exports with the same file name
               // never overwrite each other.
               String folderName = UUID.randomUUID().toString();
               File exportDir = new File(exportRoot, folderName);
               exportDir.mkdirs();
               String fileName = (String)this.second;
               File exportFile = new File(exportDir, fileName);
               FileOutputStream stream;
               Function1 writer;
               // Each of the three try blocks deletes the whole export folder when it fails and
               // rethrows, so a failed open, write or close leaves no partial file behind.
               try {
                  stream = new FileOutputStream(exportFile);
                  writer = (Function1)this.third;
               } catch (Throwable e) {
                  FileDeleter.delete(exportDir);
                  throw e;
               }

               try {
                  // The writer receives the open stream and fills it. On failure,
                  // StreamCloser.closeAfter closes the stream before the folder is removed and the
                  // error is rethrown.
                  writer.invoke(stream);
               } catch (Throwable e) {
                  try {
                     StreamCloser.closeAfter(stream, e);
                  } finally {
                     FileDeleter.delete(exportDir);
                  }
                  throw e;
               }

               try {
                  // Closing is done separately, so that a failure while flushing on close also
                  // removes the folder.
                  stream.close();
               } catch (Throwable e) {
                  FileDeleter.delete(exportDir);
                  throw e;
               }

               // exports older than a day are removed
               long cutoff = System.currentTimeMillis() - 86400000L;
               // listFiles returns null when the export root cannot be listed, and cleanup is then
               // skipped. For example, with a current time of 100000000 the cutoff is 13600000,
               // and only entries modified earlier are removed. The folder just written is always
               // excluded.
               File[] files = exportRoot.listFiles();
               if (files != null) {
                  // Stale entries are collected in full before any is deleted, so deletion does
                  // not run while the directory listing is being walked.
                  ArrayList stale = new ArrayList<>();
                  for (File candidate : files) {
                     if (!ObjectChecks.equalsNullSafe(candidate, exportDir) && candidate.lastModified() < cutoff) {
                        stale.add(candidate);
                     }
                  }

                  int size = stale.size();
                  for (int index = 0; index < size; index++) {
                     File staleFile = (File)stale.get(index);
                     FileDeleter.delete(staleFile);
                  }
               }

               // The returned file sits inside its random folder, which a later export removes
               // once the folder is older than the cutoff.
               return exportFile;
            }
            case (byte)7: {
               androidx.glance.appwidget.protobuf.o.u0(result);
               // When the second state is false, the third state is nulled and the holder is
               // closed by clearing its target, position and payload.
               if (!(Boolean)((MutableState)this.second).getValue()) {
                  ((MutableState)this.third).setValue(null);
                  CourseListHolder2 holder = (CourseListHolder2)this.first;
                  holder.isOpen.setValue(Boolean.FALSE);
                  holder.target.setValue(null);
                  holder.position.setValue(null);
                  holder.payload.setValue(null);
               }

               return UnitValue.INSTANCE;
            }
            case (byte)8: {
               androidx.glance.appwidget.protobuf.o.u0(result);
               ClubApi api = (ClubApi)this.first;
               HttpClientWrapper client = api.client;
               RequestBuilder builder = (RequestBuilder)this.second;
               HttpRequest request = new HttpRequest(builder);
               // The call runs synchronously through execute, so this body blocks until the
               // response arrives.
               HttpResponse response = new HttpCall(client, request).execute();
               Function2 handler = (Function2)this.third;
               Object parsed;
               try {
                  Object pattern = ClubApi.PATTERN;
                  // The host the response actually came from, which may differ after redirects,
                  // must equal the configured base host. Both are normalised with
                  // StringOps.normalizeHost and lower-cased under the root locale, so differences
                  // in letter case alone do not fail the check.
                  String responseHost = StringOps.normalizeHost(response.request.url.host, '.');
                  Locale locale = Locale.ROOT;
                  String responseHostLower = responseHost.toLowerCase(locale);
                  String baseHostLower = StringOps.normalizeHost(api.baseUrl.host, '.').toLowerCase(locale);
                  if (!responseHostLower.equals(baseHostLower)) {
                     throw new IOException("club answer from another host");
                  }

                  int code = response.code;
                  // A 503 is tested before the general failure check, so an unavailable service
                  // raises ClubsUnavailableException rather than a plain IOException.
                  if (code == 503) {
                     throw new ClubsUnavailableException("the club system is unavailable");
                  }

                  // A 304 is accepted even though it is not a success, and it reaches the handler
                  // together with its body. For example, 404 produces "club request failed: HTTP
                  // 404".
                  if (code != 304 && !response.successful) {
                     String message = "club request failed: HTTP " + code;
                     throw new IOException(message);
                  }

                  // The handler gets the response and its whole body as text, and its return value
                  // becomes this body's result.
                  parsed = handler.invoke(response, response.body.string());
               } catch (Throwable e) {
                  // On any failure the response is closed through closeAfter and the original
                  // error is rethrown. On success it is closed at the explicit close call below.
                  try {
                     throw e;
                  } finally {
                     StreamCloser.closeAfter(response, e);
                  }
               }

               response.close();
               return parsed;
            }
            case (byte)9: {
               androidx.glance.appwidget.protobuf.o.u0(result);
               List entries = ClubSearch.entries;
               String query = (String)this.first;
               LinkedHashMap results = (LinkedHashMap)this.second;
               ClubFilter filter = (ClubFilter)this.third;
               Map matches;
               // queries shaped like a course code are matched against the code first
               if (ClubSearch.matcher.matches(query)) {
                  // In the code pass, the upper-cased query must be contained in the course name,
                  // and the course must also pass ClubSearch.matches with the filter. Language
                  // groups without a hit are left out of the map.
                  String upperQuery = query.toUpperCase(Locale.ROOT);
                  matches = new LinkedHashMap<>();
                  for (Map.Entry entry : (Set<Map.Entry>)results.entrySet()) {
                     String language = (String)entry.getKey();
                     List courses = (List)entry.getValue();
                     ArrayList found = new ArrayList<>();
                     for (CourseEntry2 course : (Iterable<CourseEntry2>)courses) {
                        CourseSearchResult match;
                        if (ClubSearch.matches(course, filter) && StringUtils.contains(course.name, upperQuery, false)) {
                           match = course.result;
                        } else {
                           match = null;
                        }

                        if (match != null) {
                           found.add(match);
                        }
                     }

                     if (!found.isEmpty()) {
                        matches.put(language, found);
                     }
                  }

                  // An empty result from the code pass falls through to the prefix search instead
                  // of being returned.
                  if (!matches.isEmpty()) {
                     return matches;
                  }
               }

               Object transliteration = Transliteration.transliterator;
               String latin;
               // The query is transliterated only when some code point satisfies
               // NonAsciiPredicate. The query is used unchanged when no transliterator is
               // available, when transliteration returns null, or when no code point satisfies the
               // predicate.
               if (query.codePoints().anyMatch(new NonAsciiPredicate())) {
                  Transliterator transliterator = (Transliterator)Transliteration.transliterator.getValue();
                  if (transliterator != null) {
                     // The transliterator comes from a shared holder, so calls are serialised on
                     // that instance when searches run concurrently.
                     synchronized (transliterator) {
                        latin = transliterator.transliterate(query);
                     }

                     if (latin == null) {
                        latin = query;
                     }
                  } else {
                     latin = query;
                  }
               } else {
                  latin = query;
               }

               Locale locale = Locale.ROOT;
               String latinLower = latin.toLowerCase(locale);
               String queryLower = query.toLowerCase(locale);
               matches = new LinkedHashMap<>();
               for (Map.Entry entry : (Set<Map.Entry>)results.entrySet()) {
                  String language = (String)entry.getKey();
                  List courses = (List)entry.getValue();
                  ArrayList found = new ArrayList<>();
                  for (CourseEntry2 course : (Iterable<CourseEntry2>)courses) {
                     CourseSearchResult match;
                     if (ClubSearch.matches(course, filter)
                        && StringOps.startsWith(course.pinyin, ObjectChecks.equalsNullSafe(language, "zh") ? latinLower : queryLower, false)) {
                        match = course.result;
                     } else {
                        match = null;
                     }

                     if (match != null) {
                        found.add(match);
                     }
                  }

                  if (!found.isEmpty()) {
                     matches.put(language, found);
                  }
               }

               // The result may be empty. Its groups follow the iteration order of the input
               // LinkedHashMap.
               return matches;
            }
            case (byte)10: {
               androidx.glance.appwidget.protobuf.o.u0(result);
               Iterable entries = (Set)((MutableState)this.first).getValue();
               Field2 navigator = (Field2)this.second;
               ItemList retained = (ItemList)this.third;
               for (BackStackOwner entry : (Iterable<BackStackOwner>)entries) {
                  // A back-stack entry is popped only when it is absent both from the navigator's
                  // current list and from the retained list. Entries in either of them stay.
                  if (!((List)((SharedStateFlow)navigator.getState().stateHolder.flow).getValue()).contains(entry) && !retained.contains(entry)) {
                     navigator.getState().pop(entry);
                  }
               }

               return UnitValue.INSTANCE;
            }
            case (byte)11: {
               Object status = UrlHealthCheck.INSTANCE;
               CoroutineScope scope = (CoroutineScope)this.first;
               androidx.glance.appwidget.protobuf.o.u0(result);
               String url = (String)this.second;
               // A URL that fails to parse throws IllegalArgumentException, which is swallowed
               // here, leaving parsed null so the body reports "Invalid URL".
               ParsedUrl parsed = null;
               try {
                  HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
                  urlBuilder.parse(null, url);
                  parsed = urlBuilder.build();
               } catch (IllegalArgumentException e) {
               }

               // the health endpoint sits next to the last path segment
               ParsedUrl healthUrl;
               if (parsed == null) {
                  healthUrl = null;
               } else {
                  ArrayList segments = parsed.pathSegments;
                  // Empty segments are dropped before the last segment is removed. Example: a path
                  // of api/v1/submit becomes /api/v1/health. A trailing-slash path api/ yields
                  // segments [api, ""], then [api], then /health.
                  ArrayList nonEmpty = new ArrayList<>();
                  int size = segments.size();
                  for (int index = 0; index < size; index++) {
                     Object segment = segments.get(index);
                     if (((String)segment).length() > 0) {
                        nonEmpty.add(segment);
                     }
                  }

                  List basePath = ListUtils.dropLast(1, nonEmpty);
                  HttpUrlBuilder urlBuilder = parsed.newBuilder();
                  urlBuilder.encodedPath("/".concat(ListUtils.joinToString$default(ListUtils.plus(basePath, "health"), "/", null, null, null, 62)));
                  // Query and fragment are cleared, so parameters from the original URL never
                  // reach the health request.
                  urlBuilder.query = null;
                  urlBuilder.fragment = null;
                  healthUrl = urlBuilder.build();
               }

               if (healthUrl == null) {
                  status = new HealthFailure("Invalid URL");
               } else {
                  RequestBuilder requestBuilder = new RequestBuilder((byte)13);
                  requestBuilder.url = healthUrl;
                  requestBuilder.prepare();
                  String cacheControl = CacheControls.FORCE_NETWORK.toString();
                  // A forced-network cache directive is set as Cache-Control. If its text were
                  // empty, the header would be removed instead of being set to an empty value.
                  if (cacheControl.length() == 0) {
                     requestBuilder.headers.removeAll("Cache-Control");
                  } else {
                     requestBuilder.setHeader("Cache-Control", cacheControl);
                  }

                  HttpRequest request = new HttpRequest(requestBuilder);
                  Throwable failure;
                  // Every failure inside this labelled block sets failure and breaks out, to be
                  // turned into HealthFailure. The normal path returns from inside the block after
                  // closing the response.
                  check: {
                     HttpResponse response;
                     try {
                        HttpClientWrapper client = ((DialogController)this.third).client;
                        response = new HttpCall(client, request).execute();
                     } catch (Exception e) {
                        failure = e;
                        break check;
                     }

                     try {
                        // Success requires a successful response whose JSON "status" equals "ok"
                        // ignoring case. Otherwise status stays UrlHealthCheck.INSTANCE, and that
                        // value is what gets returned.
                        if (response.successful) {
                           String body = response.body.string();
                           Object parsedStatus;
                           try {
                              parsedStatus = new JSONObject(body).optString("status");
                           } catch (Throwable e) {
                              // A body that is not valid JSON is captured as a Result failure and
                              // treated the same as a missing status, not as an error.
                              parsedStatus = ResultKt.createFailure(e);
                           }

                           String statusText = (String)(parsedStatus instanceof Result.Failure ? null : parsedStatus);
                           String normalized = null;
                           if (statusText != null) {
                              normalized = statusText.toLowerCase(Locale.ROOT);
                           }

                           if (ObjectChecks.equalsNullSafe(normalized, "ok")) {
                              status = HealthSuccess.INSTANCE;
                           }
                        }
                     } catch (Throwable e) {
                        try {
                           // If reading the body fails, the response is closed and the error
                           // rethrown. An Exception among these is caught at once and recorded as
                           // the failure.
                           StreamCloser.closeAfter(response, e);
                           throw e;
                        } catch (Exception closeError) {
                           failure = closeError;
                           break check;
                        }
                     }

                     try {
                        response.close();
                        return status;
                     } catch (Exception e) {
                        failure = e;
                     }
                  }

                  String message = failure.getMessage();
                  // The reason falls back to the exception's simple class name when it has no
                  // message; for example, an IOException with a null message gives the reason
                  // "IOException".
                  String reason = message == null ? failure.getClass().getSimpleName() : message;
                  status = new HealthFailure(reason);
               }

               return status;
            }
            case (byte)12: {
               CoroutineScope scope = (CoroutineScope)this.first;
               androidx.glance.appwidget.protobuf.o.u0(result);
               CoroutineStart start = CoroutineStart.UNDISPATCHED;
               DensityScope density = (DensityScope)this.second;
               DialogRequest request = (DialogRequest)this.third;
               // Both bodies start UNDISPATCHED, so each runs on the current thread until its
               // first suspension before this method continues. They share the same density and
               // request, and the returned value is the second launch's Job.
               CoroutineLauncher.launch$default(scope, null, start, new CoroutineBody(density, request, null, (byte)1), 1);
               return CoroutineLauncher.launch$default(scope, null, start, new CoroutineBody(density, request, null, (byte)2), 1);
            }
            case (byte)13: {
               androidx.glance.appwidget.protobuf.o.u0(result);
               MailRepository repository = (MailRepository)this.first;
               Set onDemandFolders = MailRepository.onDemandFolders;
               String accountKey = repository.getAccountKey();
               Pair2 searchResult;
               // No account key means no search: the result pairs a null validity with an empty
               // list.
               if (accountKey == null) {
                  EmptyList empty = EmptyList.INSTANCE;
                  searchResult = new Pair2(null, empty);
               } else {
                  // A folder with no recorded UID validity gives the same empty result as having
                  // no account.
                  Long validity = ((MailRepository)this.first).indexStore.getFolderUidValidity(accountKey, (String)this.second);
                  if (validity != null) {
                     long expectedValidity = validity;
                     Long boxedValidity = new Long(expectedValidity);
                     MailSearchCache cache = ((MailRepository)this.first).indexStore;
                     String folder = (String)this.second;
                     String query = (String)this.third;
                     Object uids;
                     search: {
                        // Ownership, validity and the query are read under the cache's lock, so
                        // the cache cannot switch owner or folder validity halfway through.
                        synchronized (cache) {
                           // An empty query, or a cache owned by a different account, gives an
                           // empty list but still carries the validity read above.
                           if (query.length() != 0 && ObjectChecks.equalsNullSafe(cache.getOwnerId(), accountKey)) {
                              Long currentValidity = cache.queryUidValidity(folder);
                              // Rows are read only when the cache's current validity equals the
                              // one read earlier, so the returned UIDs always match the validity
                              // they are paired with.
                              if (currentValidity != null && currentValidity.longValue() == expectedValidity) {
                                 String[] arguments = {folder,
                                    "%" + StringUtils.replace(StringUtils.replace(StringUtils.replace(query, "\\", "\\\\", false), "%", "\\%",
                                    false), "_", "\\_", false) + "%"};
                                 // The ?2 placeholder reuses the single pattern for sender,
                                 // subject and body. Results come newest UID first, because of the
                                 // descending order on uid.
                                 Cursor cursor = cache.getDatabase()
                                    .rawQuery("SELECT uid FROM mail WHERE folder = ? AND (sender LIKE ?2 ESCAPE '\\' OR subject LIKE ?2 ESCAPE '\\' OR body LIKE ?2 ESCAPE '\\') ORDER BY uid DESC",
                                    arguments);
                                 try {
                                    ListAccumulator collected = ListBuilders.newBuilder();
                                    while (cursor.moveToNext()) {
                                       collected.add(Long.valueOf(cursor.getLong(0)));
                                    }
                                    uids = ListBuilders.build(collected);
                                 } catch (Throwable e) {
                                    try {
                                       throw e;
                                    } finally {
                                       // On a read failure the cursor is closed through closeAfter
                                       // and the error propagates. On success it is closed right
                                       // after the loop.
                                       StreamCloser.closeAfter(cursor, e);
                                    }
                                 }

                                 cursor.close();
                                 break search;
                              }
                           }

                           uids = EmptyList.INSTANCE;
                        }
                     }

                     // The pair lets the caller check that the UIDs belong to the folder validity
                     // it expects.
                     searchResult = new Pair2(boxedValidity, uids);
                  } else {
                     EmptyList empty = EmptyList.INSTANCE;
                     searchResult = new Pair2(null, empty);
                  }
               }

               return searchResult;
            }
            case (byte)14: {
               androidx.glance.appwidget.protobuf.o.u0(result);
               CourseList courseList = (CourseList)this.first;
               File baseDir = (File)this.second;
               String folderName = (String)this.third;
               File folder = new File(baseDir, folderName);
               Set imageExtensions = CourseList.IMAGE_EXTENSIONS;
               // A folder that is missing or cannot be listed gives null.
               File[] files = folder.listFiles();
               if (files != null) {
                  int length = files.length;
                  int index = 0;
                  boolean found = false;
                  File single = null;
                  // only a folder holding exactly one visible file yields an image
                  while (true) {
                     // Directories and names containing a dot are skipped. The first remaining
                     // file is kept, and a second one clears it. Traced: [dir, a.txt, img] keeps
                     // img, while [img, img2] ends with null.
                     if (index < length) {
                        File candidate = files[index];
                        if (!candidate.isFile()) {
                           index++;
                           continue;
                        }

                        String name = candidate.getName();
                        if (StringUtils.contains(name, ".", false)) {
                           index++;
                           continue;
                        }

                        if (!found) {
                           found = true;
                           single = candidate;
                           index++;
                           continue;
                        }
                     } else if (found) {
                        break;
                     }

                     single = null;
                     break;
                  }

                  if (single != null) {
                     // The extension is detected from the file itself, then matched against the
                     // known image types ignoring case. An unknown extension falls back to the
                     // JPEG MIME type.
                     String extension = FileDeleter.detectExtension(single);
                     ImageType match = null;
                     Iterator iterator = ImageType.ALL.iterator();
                     while (iterator.hasNext()) {
                        ImageType type = (ImageType)iterator.next();
                        if (type.extension.equalsIgnoreCase(extension)) {
                           match = type;
                           break;
                        }
                     }

                     String mimeType = (match == null ? ImageType.JPEG : match).mimeType;
                     return new ImageResult(single, mimeType);
                  }

                  return null;
               }

               return null;
            }
            case (byte)15: {
               CoroutineScope scope = (CoroutineScope)this.first;
               androidx.glance.appwidget.protobuf.o.u0(result);
               File file = (File)this.second;
               byte[] bytes = (byte[])this.third;
               Object outcome;
               try {
                  // A file with no parent writes nothing, yet the result still reports success.
                  File parentFile = file.getParentFile();
                  if (parentFile != null) {
                     parentFile.mkdirs();
                     String name = file.getName();
                     // Example: "avatar-123" gives the prefix "avatar-". A name without a dash
                     // keeps the whole name, so "cover" gives "cover-".
                     String prefix = StringOps.substringBefore(name, '-', name).concat("-");
                     File[] previous = parentFile.listFiles(new FileNameFilter(prefix));
                     if (previous != null) {
                        for (File old : previous) {
                           // Every earlier file sharing the prefix is removed first, including an
                           // old copy under the same name, so only the newly written version
                           // remains.
                           old.delete();
                        }
                     }

                     FileDeleter.writeBytes(file, bytes);
                  }

                  outcome = UnitValue.INSTANCE;
               } catch (Throwable e) {
                  // Any failure is captured as a Result failure inside SuccessResult2 instead of
                  // being thrown to the caller.
                  outcome = ResultKt.createFailure(e);
               }

               return new SuccessResult2(outcome);
            }
            case (byte)16: {
               androidx.glance.appwidget.protobuf.o.u0(result);
               PortalLinksCache cache = (PortalLinksCache)this.first;
               String cacheKey = (String)this.second;
               File cacheDir = cache.cacheDir;
               String fileName = PathBuilderFactory.buildName("links_", cacheKey, ".json");
               File file = new File(cacheDir, fileName);
               PortalLinksSnapshot found = null;
               try {
                  // Any cache file is ignored while clearOwedFile exists.
                  if (file.exists() && !cache.clearOwedFile.exists()) {
                     PortalLinksSnapshot snapshot = (PortalLinksSnapshot)cache.gson.fromJson(FileDeleter.readText(file), cache.listType);
                     if (snapshot != null) {
                        String studentId = (String)this.third;
                        // The supplied student id is trimmed and then compared with the snapshot's
                        // id through StringUtils.equalsIgnoreCase. On a mismatch the body returns
                        // null, as if no cache existed.
                        if (StringUtils.equalsIgnoreCase(snapshot.getStudentId(), StringOps.trim(studentId).toString(), true)) {
                           found = snapshot;
                        }
                     }
                  }
               } catch (Exception e) {
                  // an unreadable cache counts as missing
               }

               return found;
            }
            case (byte)17: {
               // All three shared references are set to null in one step, and this case returns no
               // other result.
               androidx.glance.appwidget.protobuf.o.u0(result);
               ((Ref.ObjectRef) this.first).element = null;
               ((Ref.ObjectRef) this.second).element = null;
               ((Ref.ObjectRef) this.third).element = null;
               return UnitValue.INSTANCE;
            }
            case (byte)18: {
               androidx.glance.appwidget.protobuf.o.u0(result);
               // Camera permission is requested only when both flags are false.
               if (!(Boolean)((MutableState)this.second).getValue()
                  && !(Boolean)((MutableState)this.third).getValue()) {
                  ((PermissionRequester)this.first).request("android.permission.CAMERA");
               }

               return UnitValue.INSTANCE;
            }
            case (byte)19: {
               androidx.glance.appwidget.protobuf.o.u0(result);
               // The toggle is reset only when the second flag is false and the third is true.
               if (!(Boolean)((MutableState)this.second).getValue()
                  && (Boolean)((MutableState)this.third).getValue()) {
                  ToggleState3 toggle = (ToggleState3)this.first;
                  BooleanState active = toggle.isActive;
                  // The pending callback hears false only if the toggle was active. It is dropped
                  // in every case, so it can never be called twice.
                  if ((Boolean)active.getValue()) {
                     ResultCallback callback = toggle.callback;
                     if (callback != null) {
                        callback.invoke(Boolean.FALSE);
                     }
                  }

                  toggle.callback = null;
                  BooleanState requesting = toggle.isRequesting;
                  Boolean off = Boolean.FALSE;
                  requesting.setValue(off);
                  active.setValue(off);
                  // The requesting, active and pending flags are all set to false together.
                  toggle.isPending.setValue(off);
               }

               return UnitValue.INSTANCE;
            }
            case (byte)20: {
               androidx.glance.appwidget.protobuf.o.u0(result);
               String[] knownEntries = ModelLookup.ENTRIES;
               // The looked-up entry's key drives the style cascade for rendering, and the entry
               // is returned paired with the rendered HTML.
               ModelEntry entry = ModelLookup.lookup((String)this.first, true);
               EmailHtmlRenderer renderer = EmailHtmlRenderer.INSTANCE;
               String entryKey = entry.key;
               Map headers = ((ShareRequest)this.second).config.headers;
               HtmlContext context = (HtmlContext)this.third;
               RenderedHtml rendered = renderer.renderHtml(new HtmlStyleCascade(entryKey), headers, true, context);
               return new Pair2(entry, rendered);
            }
            case (byte)21: {
               UnitValue unit = UnitValue.INSTANCE;
               androidx.glance.appwidget.protobuf.o.u0(result);
               MailError error = ((ViewState)((MutableState)this.third).getValue()).error;
               if (error != null) {
                  // A duration of 0 is Toast.LENGTH_SHORT.
                  Toast.makeText((Context)this.first, ErrorMessages.messageFor(error), 0).show();
                  MutableStateFlow uiState = ((MailViewModel)this.second).uiState;
                  Object value;
                  // clears the error once it has been shown
                  while (!uiState.compareAndSet(value = uiState.getValue(),
                     ViewState.copy((ViewState)value, null, null, null, null, null, null, null, null, false, false,
                     null, null, false, false, false, false, 0L, null, null, null, 1048511))) {}
               }

               return unit;
            }
            case (byte)22: {
               UnitValue unit = UnitValue.INSTANCE;
               ReminderSession preferences = (ReminderSession)this.first;
               androidx.glance.appwidget.protobuf.o.u0(result);
               PendingJobQueue queue = (PendingJobQueue)this.second;
               // The recent list is read from the same preferences session that the update writes
               // back to.
               List recent = queue.readRecent(preferences);
               String item = (String)this.third;
               // An item already present changes nothing. Neither the recent list nor the legacy
               // key is touched.
               if (!recent.contains(item)) {
                  // Only the newest 100 entries are kept. For example, 100 stored plus 1 new gives
                  // 101, and the oldest one is dropped.
                  List updated = ListUtils.takeLast(100, ListUtils.plus(recent, item));
                  PreferenceKey recentKey = PendingJobKeys.RECENT;
                  String encoded = queue.serializer.encode(updated);
                  preferences.set(recentKey, encoded);
                  PreferenceKey legacyKey = PendingJobKeys.LEGACY;
                  // ensureMutable is called before the legacy key is removed directly from
                  // entries. Removing it leaves the recent list as the only stored copy.
                  preferences.ensureMutable();
                  preferences.entries.remove(legacyKey);
               }

               return unit;
            }
            case (byte)23: {
               androidx.glance.appwidget.protobuf.o.u0(result);
               // Search is deactivated only when the second flag is true and the third is false.
               if ((Boolean)((MutableState)this.second).getValue() && !(Boolean)((MutableState)this.third).getValue()) {
                  ((SearchState)this.first).active.setValue(Boolean.FALSE);
               }

               return UnitValue.INSTANCE;
            }
            case (byte)24: {
               CoroutineScope scope = (CoroutineScope)this.first;
               androidx.glance.appwidget.protobuf.o.u0(result);
               ScheduleRepository repository = (ScheduleRepository)this.second;
               AnimationState animation = repository.animationState;
               DensityScope density = (DensityScope)this.third;
               // One callback instance is shared by the sync and gesture coroutines launched
               // below.
               StateCallback callback = new StateCallback(animation, repository, (byte)28);
               CoroutineStart start = CoroutineStart.UNDISPATCHED;
               // The three coroutines start UNDISPATCHED in order and all use the repository's
               // animation state and the same density. This body does not wait for them.
               CoroutineLauncher.launch$default(scope, null, start, new AnimationCoroutine(animation, density, null, (byte)0), 1);
               CoroutineLauncher.launch$default(scope, null, start, new SyncCoroutine(repository, animation, density, callback, null, (byte)19), 1);
               CoroutineLauncher.launch$default(scope, null, start, new GestureCoroutine(animation, density, callback, null, (byte)21), 1);
               return UnitValue.INSTANCE;
            }
            case (byte)25: {
               CoroutineScope scope = (CoroutineScope)this.first;
               androidx.glance.appwidget.protobuf.o.u0(result);
               CoroutineStart start = CoroutineStart.UNDISPATCHED;
               AnimationState animation = (AnimationState)this.second;
               DensityScope density = (DensityScope)this.third;
               CoroutineLauncher.launch$default(scope, null, start, new AnimationCoroutine(animation, density, null, (byte)1), 1);
               CoroutineLauncher.launch$default(scope, null, start, new AnimationCoroutine(animation, density, null, (byte)2), 1);
               // Three animation coroutines start UNDISPATCHED; only the Job of the last one is
               // returned.
               return CoroutineLauncher.launch$default(scope, null, start, new AnimationCoroutine(density, animation, null), 1);
            }
            default: {
               LabelState labels = (LabelState)this.third;
               WheelPicker picker = (WheelPicker)this.second;
               androidx.glance.appwidget.protobuf.o.u0(result);
               SelectionState selection = (SelectionState)this.first;
               Boolean previous = selection.value;
               Boolean initialized = Boolean.TRUE;
               // On the first run the value is not yet TRUE, so the picker is left untouched and
               // the value is only marked. On later runs the picker selects labels.hourAngle and
               // then snaps to labels.isDragging.
               if (ObjectChecks.equalsNullSafe(previous, initialized)) {
                  picker.onPageSelected(labels.hourAngle.intValue());
                  int position = labels.isDragging.intValue();
                  picker.state.snapTo(position);
               }

               selection.value = initialized;
               return UnitValue.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // The caught Throwable is rethrown unchanged: no wrapping, and no checked-exception
         // declaration is needed.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Used for receiver-style cases. first stays null until create stores the incoming argument
    * there.
    */
   public MultiCaseSuspendLambda(Object second, Object third, Continuation completion, byte caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.second = second;
      this.third = third;
   }

   /**
    * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as it is.
    * The RuntimeException return type exists only so callers can write throw; the method never
    * returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
