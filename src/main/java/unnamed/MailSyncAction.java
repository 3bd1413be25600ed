/*
 * Bundles up to four captured objects and one flag into a single-argument function whose kind
 * picks one of ten unrelated bodies. Kind 2 plans an IMAP folder sync: it lists undeleted server
 * UIDs, resets the local SQLite cache when the owner or UID validity changed, reports UIDs gone
 * from the server, and returns the missing UIDs above an optional bound. Kind 3 then fetches them
 * in pages of 50. The other kinds build observer actions and descriptions, submit trimmed input,
 * set drag scale and alpha, save a back stack, remove a holiday override, handle a tap in a text
 * field or start a schedule drag.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import jakarta.mail.Flags;
import jakarta.mail.search.FlagTerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.eclipse.angus.mail.imap.IMAPFolder;
import org.landevia.app.tigerduck.mail.MailErrors;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.jvm.internal.FunctionBase;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class MailSyncAction implements Function1 {
	/**
	 * Selects the body of invoke; 9 and above all run the schedule-drag default.
	 */
	public final byte kind;
   /**
    * The four object fields are cast per kind on each call, so their meaning depends on kind and
    * on which constructor filled them.
    */
   public final Object first;
   public final boolean flag;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Fixes kind 0, so this instance always builds the sheet's observer actions.
    */
   public MailSyncAction(AnchoredSheetState sheetState, boolean flag, Function0 onDragToggleHalf, Function0 onDragToggleFull, Function0 onDragTopBar) {
      this.kind = 0;
      this.first = sheetState;
      this.flag = flag;
      this.second = onDragToggleHalf;
      this.third = onDragToggleFull;
      this.fourth = onDragTopBar;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         switch (this.kind) {
            case 0: {
               AnchoredSheetState sheetState = (AnchoredSheetState)this.first;
               boolean flag = this.flag;
               Function0 onDragToggleHalf = (Function0)this.second;
               Function0 onDragToggleFull = (Function0)this.third;
               Function0 onDragTopBar = (Function0)this.fourth;
               ValueObserver observer = (ValueObserver)arg;

               observer.getClass();
               ColorCurveFunction action = new ColorCurveFunction(onDragToggleHalf, (byte) 14);
               Header[] headers = ReadyCallbackKt.headers;
               // The first slot always receives the half toggle. The full toggle is added only in
               // the Half state, and the top-bar action only when flag is set, so Half with flag
               // false yields two actions.
               observer.dispatch(Slots.firstSlot, new e6(null, action));

               if (sheetState.getState() == BottomSheetState.Half) {
                  action = new ColorCurveFunction(onDragToggleFull, (byte) 15);
                  observer.dispatch(Slots.secondSlot, new e6(null, action));
               }

               if (flag) {
                  action = new ColorCurveFunction(onDragTopBar, (byte) 16);
                  observer.dispatch(Slots.thirdSlot, new e6(null, action));
               }

               return UnitValue.INSTANCE;
            }
            case 1: {
               boolean canEmail = this.flag;
               OptionalCallback callback = (OptionalCallback)this.first;
               Function2 onSubmit = (Function2)this.second;
               String text = (String)this.third;
               String value = (String)this.fourth;

               MailCredentialReceiver receiver = (MailCredentialReceiver)arg;
               receiver.getClass();
               // With canEmail false nothing runs. Otherwise the optional callback runs first,
               // then onSubmit receives the trimmed text and the untouched value.
               if (canEmail) {
                  if (callback != null) {
                     ((OptionalCallbackImpl)callback).run();
                  }

                  onSubmit.invoke(StringOps.trim(text).toString(), value);
               }

               return UnitValue.INSTANCE;
            }
            case 2: {
               String folderName = (String)this.first;
               TaggedPayload payload = (TaggedPayload)this.second;
               OwnerInfo owner = (OwnerInfo)this.third;
               TaskInvoker isActive = (TaskInvoker)this.fourth;
               boolean flag = this.flag;
               DataSource2 source = (DataSource2)arg;
               ImapMailClient client = (ImapMailClient)source;

               client.getClass();
               folderName.getClass();

               // UIDs on the server that are not flagged as deleted
               Iterable serverUids;
               try {
                  IMAPFolder folder = client.openFolder(1, folderName);
                  // A FlagTerm with set false matches messages that do not carry the DELETED flag,
                  // so the search returns only live UIDs.
                  FlagTerm term = new FlagTerm(new Flags(Flags.Flag.DELETED), false);
                  DispatchLambda3 search = new DispatchLambda3(term, (byte) 10);
                  Object result = folder.doCommand(new UnifiedCallback(search, (byte) 1));
                  result.getClass();
                  serverUids = ListUtils.toList((Iterable)(Set)result);
               } catch (Exception e) {
                  // Any failure while opening or searching is converted by MailErrors.wrap before
                  // the cache is touched.
                  throw MailErrors.wrap(e);
               }

               long uidValidity = client.getFolderUidValidity(folderName);
               MailSearchCache cache = (MailSearchCache)payload.first;

               String ownerId = owner.ownerId;
               // The activity check and all cache resets happen under the cache's lock, so a
               // cancelled caller returns null without writing anything.
               synchronized(cache) {
                  if (!(Boolean)isActive.invoke()) {
                     return null;
                  }

                  // All deletes and inserts below commit together: setTransactionSuccessful is
                  // reached only when no step threw, and endTransaction in finally rolls back
                  // otherwise.
                  cache.getDatabase().beginTransaction();

                  try {
                     // A different owner invalidates everything cached
                     if (!NullSafe.equal(cache.getOwnerId(), ownerId)) {
                        cache.getDatabase().delete("mail", null, null);
                        cache.getDatabase().delete("folders", null, null);
                        cache.getDatabase().delete("owner", null, null);
                        SQLiteDatabase database = cache.getDatabase();
                        ContentValues values = new ContentValues();
                        values.put("id", ownerId);
                        database.insert("owner", null, values);
                     }

                     // A changed UID validity invalidates the folder's cached mail
                     Long cachedValidity = cache.queryUidValidity(folderName);
                     // A folder with no stored validity counts as changed, so its first sync
                     // clears any mail rows for that name and records the current validity.
                     if (cachedValidity == null || cachedValidity.longValue() != uidValidity) {
                        cache.getDatabase().delete("mail", "folder = ?", new String[]{folderName});
                        SQLiteDatabase database = cache.getDatabase();
                        ContentValues values = new ContentValues();
                        values.put("name", folderName);
                        values.put("uid_validity", Long.valueOf(uidValidity));
                        database.insertWithOnConflict("folders", null, values, 5);
                     }

                     cache.getDatabase().setTransactionSuccessful();
                  } finally {
                     cache.getDatabase().endTransaction();
                  }
               }

               // Local UIDs are read after the lock, so they reflect any mail rows just deleted.
               // The difference of local UIDs and server UIDs is handed to updateSummaries
               // together with the cancellation check.
               Set localUids = ((MailSearchCache)payload.first).getUids(owner.ownerId, folderName);
               ((MailSearchCache)payload.first)
                  .updateSummaries(owner.ownerId, folderName, uidValidity, (Collection)SetUtils.difference(localUids, (Iterable)ListUtils.toCopy(serverUids)), isActive);
               long lowerBound;
               Long newest;
               // With flag set and a non-empty local set, only missing UIDs above the first local
               // UID are kept. Otherwise the bound is 0, which keeps every missing UID, since IMAP
               // UIDs are positive.
               if (flag && (newest = (Long)ListUtils.firstOrNull((Iterable)localUids)) != null) {
                  lowerBound = newest;
               } else {
                  lowerBound = 0L;
               }

               // Server UIDs with no local copy, in server-list order.
               ArrayList missing = new ArrayList<>();
               for (Object uid : serverUids) {
                  if (!localUids.contains(((Number)uid).longValue())) {
                     missing.add(uid);
                  }
               }

               ArrayList newer = new ArrayList<>();
               int size = missing.size();
               int i = 0;
               while (i < size) {
                  Object uid = missing.get(i);
                  i++;
                  if (((Number)uid).longValue() > lowerBound) {
                     newer.add(uid);
                  }
               }

               List sorted = ListUtils.sortedCopy(newer, OrderComparator.DESCENDING);
               // Example with flag set: first local UID 120 and missing 100, 130, 150 keep 130 and
               // 150, ordered by the descending comparator, and report 3 - 2 = 1 skipped UID.
               return new SyncResult(folderName, owner, uidValidity, sorted, missing.size() - sorted.size());
            }
            case 3: {
               String folderName = (String)this.first;
               Long expectedValidity = (Long)this.second;
               BooleanHolder reset = (BooleanHolder)this.third;
               List list = (List)this.fourth;
               boolean flag = this.flag;
               DataSource2 source = (DataSource2)arg;

               source.getClass();
               ImapMailClient client = (ImapMailClient)source;
               // Reading the validity again detects a folder reset since the previous page was
               // planned.
               long uidValidity = client.getFolderUidValidity(folderName);
               boolean unchanged;
               // A null expected validity counts as changed. Then reset is set and the given list
               // is replaced by CollectionsKt.emptyList().
               if (expectedValidity != null && uidValidity == expectedValidity.longValue()) {
                  unchanged = true;
               } else {
                  unchanged = false;
               }

               reset.value = !unchanged;
               if (!unchanged) {
                   list = CollectionsKt.emptyList();
               }

               // Takes at most 50 UIDs. With 120 pending and validity unchanged, 50 are fetched
               // and the other 70 go back as the remainder; after a reset both are empty.
               List page = list.subList(0, Math.min(list.size(), 50));
               // The final flag holds only when the caller's flag was set and the validity did not
               // change.
               return new FetchPage(client.fetchMessages(folderName, page), ListUtils.drop(list, page.size()), uidValidity, flag && unchanged);
            }
            case 4: {
               boolean getCanDrag = this.flag;
               b67 canDragBack = ((MutableStatePair)this.first).secondState;
               Function0 originProvider = (Function0)this.second;
               ValueHolder scaleHolder = (ValueHolder)this.third;
               ValueHolder alphaHolder = (ValueHolder)this.fourth;
               LayerScope layer = (LayerScope)arg;
               float scale = 0.8F;
               float alpha = 1.0F;
               // Without drag, both scales follow the animated scale value. With drag, they are 1
               // while canDragBack is true and 0.8 otherwise; scaleX repeats inline the rule used
               // for scaleY.
               layer.setScaleX(!getCanDrag ? ((Number)scaleHolder.animatedValue.getValue()).floatValue()
                     : ((Boolean)canDragBack.getValue()).booleanValue() ? 1.0F : 0.8F);
               if (!getCanDrag) {
                  scale = ((Number)scaleHolder.animatedValue.getValue()).floatValue();
               } else if ((Boolean)canDragBack.getValue()) {
                  scale = 1.0F;
               }
               layer.setScaleY(scale);
               // Alpha follows the animated alpha without drag. With drag it is 1 while
               // canDragBack is true and 0 otherwise.
               if (!getCanDrag) {
                  alpha = ((Number)alphaHolder.animatedValue.getValue()).floatValue();
               } else if (!(Boolean)canDragBack.getValue()) {
                  alpha = 0.0F;
               }
               layer.setAlpha(alpha);
               // The origin is read from the provider on every call rather than captured.
               layer.setOrigin(((OriginValue)originProvider.invoke()).value);
               return UnitValue.INSTANCE;
            }
            case 5: {
                String[] tags = {(String)this.first, (String)this.second};
                boolean z = this.flag;

                String title = (String)this.third;
                String detail = (String)this.fourth;
                ValueObserver observer = (ValueObserver)arg;

                observer.getClass();
                // The content description is the two tags joined with a comma and space, e.g. A,
                // B.
                ReadyCallbackKt.setDescription(observer, ListUtils.joinToString(ArrayOps.asList(tags), ", ", null, null, null, 62));
                // With the flag set, the state description is HashMix.combine of title, separator
                // and detail. Otherwise it is the title alone, which must not be null.
                if (z) {
                    title = HashMix.combine(title, ", ", detail);
                } else {
                    title.getClass();
                }

                ReadyCallbackKt.setStateDescription(observer, title);
                return UnitValue.INSTANCE;
            }
            case 6: {
               BooleanHolder firstHolder = (BooleanHolder)this.first;
               BooleanHolder secondHolder = (BooleanHolder)this.second;
               Saver saver = (Saver)this.third;
               boolean flag = this.flag;
               ArrayDeque queue = (ArrayDeque)this.fourth;
               BackStackOwner owner = (BackStackOwner)arg;
               owner.getClass();
               // Both holders are set before saver.apply runs, so code reached from apply already
               // sees them true.
               firstHolder.value = true;
               secondHolder.value = true;
               saver.apply(owner, flag, queue);
               return UnitValue.INSTANCE;
            }
            case 7: {
               HolidayOverride holidayOverride = (HolidayOverride)this.first;

               SignIn signIn = (SignIn)this.second;
               HolidayOverrideSync sync = (HolidayOverrideSync)this.third;
               AcademicCalendarRepository repository = (AcademicCalendarRepository)this.fourth;
               List list = (List)arg;

               // The list comes back unchanged when it lacks the override, or when
               // signIn.ifCurrent yields anything other than Boolean.TRUE, including null. Only a
               // true result removes the override.
               return !list.contains(holidayOverride)
                  ? list
                  : (NullSafe.equal(
                                       signIn.ifCurrent(new FileShareAction(sync, repository, this.flag, holidayOverride, (byte) 1)),
                                       Boolean.TRUE
                               )
                        ? ListUtils.removeItem(list, holidayOverride)
                        : list);
            }
            case 8: {
               SelectionController selection = (SelectionController)this.first;
               PlaybackEvent focusEvent = (PlaybackEvent)this.second;
               boolean z = this.flag;
               ReceiverOwner dragScope = (ReceiverOwner)this.third;
               IndexMapper mapper = (IndexMapper)this.fourth;
               OffsetMath pointer = (OffsetMath)arg;

               // An unfocused field only requests focus here; a focused one activates its keyboard
               // callback when present.
               if (!selection.isFocused()) {
                  PlaybackEvent.request(focusEvent);
               } else {
                  OptionalCallback keyboard = selection.keyboard;
                  if (keyboard != null) {
                     ((OptionalCallbackImpl)keyboard).activate();
                  }
               }

               // Focus is checked again, so a tap that only requested focus stops here. In
               // Selection mode the pointer goes to dragScope. Otherwise the tap offset is mapped
               // through the layout and mapper to an index, which is written into a copy of the
               // current value.
               if (selection.isFocused() && z) {
                   if (selection.getMode() != SelectionMode.Selection) {
                       Segment layout = selection.getLayout();
                       // Without a layout, the tap leaves the value unchanged.
                       if (layout != null) {
                           long position = pointer.offset;
                           ValueBox box = selection.valueBox;
                           ValueCallback onValueChange = selection.onValueChange;
                           int index = mapper.encode(layout.offsetFor(position, true));
                           onValueChange.invoke(TextValue.copy((TextValue)box.value, null, com.google.crypto.tink.shaded.protobuf.n.m(index, index), 5));
                           // Cursor mode is entered only when the field holds text, so an empty
                           // field keeps its current mode.
                           if (((StyledText)selection.textState.content).text.length() > 0) {
                               SelectionMode mode = SelectionMode.Cursor;
                               selection.modeState.setValue(mode);
                           }
                       }
                   } else {
                       dragScope.handle(pointer);
                   }
               }

               return UnitValue.INSTANCE;
            }
            default: {
               LocaleAwareCompareTextPreference start = (LocaleAwareCompareTextPreference)this.first;
               ScheduleWorker worker = (ScheduleWorker)this.second;
               boolean flag = this.flag;
               TimeSlot slot = (TimeSlot)this.third;
               LocaleAwareCompareTextPreference accumulated = (LocaleAwareCompareTextPreference)this.fourth;
               OffsetMath pointer = (OffsetMath)arg;
               // The normalized handle position is stored in start and passed to startDrag in one
               // step. The accumulated offset is then reset to 0 and dragIndex to -1.
               worker.startDrag(slot, start.value = OffsetUtils.normalize(worker.handlePosition(flag)));
               accumulated.value = 0L;
               worker.dragIndex = -1;
               return UnitValue.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // The try around the whole switch lets checked exceptions leave invoke, which declares
         // none, without wrapping.
         throw rethrow(thrown);
      }
   }

   /**
    * Fixes kind 6; its parameter order differs from the general constructors.
    */
   public MailSyncAction(BooleanHolder firstHolder, BooleanHolder secondHolder, Saver saver, boolean flag, ArrayDeque queue) {
      this.kind = 6;
      this.first = firstHolder;
      this.second = secondHolder;
      this.third = saver;
      this.flag = flag;
      this.fourth = queue;
   }

   /**
    * The three general constructors store the same fields in different parameter orders, so a
    * caller must match the order of the overload it picks. The kind byte comes last in each.
    */
   public MailSyncAction(Object first, Object second, Object third, Object fourth, boolean flag, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.flag = flag;
   }

   public MailSyncAction(Object first, Object second, boolean flag, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
      this.fourth = fourth;
   }

   public MailSyncAction(boolean flag, Object first, FunctionBase second, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
