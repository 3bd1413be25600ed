/*
 * Bundles many unrelated coroutine bodies into one suspend-lambda type, chosen by caseIndex. The
 * bodies include fetching image bytes over HTTP, checking a mail inbox for new messages, turning
 * content URIs into attachment records, merging override maps, refreshing a camera list and
 * syncing UI state holders. Each instance carries two captured values, state and argument, whose
 * types depend on the case. create copies them into a fresh instance with the same caseIndex; in
 * receiver-style cases it also stores invoke's first parameter as state. invoke runs create and
 * then invokeSuspend with the unit value, and invokeSuspend switches on caseIndex to run the body,
 * either inline or through a private helper.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.glance.session.SessionWorker;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.text.StringsKt;
import org.landevia.app.tigerduck.MainActivityHost;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.mail.MailError;
import org.landevia.app.tigerduck.mail.MailErrorMapper;
import org.landevia.app.tigerduck.mail.MailService;
import org.landevia.app.tigerduck.mail.sync.MailRescheduleReceiver;
import org.landevia.app.tigerduck.network.MoodleErrorParser;
import org.landevia.app.tigerduck.network.MoodleWebserviceError;
import org.landevia.app.tigerduck.network.backend.BackendException;
import org.landevia.app.tigerduck.shared.account.SignIn;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.internal.Ref;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Every constructor passes 2 to the superclass, matching the two parameters of invoke: a receiver
 * or scope, and a continuation.
 */
public final class MultiCaseSuspendLambda2
    extends SuspendLambda2
    implements Function2 {
  /**
   * Selects the body run by create, invoke and invokeSuspend. The Set/SynchronizedSetting
   * constructor fixes it at 29, which each switch handles in its default branch; the other
   * constructors take it as a parameter.
   */
  public final byte caseIndex;

  /**
   * Not final because create assigns it after construction in cases 15, 17, 23, 24, 26, 27 and 28,
   * where it holds invoke's first parameter rather than a captured value. The three-argument
   * constructor leaves it null until then.
   */
  public Object state;
  /**
   * Set by every constructor; its real type depends on caseIndex, for example a PictureRequest in
   * case 0 or a SyncPayload in case 27.
   */
  public final Object argument;

  /**
   * Builds the default-case instance: state is the set of candidate ids and argument is the
   * setting that the default branch of invokeSuspend updates.
   */
  public MultiCaseSuspendLambda2(Continuation continuation, Set set, SynchronizedSetting setting) {
    super(2, continuation);
    this.caseIndex = 29;
    this.state = set;
    this.argument = setting;
  }

  /**
   * Copies the stored nested maps and applies every override's values onto them.
   */
  private final Object mergeNestedMaps(Object obj) {
    // In case 27, state is the map passed to invoke. Both the outer map and each inner map are
    // copied before they are edited, so neither level of the input is mutated.
    Map base = (Map) this.state;
    androidx.glance.appwidget.protobuf.o.u0(obj);
    final LinkedHashMap outer = new LinkedHashMap(base);
    SyncPayload updates = (SyncPayload) this.argument;
    for (ContentOverrideEntry update : (List<ContentOverrideEntry>) updates.overrides) {
      String path = update.path;
      final LinkedHashMap updateInner = update.values;
      // Overrides without a path, or with no values, are skipped entirely and leave their path as
      // it was.
      if (path != null) {
        if (!updateInner.isEmpty()) {
          final Object pathKey = path;
          Map currentInner = (Map) outer.get(pathKey);
          // A path missing from the outer map starts from an empty inner map.
          final Map inner = currentInner != null ? new LinkedHashMap(currentInner) : new LinkedHashMap();
          
          // An empty value removes the key, any other value replaces it.
          for (Map.Entry targetEntryUpdate : (Set<Map.Entry>) updateInner.entrySet()) {
            String targetKey = (String) targetEntryUpdate.getKey();
            String entryValue = (String) targetEntryUpdate.getValue();
            if (entryValue.length() == 0) {
              inner.remove(targetKey);
            } else {
              inner.put(targetKey, entryValue);
            }
          }

          // A path an override touched never ends up with an empty inner map. Example: base {a:
          // {x: 1}} with override a {x: ""} gives {}, while override a {x: 2, y: 3} gives {a: {x:
          // 2, y: 3}}.
          if (inner.isEmpty()) {
            outer.remove(pathKey);
          } else {
            outer.put(pathKey, inner);
          }
        }
      }
    }
    return outer;
  }

  /**
   * Used by case 28: state is the scope passed to invoke and argument is the TransformState. For
   * each flag that is on, it launches a separate TransformEvents coroutine in that scope, tagged 0
   * to 3 in the same order as the flags. The flags are read once, at the moment of launching.
   */
  private final Object launchStateUpdates(Object obj) {
    CoroutineScope scope = (CoroutineScope) this.state;
    androidx.glance.appwidget.protobuf.o.u0(obj);
    TransformState transformState = (TransformState) this.argument;
    MutableState states = transformState.flags;
    MutableState states2 = transformState.flags;
    if (states.isFirstEnabled()) {
      CoroutineLauncher.launch(scope, null, null, new TransformEvents(transformState, null, (byte) 0), 3);
    }
    if (states2.isSecondEnabled()) {
      CoroutineLauncher.launch(scope, null, null, new TransformEvents(transformState, null, (byte) 1), 3);
    }
    if (states2.isThirdEnabled()) {
      CoroutineLauncher.launch(scope, null, null, new TransformEvents(transformState, null, (byte) 2), 3);
    }
    if (((Boolean) ((b67) states2.fourthEnabled).getValue()).booleanValue()) {
      CoroutineLauncher.launch(scope, null, null, new TransformEvents(transformState, null, (byte) 3), 3);
    }
    return UnitValue.INSTANCE;
  }

  /**
   * Used by case 20. It maps each URI in the state list to an Attachment, keeping list order and
   * length. A null URI, or one whose size cannot be found by any of the three methods below,
   * yields a null entry rather than being dropped.
   */
  private final Object buildAttachmentList(Object obj) {
    androidx.glance.appwidget.protobuf.o.u0(obj);
    Iterable uriList = (List) this.state;
    ModelConverter ctx = ((MailConfig) this.argument).modelConverter;
    ArrayList result = new ArrayList(gv1.emptyTrace(uriList, 10));
    for (Object item : uriList) {
      Uri uri = (Uri) item;
      Attachment meta;
      if (uri == null) {
        meta = null;
      } else {
        final Uri uri2 = uri;
        // All lookups below go through the resolver from ctx.context, that is, through the content
        // provider behind each URI.
        ContentResolver contentResolver = ctx.context.getContentResolver();
        long accumulated = 0L;
        String displayName = null;
        Long sizeFromCursor = null;
        Cursor cursor;
        // A failing query is treated like a missing row: name and size stay null and the later
        // fallbacks take over.
        try {
          cursor = contentResolver.query(uri2, new String[] { "_display_name", "_size" }, null, null, null);
        } catch (Throwable throwable) {
          cursor = null;
        }
        if (cursor != null) {
          boolean closed = false;
          try {
            if (cursor.moveToFirst()) {
              displayName = cursor.getString(0);
              // A null or negative size column counts as unknown, so the descriptor and byte-count
              // fallbacks run.
              if (!cursor.isNull(1)) {
                long raw = cursor.getLong(1);
                sizeFromCursor = Long.valueOf(raw);
                if (raw < 0L) {
                  sizeFromCursor = null;
                }
              }
            }
          } catch (Throwable t) {
            sizeFromCursor = null;
            closed = true;
            try {
              n90.closeFinally(cursor, t);
            } catch (Throwable ignored) {
            }
          }
          if (!closed) {
            try {
              cursor.close();
            } catch (Throwable ignored) {
            }
          }
        }
        // Created ahead of the size fallbacks because it serves twice: it opens the stream whose
        // bytes are counted when the size is unknown, and it is handed to the Attachment.
        TypeLoader stream = new TypeLoader(contentResolver, uri2, (byte) 5);
        String extSuffix = "";
        Long fileSize = sizeFromCursor;
        // Second source of the size: the length reported by an asset file descriptor opened
        // read-only. Any exception becomes a failure result, which is then mapped to null.
        if (fileSize == null) {
          Object sizeResult;
          contentResolver.getClass();
          try {
            AssetFileDescriptor afd = contentResolver.openAssetFileDescriptor(uri2, "r");
            if (afd != null) {
              try {
                sizeResult = Long.valueOf(afd.getLength());
              } catch (Throwable t) {
                n90.closeFinally(afd, t);
                throw t;
              }
              afd.close();
            } else {
              sizeResult = null;
            }
          } catch (Throwable throwable) {
            sizeResult = ResultKt.createFailure(throwable);
          }
          if (sizeResult instanceof Result.Failure) {
            sizeResult = null;
          }
          fileSize = (Long) sizeResult;
          // A negative length, such as AssetFileDescriptor.UNKNOWN_LENGTH, is treated as unknown,
          // just like a missing descriptor.
          if (fileSize == null || fileSize.longValue() < 0L) {
            fileSize = null;
          }
          if (fileSize == null) {
            // Neither the provider nor the descriptor knows the size, so count the bytes.
            Object countResult;
            try {
              Closeable closeable = (Closeable) stream.invoke();
              try {
                InputStream input = (InputStream) closeable;
                // Reads in 64 KiB chunks and adds up the byte counts; the end of the stream gives
                // the size.
                byte[] buf = new byte[65536];
                while (true) {
                  char[] chars = ReadLoopGuard.CHARS;
                  // The loop also stops as soon as ReadLoopGuard.shouldContinue returns false; in
                  // that case the bytes counted so far become the size.
                  if (!ReadLoopGuard.shouldContinue("", gv1.wrapLong(accumulated), EmptyList.INSTANCE)) {
                    break;
                  }
                  int bytesRead = input.read(buf);
                  if (bytesRead < 0) {
                    break;
                  }
                  accumulated += (long) bytesRead;
                }
              } catch (Throwable t) {
                n90.closeFinally(closeable, t);
                throw t;
              }
              closeable.close();
              countResult = accumulated;
            } catch (Throwable throwable) {
              countResult = ResultKt.createFailure(throwable);
            }
            // A failure while opening or reading the stream adds a null entry for this URI, and
            // the loop moves on to the next one.
            if (countResult instanceof Result.Failure) {
              countResult = null;
            }
            fileSize = (Long) countResult;
            if (fileSize == null) {
              result.add(null);
              continue;
            }
          }
        }
        {
          Long fileSizeFinal = fileSize;

          // Resolve MIME type
          String mimeType = contentResolver.getType(uri2);
          // A provider that reports no type gets the generic binary type, which the extension
          // lookup below then uses.
          if (mimeType == null) {
            mimeType = "application/octet-stream";
          }

          String uriString = uri2.toString();
          uriString.getClass();

          // Sanitize filename
          String sanitized = TextSanitizer.sanitize(displayName);
          // A name that sanitizes to blank, including a missing display name, falls back to
          // "attachment".
          if (StringIndexer.isBlank(sanitized)) {
            sanitized = "attachment";
          }
          ModifiedTimeLoader modifiedTime = new ModifiedTimeLoader(ctx, contentResolver, uri2, (byte) 0);
          n52 clock = n52.INSTANCE;
          DateTimeFormatter formatter = DateFormats.fileNameFormatter;
          ZoneId zone = ZoneId.systemDefault();
          zone.getClass();

          // A name made only of digits is replaced by "IMG_" + timestamp + extension.
          String baseName = StringIndexer.substringBeforeLast(sanitized, '.', sanitized);
          // An empty base name does not count as digits-only. Example: "12345.jpg" has base
          // "12345" and is renamed, while "IMG_1.jpg" keeps its name.
          boolean digitsOnly = baseName.length() != 0;
          for (int index = 0; digitsOnly && index < baseName.length(); index++) {
            char c = baseName.charAt(index);
            if (c < '0' || c > '9') {
              digitsOnly = false;
            }
          }
          if (digitsOnly) {
            // Parameters after ';' are stripped, and the type is trimmed and lowercased with
            // Locale.ROOT before the extension lookup, so "Image/JPEG; q=1" is looked up as
            // "image/jpeg".
            String normalizedType = StringIndexer.trim(StringIndexer.substringBefore(mimeType, ';', mimeType)).toString()
                .toLowerCase(Locale.ROOT);
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(normalizedType);
            // When the platform map knows no extension, the original name's suffix after its last
            // dot is kept. With no suffix, the new name gets no extension at all.
            if (extension == null) {
              extension = StringIndexer.substringAfterLast(sanitized, '.', "");
              if (extension.length() == 0) {
                extension = null;
              }
            }
            // The timestamp is the provider's modification time when known and the current time
            // from clock otherwise, formatted in the device's default zone with
            // DateFormats.fileNameFormatter.
            Long modTime = (Long) modifiedTime.invoke();
            ZonedDateTime zonedDateTime = Instant.ofEpochMilli(modTime != null ? modTime.longValue()
                : ((Number) clock.invoke()).longValue()).atZone(zone);
            String formattedDate = DateFormats.fileNameFormatter.format(zonedDateTime);
            String dotted = extension != null ? ".".concat(extension) : null;
            if (dotted != null) {
              extSuffix = dotted;
            }
            sanitized = TextConcat.join3("IMG_", formattedDate, extSuffix);
          }

          // The same stream loader used for byte counting is wrapped in InputStreamInit and stored
          // in the Attachment along with the URI string, final name, type and size.
          InputStreamInit loadFile2 = new InputStreamInit(null, stream);
          meta = new Attachment(uriString, sanitized, mimeType, fileSizeFinal.longValue(), loadFile2);
        }
      }
      result.add(meta);
    }
    return result;
  }

  /**
   * Used by case 11. It returns the earliest of the cache file's modification time and the
   * recorded first-run time, capped at the current clock time, or 0 when neither is known.
   * Example: file at 5000, first run at 7000 and now 6000 give 5000; a missing file, first run at
   * 7000 and now 6000 give 6000.
   */
  private final Object computeCacheTime(Object obj) {
    androidx.glance.appwidget.protobuf.o.u0(obj);
    File cacheFile = (File) this.state;
    Long cacheLastModified = null;
    if (cacheFile != null) {
      long lm = cacheFile.lastModified();
      // File.lastModified returns 0 for a file that does not exist, so only positive values are
      // used.
      if (lm > 0L) {
        cacheLastModified = Long.valueOf(lm);
      }
    }
    SyncCallback context = (SyncCallback) this.argument;
    Object lock = context.lock;
    Long latest;
    // Both the save and the read run under context.lock, so no other code holding that lock can
    // run between them.
    synchronized (lock) {
      context.saveFirstRunMs();
      latest = context.getFirstRunMs();
    }
    Long minimum = (Long) CollectionUtils.minOrNull(ArrayUtils.filterNotNull(new Long[] { cacheLastModified, latest }));
    if (minimum != null) {
      return Long.valueOf(Math.min(minimum.longValue(), ((Number) context.clock.invoke()).longValue()));
    }
    return 0L;
  }

  /**
   * Builds a fresh instance for the same case with the captured state and argument and the given
   * continuation. In cases 15, 17, 23, 24, 26, 27 and 28, obj is invoke's receiver and becomes the
   * new state. In all other cases obj is ignored and the captured state is reused.
   */
  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    Object arg = this.argument;
    switch (this.caseIndex) {
      case 0:
        return new MultiCaseSuspendLambda2((ProfilePictureRepository) this.state, (PictureRequest) arg, continuation, (byte) 0);
      case 1:
        return new MultiCaseSuspendLambda2((ConfigOwner) this.state, (List) arg, continuation, (byte) 1);
      case 2:
        return new MultiCaseSuspendLambda2((SignInRegistry) this.state, (String) arg, continuation, (byte) 2);
      case 3:
        return new MultiCaseSuspendLambda2((MailInboxChecker) this.state, (CheckTrigger) arg, continuation, (byte) 3);
      case 4:
        return new MultiCaseSuspendLambda2((MailService) this.state, (AccountEvent) arg, continuation, (byte) 4);
      case 5:
        return new MultiCaseSuspendLambda2((MailService) this.state, (DraftMessage) arg, continuation, (byte) 5);
      case 6:
        return new MultiCaseSuspendLambda2((MailRescheduleReceiver) this.state, (BroadcastReceiver.PendingResult) arg, continuation, (byte) 6);
      case 7:
        return new MultiCaseSuspendLambda2((TextScaleConfig) this.state, (MainActivityHost) arg, continuation, (byte) 7);
      case 8:
        return new MultiCaseSuspendLambda2((InputProcessor) this.state, (String) arg, continuation, (byte) 8);
      case 9:
        return new MultiCaseSuspendLambda2((FileStore) this.state, (File) arg, continuation, (byte) 9);
      case 10:
        return new MultiCaseSuspendLambda2((Thunk) this.state, (Thunk) arg, continuation, (byte) 10);
      case 11:
        return new MultiCaseSuspendLambda2((File) this.state, (SyncCallback) arg, continuation, (byte) 11);
      case 12:
        return new MultiCaseSuspendLambda2((TakenSeats) this.state, (SeatCounter) arg, continuation, (byte) 12);
      case 13:
        return new MultiCaseSuspendLambda2((ValueSource) this.state, (ValueHolder) arg, continuation, (byte) 13);
      case 14:
        return new MultiCaseSuspendLambda2((CameraPresenceSource) this.state, (androidx.concurrent.futures.b) arg, continuation, (byte) 14);
      case 15:
        // Receiver cases use the three-argument constructor and set state afterwards, because the
        // receiver is known only when invoke is called.
        MultiCaseSuspendLambda2 multiCaseSuspendLambda2 = new MultiCaseSuspendLambda2((FileCache) arg, continuation, (byte) 15);
        multiCaseSuspendLambda2.state = obj;
        return multiCaseSuspendLambda2;
      case 16:
        return new MultiCaseSuspendLambda2((RegistrationClient) this.state, (RegistrationRequest) arg, continuation, (byte) 16);
      case 17:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda22 = new MultiCaseSuspendLambda2((Function2) arg, continuation, (byte) 17);
        multiCaseSuspendLambda22.state = obj;
        return multiCaseSuspendLambda22;
      case 18:
        return new MultiCaseSuspendLambda2((MailConfig) this.state, (StartOptions) arg, continuation, (byte) 18);
      case 19:
        return new MultiCaseSuspendLambda2((SelectionCache) this.state, (ValueHolder) arg, continuation, (byte) 19);
      case 20:
        return new MultiCaseSuspendLambda2((List) this.state, (MailConfig) arg, continuation, (byte) 20);
      case 21:
        return new MultiCaseSuspendLambda2((RecordSelector) this.state, (RecordFilter) arg, continuation, (byte) 21);
      case 22:
        return new MultiCaseSuspendLambda2((Thunk) this.state, (ValueHolder) arg, continuation, (byte) 22);
      case 23:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda222 = new MultiCaseSuspendLambda2((SessionViewModel) arg, continuation, (byte) 23);
        multiCaseSuspendLambda222.state = obj;
        return multiCaseSuspendLambda222;
      case 24:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda2212 = new MultiCaseSuspendLambda2((SessionWorker) arg, continuation, (byte) 24);
        multiCaseSuspendLambda2212.state = obj;
        return multiCaseSuspendLambda2212;
      case 25:
        return new MultiCaseSuspendLambda2((DialogController) this.state, (ValueHolder) arg, continuation, (byte) 25);
      case 26:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda22122 = new MultiCaseSuspendLambda2((DialogController) arg, continuation, (byte) 26);
        multiCaseSuspendLambda22122.state = obj;
        return multiCaseSuspendLambda22122;
      case 27:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda221212 = new MultiCaseSuspendLambda2((SyncPayload) arg, continuation, (byte) 27);
        multiCaseSuspendLambda221212.state = obj;
        return multiCaseSuspendLambda221212;
      case 28:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda22212122 = new MultiCaseSuspendLambda2((TransformState) arg, continuation, (byte) 28);
        multiCaseSuspendLambda22212122.state = obj;
        return multiCaseSuspendLambda22212122;
      // Case 29 rebuilds through the Set/SynchronizedSetting constructor, which sets the index to
      // 29 again.
      default:
        return new MultiCaseSuspendLambda2(continuation, (Set) this.state, (SynchronizedSetting) arg);
    }
  }

  /**
   * Each case builds a fresh instance through create and runs invokeSuspend on it with the unit
   * value. Cases that assign object discard the body's result and return the unit value. The rest
   * return whatever invokeSuspend produced, such as image bytes, a Boolean or a check result.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    Object object = null;
    UnitValue unitValue = UnitValue.INSTANCE;
    switch (this.caseIndex) {
      case 0:
        return ((MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
      case 1:
        return ((MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
      case 2:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda2 = (MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2);
        object = unitValue;
        multiCaseSuspendLambda2.invokeSuspend(unitValue);
        return object;
      case 3:
        return ((MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
      case 4:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda22 = (MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2);
        object = unitValue;
        multiCaseSuspendLambda22.invokeSuspend(unitValue);
        return object;
      case 5:
        return ((MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
      case 6:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda23 = (MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2);
        object = unitValue;
        multiCaseSuspendLambda23.invokeSuspend(unitValue);
        return object;
      case 7:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda24 = (MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2);
        object = unitValue;
        multiCaseSuspendLambda24.invokeSuspend(unitValue);
        return object;
      case 8:
        return ((MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
      case 9:
        return ((MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
      case 10:
        return ((MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
      case 11:
        return ((MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
      case 12:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda25 = (MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2);
        object = unitValue;
        multiCaseSuspendLambda25.invokeSuspend(unitValue);
        return object;
      case 13:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda26 = (MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2);
        object = unitValue;
        multiCaseSuspendLambda26.invokeSuspend(unitValue);
        return object;
      case 14:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda27 = (MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2);
        object = unitValue;
        multiCaseSuspendLambda27.invokeSuspend(unitValue);
        return object;
      case 15:
        return ((MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
      case 16:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda28 = (MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2);
        object = unitValue;
        multiCaseSuspendLambda28.invokeSuspend(unitValue);
        return object;
      case 17:
        return ((MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
      case 18:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda29 = (MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2);
        object = unitValue;
        multiCaseSuspendLambda29.invokeSuspend(unitValue);
        return object;
      case 19:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda210 = (MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2);
        object = unitValue;
        multiCaseSuspendLambda210.invokeSuspend(unitValue);
        return object;
      case 20:
        return ((MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
      case 21:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda211 = (MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2);
        object = unitValue;
        multiCaseSuspendLambda211.invokeSuspend(unitValue);
        return object;
      case 22:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda212 = (MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2);
        object = unitValue;
        multiCaseSuspendLambda212.invokeSuspend(unitValue);
        return object;
      // Cases 23, 24, 26 and 27 cast obj to the receiver type their body reads from state instead
      // of to a scope; case 23 also ignores the body's result.
      case 23:
        ((MultiCaseSuspendLambda2) create((AccountEvent) obj, (Continuation) obj2)).invokeSuspend(unitValue);
        return unitValue;
      case 24:
        return ((MultiCaseSuspendLambda2) create((SessionStore) obj, (Continuation) obj2)).invokeSuspend(unitValue);
      case 25:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda213 = (MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2);
        object = unitValue;
        multiCaseSuspendLambda213.invokeSuspend(unitValue);
        return object;
      case 26:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda214 = (MultiCaseSuspendLambda2) create((DialogRequest) obj, (Continuation) obj2);
        object = unitValue;
        multiCaseSuspendLambda214.invokeSuspend(unitValue);
        return object;
      case 27:
        return ((MultiCaseSuspendLambda2) create((Map) obj, (Continuation) obj2)).invokeSuspend(unitValue);
      case 28:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda215 = (MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2);
        object = unitValue;
        multiCaseSuspendLambda215.invokeSuspend(unitValue);
        return object;
      default:
        MultiCaseSuspendLambda2 multiCaseSuspendLambda216 = (MultiCaseSuspendLambda2) create((CoroutineScope) obj, (Continuation) obj2);
        object = unitValue;
        multiCaseSuspendLambda216.invokeSuspend(unitValue);
        return object;
    }
  }

  /**
   * Runs the body chosen by caseIndex with the captured state and argument; obj is only handed to
   * the same leading call at the start of each body.
   */
  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      switch (this.caseIndex) {
        // Fetches an image through the API's HTTP client and returns its bytes. A JSON reply, a
        // non-200 status or a non-image type is thrown as a web-service error, and the response is
        // closed on every path.
        case 0: {
          androidx.glance.appwidget.protobuf.o.u0(obj);
          MoodleApi api = ((ProfilePictureRepository) this.state).api;
          PictureRequest request = (PictureRequest) this.argument;
          api.getClass();
          Set scopes = MoodleApi.SCOPES;
          HttpResult response = HttpCalls.execute(api.session.http.client, request, new RequestCustomizer((byte) 13));
          int code = response.code;
          HttpBody body = response.body;
          byte[] bytes;
          try {
            ContentTypeValue contentType = body.contentType();
            String rawType;
            // The body's content type wins; the Content-Type header is used only when the body
            // reports none.
            if (contentType == null || (rawType = contentType.value) == null) {
              rawType = HttpResult.header(response, "Content-Type");
            }
            String essence = HttpCalls.essence(rawType);
            // The JSON check runs before the status check, so a JSON reply with any status
            // surfaces as the parsed error. If parsing yields no error, the reply becomes
            // MalformedResponse instead. At most 65536 bytes are read for parsing, through
            // peekBody.
            if (Checks.areEqual(essence, "application/json")) {
              com.google.gson.a gson = MoodleWebserviceError.gson;
              MoodleWebserviceError moodleError = MoodleErrorParser.parse(response.peekBody(65536L).text());
              if (moodleError != null) {
                throw moodleError;
              }
              throw new MoodleWebserviceError.MalformedResponse("json in place of a file");
            }
            if (code != 200) {
              throw new MoodleWebserviceError.HttpStatus(code);
            }
            // The "image/" prefix check is case-sensitive, and a missing type is reported as an
            // empty string.
            if (essence == null || !StringsKt.startsWith(essence, "image/", false)) {
              throw new MoodleWebserviceError.MalformedResponse(essence == null ? "" : essence);
            }
            bytes = body.bytes();
          } catch (Throwable t) {
            n90.closeFinally(response, t);
            throw t;
          }
          response.close();
          return bytes;
        }
        // Returns true when the upper bound of the range built from all the course settings is
        // above 30, for example an upper bound of 31.
        case 1: {
          androidx.glance.appwidget.protobuf.o.u0(obj);
          Iterable<ConfigEntry> courses = (Iterable<ConfigEntry>) (List) this.argument;
          ConfigBuilder ps2 = new ConfigBuilder();
          for (ConfigEntry course : courses) {
            ps2.add(course.setting);
          }
          return ((Number) ps2.build().spec.range().getUpper()).intValue() > 30;
        }
        // Removes the sign-ins for the student id that the hasLeft method reference matches.
        // updateSignal is signalled in finally, so it fires whether or not the removal throws.
        case 2: {
          SignInRegistry session = (SignInRegistry) this.state;
          androidx.glance.appwidget.protobuf.o.u0(obj);
          try {
            session.getClass();
            String studentId3 = (String) this.argument;
            SignInRegistry self = (SignInRegistry) this.state;
            session.removeMatching(new MethodRef(1, self, SignInRegistry.class, "hasLeft",
                "hasLeft(Lorg/landevia/app/tigerduck/shared/account/SignIn;)Z", 0, (byte) 1), studentId3);
          } finally {
            session.updateSignal.signal();
          }
          return UnitValue.INSTANCE;
        }
        // Checks the current account's inbox and returns one object that describes the outcome. No
        // account gives CheckCancelled, muted or disabled notifications give NotificationsOff, and
        // a locked gate gives CheckBlocked. A new or recreated mailbox gives InboxReset, no new
        // UIDs give NoNewMail, and a successful run gives NewMail with the unread count.
        case 3: {
          androidx.glance.appwidget.protobuf.o.u0(obj);
          MailAccount account = ((MailInboxChecker) this.state).accounts.currentAccount();
          if (account == null) {
            return CheckCancelled.INSTANCE;
          }
          SignIn signIn = account.signIn;
          MailCredentials creds = account.credentials;
          if (!((MailInboxChecker) this.state).prefs.isMuted()
              && ((MailInboxChecker) this.state).prefs.store.getBoolean("notifications_enabled", true)) {
            // Only foreground-triggered checks are throttled. Example: a last check at 10000 and
            // now at 65000 differ by 55000, which is under 60000, so CheckThrottled is returned.
            // The new timestamp is saved before any network work, so a check that later fails
            // still counts.
            if ((CheckTrigger) this.argument == CheckTrigger.FOREGROUND) {
              long now = System.currentTimeMillis();
              if (now - ((MailInboxChecker) this.state).prefs.store.getLong("last_foreground_check_at", 0L) < 60000L) {
                return CheckThrottled.INSTANCE;
              }
              ((MailInboxChecker) this.state).prefs.store.edit().putLong("last_foreground_check_at", now).apply();
            }
            if (!((MailInboxChecker) this.state).accounts.gate.isLocked()) {
              // isStillActive2 is evaluated again at each step that could notify or store state,
              // so a sign-in that ends mid-check stops both.
              SignInCheck isStillActive2 = new SignInCheck(signIn, (byte) 12);
              Exception failure;
              try {
                MailClient client = ((MailInboxChecker) this.state).clientFactory.open(creds);
                MailInboxChecker syncer2 = (MailInboxChecker) this.state;
                Object checkResult;
                try {
                  // The labeled block lets each early outcome set checkResult and still fall
                  // through to client.close().
                  check: {
                    FolderStatus inbox2 = client.selectFolder("INBOX");
                    long lastUidNext2;
                    // The stored UID values are read, and reset if needed, under syncer2.lock so
                    // that this cannot interleave with other code holding that lock.
                    synchronized (syncer2.lock) {
                      if (!((Boolean) isStillActive2.invoke()).booleanValue()) {
                        checkResult = CheckCancelled.INSTANCE;
                        break check;
                      }
                      lastUidNext2 = syncer2.prefs.store.getLong("inbox_seen_uid_next", 0L);
                      if (inbox2.uidValidity != syncer2.prefs.store.getLong("inbox_uid_validity", 0L) || lastUidNext2 <= 0L) {
                        // The mailbox was recreated or never seen: start over from its current next UID.
                        MailPrefs inboxChanged2 = syncer2.prefs;
                        long currentUidValidity2 = inbox2.uidValidity;
                        inboxChanged2.store.edit().putLong("inbox_uid_validity", currentUidValidity2).apply();
                        syncer2.prefs.setSeenUidNext(inbox2.uidNext);
                        // On a reset no messages are notified; later checks compare against the
                        // stored next UID.
                        checkResult = new InboxReset(inbox2.uidNext);
                        break check;
                      }
                    }
                    // A server uidNext at or below the stored value means nothing has arrived
                    // since the last check.
                    if (inbox2.uidNext <= lastUidNext2) {
                      checkResult = NoNewMail.INSTANCE;
                      break check;
                    }
                    Iterable summaries2 = client.fetchSince(lastUidNext2);
                    ArrayList newMessages3 = new ArrayList();
                    for (Object element : summaries2) {
                      // Only messages whose UID is at least the stored next UID count as new, even
                      // if fetchSince returns older ones.
                      if (((MessageSummary) element).uid >= lastUidNext2) {
                        newMessages3.add(element);
                      }
                    }
                    Iterator iterator = newMessages3.iterator();
                    // nextExclusive2 is one past the highest new UID; new UIDs 12 and 15 give 16.
                    // With no new messages, the server's uidNext is used instead.
                    Long nextExclusive2;
                    if (!iterator.hasNext()) {
                      nextExclusive2 = null;
                    } else {
                      nextExclusive2 = Long.valueOf(((MessageSummary) iterator.next()).uid + 1L);
                      while (iterator.hasNext()) {
                        Long candidate = Long.valueOf(((MessageSummary) iterator.next()).uid + 1L);
                        if (((Comparable) nextExclusive2).compareTo((Object) candidate) < 0) {
                          nextExclusive2 = candidate;
                        }
                      }
                    }
                    long nextUid2 = nextExclusive2 != null ? nextExclusive2.longValue() : inbox2.uidNext;
                    MuteRules muteRules2 = syncer2.prefs.muteRules();
                    Instant syncStartedAt2 = Instant.ofEpochMilli(System.currentTimeMillis());
                    ArrayList unread2 = new ArrayList();
                    int size = newMessages3.size();
                    for (int index = 0; index < size; index++) {
                      Object element2 = newMessages3.get(index);
                      MessageSummary summary = (MessageSummary) element2;
                      MessageFlags flags = summary.flags;
                      // Seen and deleted messages are left out, as are those the mute rules match.
                      // A missing received time is replaced by the sync start time for the rule
                      // check.
                      if (!flags.seen && !flags.deleted) {
                        Instant receivedAt = summary.receivedAt;
                        if (receivedAt == null) {
                          receivedAt = syncStartedAt2;
                        }
                        if (!muteRules2.matches(summary, receivedAt)) {
                          unread2.add(element2);
                        }
                      }
                    }
                    if (!((Boolean) isStillActive2.invoke()).booleanValue()) {
                      checkResult = CheckCancelled.INSTANCE;
                      break check;
                    }
                    // If the sign-in ends right after the notification is shown, that notification
                    // is cancelled again and the check reports cancellation.
                    if (!unread2.isEmpty()) {
                      syncer2.notifier.showNewMail(unread2);
                      if (!((Boolean) isStillActive2.invoke()).booleanValue()) {
                        syncer2.notifier.cancelNewMail(unread2);
                        checkResult = CheckCancelled.INSTANCE;
                        break check;
                      }
                    }
                    // The stored next UID only moves forward, as the max with the stored value. It
                    // moves only if the sign-in is still active and the UID validity has not
                    // changed meanwhile.
                    synchronized (syncer2.lock) {
                      if (((Boolean) isStillActive2.invoke()).booleanValue()
                          && syncer2.prefs.store.getLong("inbox_uid_validity", 0L) == inbox2.uidValidity) {
                        MailPrefs prefs2 = syncer2.prefs;
                        prefs2.setSeenUidNext(Math.max(prefs2.store.getLong("inbox_seen_uid_next", 0L), nextUid2));
                      }
                    }
                    // processNewMessages receives only the unread, unmuted messages, together with
                    // the same liveness check.
                    syncer2.processNewMessages(client, inbox2.uidValidity, unread2, isStillActive2);
                    checkResult = new NewMail(unread2.size());
                  }
                } catch (Throwable t) {
                  n90.closeFinally(client, t);
                  throw t;
                }
                client.close();
                return checkResult;
              } catch (CancellationException e2) {
                throw e2;
              } catch (Exception ex) {
                failure = ex;
              }
              // A failure after the sign-in has ended is reported as cancellation rather than as
              // an error.
              if (!((Boolean) isStillActive2.invoke()).booleanValue()) {
                return CheckCancelled.INSTANCE;
              }
              MailError error2 = MailErrorMapper.map(failure);
              if (error2 instanceof MailError.AuthFailed) {
                // When reportAuthFailure returns false, the check ends with CheckCancelled and
                // posts no notification.
                if (!((MailInboxChecker) this.state).accounts.reportAuthFailure(signIn)) {
                  return CheckCancelled.INSTANCE;
                }
                MailNotifier notifier2 = ((MailInboxChecker) this.state).notifier;
                Context context = notifier2.context;
                // An auth failure posts notification 40999, whose tap intent uses request code
                // 40999 and "schoolMail", and then a summary notification with tap code 41000. The
                // notifier setup is initialized first if it has not been yet.
                if (notifier2.canNotify()) {
                  NotifierSetup setup = notifier2.setup;
                  if (!setup.initialized) {
                    setup.initialize();
                  }
                  NotificationPoster mgr2 = notifier2.manager();
                  NotificationSpec builder = NotificationBuilders.create(notifier2.context, "system", null, 6);
                  builder.title = NotificationSpec.limit(context.getString(R.string.school_mail_auth_failed_notification_title));
                  builder.text = NotificationSpec.limit(context.getString(R.string.school_mail_auth_failed_notification_text));
                  builder.setFlag(16, true);
                  NotificationKind channel2 = NotificationKind.MAIL;
                  builder.categoryCode = channel2.code;
                  builder.contentIntent = notifier2.tapIntent(40999, "schoolMail");
                  mgr2.post(null, 40999, builder.build());
                  NotificationKind.notifySummary(channel2, notifier2.context, notifier2.tapIntent(41000, "schoolMail"), 0L, 4);
                }
              }
              // Every other mapped error ends here, and so does an auth failure that was reported.
              return new CheckFailed(error2);
            }
            return CheckBlocked.INSTANCE;
          }
          return NotificationsOff.INSTANCE;
        }
        case 4: {
          androidx.glance.appwidget.protobuf.o.u0(obj);
          MailService service = (MailService) this.state;
          // The event is cast to SignedInEvent. A null email stays null, and no owner can equal
          // it, so the store is cleared.
          String email2 = ((SignedInEvent) (AccountEvent) this.argument).email;
          Set knownKeys = MailService.KNOWN_KEYS;
          String normalizedEmail = null;
          if (email2 != null) {
            normalizedEmail = email2.toLowerCase(Locale.ROOT);
          }
          OwnerStore ownerStore = service.ownerStore;
          // The owner is cleared when there is none, when it differs from the signed-in email, or
          // when it differs from the current email. The email is lowercased with Locale.ROOT, so the
          // match does not depend on the device locale.
          synchronized (ownerStore) {
            // Reading and clearing inside one block synchronized on ownerStore keeps other code
            // that locks it from changing the owner in between.
            String owner = ownerStore.owner();
            if (owner == null || !owner.equals(normalizedEmail) || !owner.equals(service.currentEmail())) {
              ownerStore.clear();
            }
          }
          return UnitValue.INSTANCE;
        }
        // Encodes the draft and writes the encoded message into an in-memory buffer, returning the
        // bytes.
        case 5: {
          androidx.glance.appwidget.protobuf.o.u0(obj);
          EncodedMessage request2 = ((MailService) this.state).messageEncoder.encode((DraftMessage) this.argument);
          ByteArrayOutputStream out2 = new ByteArrayOutputStream();
          ((WritableMessage) request2.message).writeTo(out2);
          byte[] byteArray2 = out2.toByteArray();
          byteArray2.getClass();
          return byteArray2;
        }
        // Reschedules mail sync from a broadcast. Failures other than cancellation are only
        // logged, by class name. finish() runs in finally, so the pending broadcast result is
        // released on every path, cancellation included.
        case 6: {
          BroadcastReceiver.PendingResult pendingResult3 = (BroadcastReceiver.PendingResult) this.argument;
          androidx.glance.appwidget.protobuf.o.u0(obj);
          try {
            MailRescheduleReceiver mailRescheduleReceiver2 = (MailRescheduleReceiver) this.state;
            LazyRef scheduler = mailRescheduleReceiver2.scheduler;
            // If the scheduler was never set, the resulting exception is caught below and logged
            // like any other failure.
            if (scheduler == null) {
              Checks.throwUninitialized("scheduler");
              throw null;
            }
            ((MailSyncScheduler) scheduler.get()).reschedule();
          } catch (CancellationException e) {
            throw e;
          } catch (Throwable t) {
            Log.w("MailRescheduleReceiver", "reschedule failed: ".concat(t.getClass().getSimpleName()));
          } finally {
            pendingResult3.finish();
          }
          return UnitValue.INSTANCE;
        }
        // Recreates the activity only when its text scale config differs from the captured one.
        case 7: {
          androidx.glance.appwidget.protobuf.o.u0(obj);
          TextScaleConfig tp2 = (TextScaleConfig) this.state;
          MainActivityHost mainActivity2 = (MainActivityHost) this.argument;
          if (!tp2.equals(mainActivity2.textScaleConfig)) {
            mainActivity2.recreate();
          }
          return UnitValue.INSTANCE;
        }
        // Passes the captured string to the processor's handler and returns the handler's result.
        case 8:
          androidx.glance.appwidget.protobuf.o.u0(obj);
          return ((InputProcessor) this.state).handler.invoke((String) this.argument);
        // Prepares the directory first, then walks it top-down, maps each entry with FileLambda 27
        // and keeps those passing FileLambda 28. The walk is lazy, so it only runs inside toList,
        // after prepare.
        case 9: {
          androidx.glance.appwidget.protobuf.o.u0(obj);
          FileStore db2 = (FileStore) this.state;
          File path = (File) this.argument;
          db2.prepare(path);
          MappedSequence mapped = SequenceOps.map(FilesKt.walkTopDown(path), new FileLambda((byte) 27));
          FileLambda filter = new FileLambda((byte) 28);
          return SequenceOps.toList(new FilteredSequence(mapped, filter, (byte) 1));
        }
        // Runs the action only when the predicate yields true, and returns the predicate's value
        // either way.
        case 10: {
          androidx.glance.appwidget.protobuf.o.u0(obj);
          Thunk predicate2 = (Thunk) this.state;
          Object initialValue2 = predicate2.invoke();
          Thunk action2 = (Thunk) this.argument;
          if (((Boolean) initialValue2)) {
            action2.invoke();
          }
          return initialValue2;
        }
        case 11:
          return computeCacheTime(obj);
        // Raises the counter's maximum when more seats are taken than it allows, and never lowers
        // it: max 3 with 5 taken gives 5, and 2 taken leaves 3.
        case 12: {
          androidx.glance.appwidget.protobuf.o.u0(obj);
          SeatSource takenSeats2 = (TakenSeats) this.state;
          int taken2 = takenSeats2.count();
          SeatCounter seatCounter2 = (SeatCounter) this.argument;
          if (taken2 > seatCounter2.getMax()) {
            seatCounter2.setMax(takenSeats2.count());
          }
          return UnitValue.INSTANCE;
        }
        // Copies the source's current value into the holder.
        case 13:
          androidx.glance.appwidget.protobuf.o.u0(obj);
          ((ValueHolder) this.argument).setValue(((ValueSource) this.state).current());
          return UnitValue.INSTANCE;
        // Reads the system camera ids, turns each one into a CameraId and passes the resulting
        // list to presence and to the completer. If listing fails, presence and the completer
        // receive the exception instead of a list.
        case 14: {
          androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.argument;
          CameraPresenceSource presence = (CameraPresenceSource) this.state;
          androidx.glance.appwidget.protobuf.o.u0(obj);
          try {
            String[] systemCameraIds = ((CameraManager) presence.cameraManager).getCameraIdList();
            systemCameraIds.getClass();
            ArrayList newCameraIds = new ArrayList<>();
            for (String s : systemCameraIds) {
              CameraId candidateId;
              try {
                s.getClass();
                candidateId = CameraIdFactory.create(s);
              } catch (IllegalArgumentException e) {
                // A single id the factory rejects is logged and skipped, so it does not fail the
                // whole refresh.
                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + s, e);
                candidateId = null;
              }
              if (candidateId != null) {
                newCameraIds.add(candidateId);
              }
            }
            newCameraIds.toString();
            presence.update(newCameraIds, null);
            completer.b(newCameraIds);
          } catch (Exception e) {
            Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e);
            presence.update(null, e);
            completer.d(e);
          }
          return UnitValue.INSTANCE;
        }
        case 15: {
          CoroutineScope coroutineScope2 = (CoroutineScope) this.state;
          androidx.glance.appwidget.protobuf.o.u0(obj);
          FileCache cache = (FileCache) this.argument;
          ArrayList remainingNames2 = cache.remainingFiles();
          // The directory is deleted only when no files remain. A failing delete is wrapped in the
          // Ref.ObjectRef, not thrown. Otherwise the leftover names are reported and null is
          // returned.
          if (remainingNames2.isEmpty()) {
            Object deleteResult2;
            try {
              // File.delete returns false rather than throwing when the directory cannot be
              // removed, so the boxed result may also be false.
              deleteResult2 = cache.directory.delete();
            } catch (Throwable deleteError) {
              deleteResult2 = ResultKt.createFailure(deleteError);
            }
            return ResultBoxes.box(deleteResult2);
          }
          // The leftover names are joined into one message for Diagnostics.report, and the case
          // returns null.
          Diagnostics.report("could not delete ".concat(CollectionUtils.joinToString(remainingNames2, null, null, null, new NameFormatter((byte) 27), 31)));
          return null;
        }
        // Registers anonymously with the backend and returns unit on success. An unsuccessful
        // response is classified and thrown as BackendException, with the status code and body
        // text in its message. The response is closed on both paths.
        case 16: {
          androidx.glance.appwidget.protobuf.o.u0(obj);
          RegistrationClient client2 = (RegistrationClient) this.state;
          HttpResult response = ((PendingCall) ((BackendService) client2.services.create(client2.config()))
              .registerAnonymous((RegistrationRequest) this.argument)).execute();
          try {
            if (!response.successful) {
              Set knownKinds = BackendErrorKind.KNOWN;
              BackendErrorKind kind = BackendErrors.classify(response);
              String message = "anonymous register failed: HTTP " + response.code + " " + response.body.text();
              throw new BackendException(kind, message);
            }
          } catch (Throwable t) {
            n90.closeFinally(response, t);
            throw t;
          }
          response.close();
          return UnitValue.INSTANCE;
        }
        // Runs the captured function on the scope's dispatcher, launched from GlobalScope with
        // CoroutineStart.UNDISPATCHED so that it begins in the current thread. The result then
        // goes into completion, and the code waits for it by blocking.
        case 17: {
          androidx.glance.appwidget.protobuf.o.u0(obj);
          ContextElement element = ((CoroutineScope) this.state).getContext().get(ContinuationInterceptor.Key);
          element.getClass();
          ContextDispatcher dispatcher = (ContextDispatcher) element;
          CompletableResult completion = new CompletableResult();
          CoroutineLauncher.start(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED,
              new ResultForwarder(completion, (Function2) this.argument, null));
          Object outcome;
          // Blocks until the result is available, retrying when the wait is interrupted.
          while (!completion.isCompleted()) {
            try {
              // lets the InterruptedException handler below compile
              if (false) {
                throw (InterruptedException) null;
              }
              // BlockingRunner.run gets the dispatcher and an AwaitTask on completion. An
              // InterruptedException restarts the wait while the result is still pending.
              outcome = BlockingRunner.run(dispatcher, new AwaitTask(completion, null, (byte) 1));
            } catch (InterruptedException interrupted) {
              continue;
            }
            return outcome;
          }
          // Reached when the result completed before the first wait or after an interrupted one.
          outcome = completion.getCompleted();
          return outcome;
        }
        // The started flag makes repeated runs call start only once per config.
        case 18: {
          androidx.glance.appwidget.protobuf.o.u0(obj);
          MailConfig config = (MailConfig) this.state;
          StartOptions options = (StartOptions) this.argument;
          if (!config.started) {
            config.started = true;
            config.start(options);
          }
          return UnitValue.INSTANCE;
        }
        // Clears the pending selection once the form state holds a selection.
        case 19:
          androidx.glance.appwidget.protobuf.o.u0(obj);
          if (((FormState) ((ValueHolder) this.argument).getValue()).selection != null) {
            ((SelectionCache) this.state).pending = null;
          }
          return UnitValue.INSTANCE;
        case 20:
          return buildAttachmentList(obj);
        // Stores the new filter only if it differs from the current record. onChanged fires only
        // when the derived current() value changes as well, so a new record with the same
        // current() does not notify.
        case 21: {
          androidx.glance.appwidget.protobuf.o.u0(obj);
          RecordSelector selector = (RecordSelector) this.state;
          RecordFilter record2 = (RecordFilter) this.argument;
          if (!record2.equals(selector.record)) {
            RecordFilter previous2 = selector.current();
            selector.record = record2;
            if (!Checks.areEqual(selector.current(), previous2)) {
              selector.onChanged(selector.current());
            }
          }
          return UnitValue.INSTANCE;
        }
        // Invokes the captured close action when the screen state asks to close.
        case 22:
          androidx.glance.appwidget.protobuf.o.u0(obj);
          if (((ScreenState) ((ValueHolder) this.argument).getValue()).shouldClose) {
            ((Thunk) this.state).invoke();
          }
          return UnitValue.INSTANCE;
        // Any account event other than IdleAccountEvent offers a ResetState. compareAndSet is
        // called with null as the expected value.
        case 23: {
          AccountEvent event = (AccountEvent) this.state;
          androidx.glance.appwidget.protobuf.o.u0(obj);
          if (!(event instanceof IdleAccountEvent)) {
            MutableFlowState states = ((SessionViewModel) this.argument).state;
            ResetState value = new ResetState(null);
            states.getClass();
            states.compareAndSet(null, value);
          }
          return UnitValue.INSTANCE;
        }
        // Returns the session the store holds under the worker's key.
        case 24: {
          androidx.glance.appwidget.protobuf.o.u0(obj);
          SessionStore store = (SessionStore) this.state;
          String workerKey = ((SessionWorker) this.argument).k;
          return (SessionHandle) store.sessions.get(workerKey);
        }
        // When the chrome is visible, records that in the holder before hiding it; when it is
        // already hidden, nothing changes.
        case 25: {
          androidx.glance.appwidget.protobuf.o.u0(obj);
          ChromeState chromeState2 = ((DialogController) this.state).chrome;
          if (((Boolean) chromeState2.visible.getValue()).booleanValue()) {
            ((ValueHolder) this.argument).setValue(Boolean.TRUE);
            chromeState2.visible.setValue(Boolean.FALSE);
          }
          return UnitValue.INSTANCE;
        }
        // Sends the receiver request into the controller's channel.
        case 26: {
          DialogRequest state2 = (DialogRequest) this.state;
          androidx.glance.appwidget.protobuf.o.u0(obj);
          ((DialogController) this.argument).channel.send(state2);
          return UnitValue.INSTANCE;
        }
        case 27:
          return mergeNestedMaps(obj);
        case 28:
          return launchStateUpdates(obj);
        // Recomputes the count from the candidate ids and stores it in the setting under the
        // setting's lock. An empty set leaves the setting untouched.
        default: {
          androidx.glance.appwidget.protobuf.o.u0(obj);
          if (!((Set) this.state).isEmpty()) {
            Collection candidateIds3 = (Collection) (Set) this.state;
            ConfigResolver resolver = new ConfigResolver(candidateIds3, true);
            ResolvedConfig resolved;
            if (((ConfigBuilder) resolver.builder.getValue()).isValid()) {
              resolved = resolver.resolve();
            } else {
              resolved = null;
            }
            // An invalid builder, or a resolved count of -1, falls back to 1.
            int intValue;
            if (resolved != null) {
              int count = resolved.spec.count;
              // -1 means no value was resolved
              intValue = count != -1 ? count : 1;
            } else {
              intValue = 1;
            }
            SynchronizedSetting setting;
            boolean changed;
            synchronized (((SynchronizedSetting) this.argument).lock) {
              setting = (SynchronizedSetting) this.argument;
              if (setting.value != intValue) {
                setting.value = intValue;
                changed = true;
              } else {
                changed = false;
              }
            }
            // onValueChanged runs after the lock is released and only when the value actually
            // changed, so listener code never runs while the lock is held.
            if (changed) {
              setting.onValueChanged();
            }
          }
          return UnitValue.INSTANCE;
        }
      }
    } catch (Throwable undeclared) {
      // Every throwable from a body passes through here, so CancellationException and checked
      // exceptions reach the caller as the same object, not wrapped.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Used by create for the receiver cases; state stays null until create assigns it.
   */
  public MultiCaseSuspendLambda2(Object argument, Continuation continuation, byte caseIndex) {
    super(2, continuation);
    this.caseIndex = caseIndex;
    this.argument = argument;
  }

  /**
   * Used for the cases that capture both values when the instance is created.
   */
  public MultiCaseSuspendLambda2(Object state, Object argument, Continuation continuation, byte caseIndex) {
    super(2, continuation);
    this.caseIndex = caseIndex;
    this.state = state;
    this.argument = argument;
  }

  /** Rethrows a checked throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown as is. The declared
    // return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
