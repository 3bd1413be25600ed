/*
 * A two-mode coroutine body run against the main activity host; create and invoke both build a
 * fresh instance of the same mode. Mode 0 applies the host's orientation lock and returns unit.
 * Mode 1 gets the account's decrypted student id, which is absent in demo sessions. Holding the
 * held-send store's lock, it scans the stored directories, deletes every unreadable record and
 * every record owned by another account, and picks the earliest of the rest. From that send's
 * stored mode, source folder and uid it builds a result with SetMerger.build. It returns null when
 * there is no id or no send is left.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import kotlin.io.FilesKt;
import java.util.ArrayList;
import java.util.Iterator;

import org.landevia.app.tigerduck.MainActivityHost;
import org.landevia.app.tigerduck.data.model.mail.HeldSendDto;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class HeldSendsCollector extends SuspendLambda2 implements BinaryFunction {
    public final byte mode;
    public final MainActivityHost host;

    public HeldSendsCollector(MainActivityHost mainActivityHost, Continuation continuation, byte b) {
        // The 2 passed up is the arity, matching invoke's scope and continuation arguments.
        super(2, continuation);
        this.mode = b;
        this.host = mainActivityHost;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.mode;
        MainActivityHost mainActivityHost = this.host;
        switch (b) {
            case 0:
                return new HeldSendsCollector(mainActivityHost, continuation, (byte) 0);
            default:
                return new HeldSendsCollector(mainActivityHost, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                HeldSendsCollector heldSendsCollector = (HeldSendsCollector) create(scope, continuation);
                // Mode 0 drops invokeSuspend's result and returns unit, while mode 1 returns that
                // result, which may be null.
                heldSendsCollector.invokeSuspend(unit);
                return unit;
            default:
                HeldSendsCollector heldSendsCollector2 = (HeldSendsCollector) create(scope, continuation);
                return heldSendsCollector2.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        MainActivityHost mainActivityHost = this.host;
        switch (b) {
            case 0:
                androidx.glance.appwidget.protobuf.o.u0(obj);
                mainActivityHost.applyOrientationLock();
                return UnitValue.INSTANCE;
            default:
                androidx.glance.appwidget.protobuf.o.u0(obj);
                HeldSendStore heldSendStore = mainActivityHost.shareLinkStore;
                // Both the store and the account are late-initialized on the host, so using them
                // before setup throws instead of carrying on with null.
                if (heldSendStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("heldSends");
                    throw null;
                }
                AccountManager account = mainActivityHost.widgetRefresher;
                if (account == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mailAccount");
                    throw null;
                }
                // Demo sessions produce no id, so nothing is scanned or deleted and null is
                // returned.
                String studentId = account.signInSession.isDemo() ? null : account.getDecryptedStudentId();
                if (studentId != null) {
                    Held heldLatestForCurrentAccount;
                    // Deletes unreadable held sends and those of other accounts, then picks the first of the rest.
                    synchronized (heldSendStore) {
                        // listFiles returns null when the directory is missing or unreadable, and
                        // that case is treated as no entries.
                        File[] files = heldSendStore.baseDir.listFiles();
                        if (files == null) {
                            files = new File[0];
                        }
                        ArrayList directories = new ArrayList<>();
                        for (File file : files) {
                            // Only directories are scanned, and those named in protectedIds are
                            // left out, so they are never deleted here.
                            if (file.isDirectory() && !heldSendStore.protectedIds.contains(file.getName())) {
                                directories.add(file);
                            }
                        }
                        ArrayList helds = new ArrayList<>();
                        int size = directories.size();
                        for (int i = 0; i < size; i++) {
                            File directory = (File) directories.get(i);
                            HeldSendDto dto = heldSendStore.readRecord(directory);
                            Held held = dto != null ? heldSendStore.toHeld(directory.getName(), dto) : null;
                            // The owner must match the student id ignoring case, so owner AB12
                            // matches id ab12. A record that fails to read or convert, or that
                            // belongs to another account, is deleted along with its directory.
                            if (held == null || !held.owner.equalsIgnoreCase(studentId)) {
                                FilesKt.deleteRecursively(directory);
                                held = null;
                            }
                            if (held != null) {
                                helds.add(held);
                            }
                        }
                        Iterator iterator = helds.iterator();
                        Held earliest = null;
                        if (iterator.hasNext()) {
                            earliest = (Held) iterator.next();
                            while (iterator.hasNext()) {
                                Held candidate = (Held) iterator.next();
                                // Sorts by savedAtMs ascending, then by id, and a candidate
                                // replaces the pick only when it is strictly smaller. For example,
                                // saves at 500 and 300 pick the 300 one, and two saves at 300 pick
                                // the lower id.
                                int order = Long.valueOf(earliest.savedAtMs).compareTo(Long.valueOf(candidate.savedAtMs));
                                if (order == 0) {
                                    order = earliest.id.compareTo(candidate.id);
                                }
                                if (order > 0) {
                                    earliest = candidate;
                                }
                            }
                        }
                        heldLatestForCurrentAccount = earliest;
                    }
                    if (heldLatestForCurrentAccount != null) {
                        HeldFields parseCompose = heldLatestForCurrentAccount.fields;
                        HttpMethod mode = null;
                        // The stored mode string must equal an enum constant's name exactly; a
                        // null or unknown name falls back to NEW.
                        Iterator entries = HttpMethod.ENTRIES.iterator();
                        while (entries.hasNext()) {
                            HttpMethod entry = (HttpMethod) entries.next();
                            if (Intrinsics.areEqual(entry.name(), parseCompose.mode)) {
                                mode = entry;
                                break;
                            }
                        }
                        if (mode == null) {
                            mode = HttpMethod.NEW;
                        }
                        HttpMethod ghostMailbox = HttpMethod.NEW;
                        // A NEW send carries no source folder and no uid. Other modes keep the
                        // folder and keep the uid only if it is not negative, so uid -1 becomes
                        // null.
                        String heldMailbox = mode != ghostMailbox ? parseCompose.sourceFolder : null;
                        long j = parseCompose.sourceUid;
                        Long ghostUid = (mode == ghostMailbox || j < 0) ? null : j;
                        return SetMerger.build(mode, heldMailbox, ghostUid, null, null, heldLatestForCurrentAccount.id, 24);
                    }
                }
                return null;
        }
    }
}
