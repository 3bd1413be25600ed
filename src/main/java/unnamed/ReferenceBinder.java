/*
 * Collects flow items into one of three view models, picked by kind: 0 follows the imported class
 * table being shown, 1 applies a mail change and any other kind mirrors a ledger into taxonomy
 * state. getFunctionDelegate describes the matching method reference. equals and hashCode go
 * through that reference, so two collectors compare equal when their references do. State writes
 * use compareAndSet loops on MutableStateFlow, so a write that races with another one is rebuilt
 * from the newer value and retried rather than lost.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ReferenceBinder implements FlowCollector, FunctionAdapter {
    public final byte kind;
    /**
     * Must be the view model type that kind expects; a mismatch fails with ClassCastException in
     * emit or getFunctionDelegate.
     */
    public final ViewModel target;

    public ReferenceBinder(ViewModel target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (kind) {
            case 0:
                return new AdaptedFunctionReference(2, (ClassTableViewModel) target, ClassTableViewModel.class, "followShownTable",
                        "followShownTable(Lorg/landevia/app/tigerduck/data/sharing/ImportedClassTables;)V", 4);
            case 1:
                return new AdaptedFunctionReference(2, (MailViewModel) target, MailViewModel.class, "apply",
                        "apply(Lorg/landevia/app/tigerduck/mail/MailChange;)V", 4);
            default:
                return new AdaptedFunctionReference(2, (TaxonomyViewModel) target, TaxonomyViewModel.class, "mirror",
                        "mirror(Lorg/landevia/app/tigerduck/ui/screen/announcements/SubscriptionListSaves$Ledger;)V", 4);
        }
    }

    @Override
    public final Object emit(Object item, Continuation continuation) {
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ImportedClassTables tables = (ImportedClassTables) item;
                ClassTableViewModel viewModel = (ClassTableViewModel) target;
                MutableStateFlow displayed = viewModel.displayed;
                DisplayedTable current = (DisplayedTable) displayed.getValue();
                String semester = ((ShownClassTable) ((MutableStateFlow) viewModel.shownHolder.value).getValue()).semester;
                current.getClass();
                tables.getClass();
                semester.getClass();
                // Linear search for the person whose id equals shownPersonId; found stays null if
                // nobody matches.
                Iterator iterator = tables.people.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((ImportedPerson) found).id.equals(tables.shownPersonId));

                ImportedPerson person = (ImportedPerson) found;
                DisplayedTable next;
                // If the shown person id equals the displayed one (including both null), nothing
                // changes.
                if (Intrinsics.areEqual(person != null ? person.id : null, current.personId)) {
                    next = null;
                } else {
                    String personId;
                    if (person != null) {
                        personId = person.id;
                        // The current semester is kept if the person has it; otherwise the newest
                        // term is used, and if the person has no terms the old semester stays.
                        if (!person.getTermsNewestFirst().contains(semester)) {
                            String newest = (String) ListUtils.firstOrNull(person.getTermsNewestFirst());
                            if (newest != null) {
                                semester = newest;
                            }
                        }
                    } else {
                        // No matching person clears both person and semester, yet still counts as
                        // a switch.
                        semester = null;
                        personId = null;
                    }
                    // The switch counter grows on every change; 3 becomes 4.
                    int switches = current.switches + 1;
                    next = new DisplayedTable(personId, semester, switches);
                }

                if (next != null) {
                    // The selection is cleared only when the displayed table actually changed.
                    displayed.updateState(null, next);
                    viewModel.clearSelection();
                }
                return unit;
            }
            case 1: {
                MailChange change = (MailChange) item;
                MailViewModel viewModel = (MailViewModel) target;
                MutableStateFlow state = viewModel.state;
                // Changes are applied only when their generation is current and equals the
                // signed-in account; otherwise emit does nothing and returns Unit.
                if (change.generation().isCurrent() && Intrinsics.areEqual(change.generation(), viewModel.signedInAccount)) {
                    // Every accepted change bumps the counter and records the new value under the
                    // change's key; generation 5 becomes 6 and key k maps to 6.
                    viewModel.generation++;
                    viewModel.pendingGenerations.put(change.key(), viewModel.generation);
                    boolean isNoop = change instanceof Noop;
                    if (!isNoop) {
                        // Non-Noop changes are queued only while a pending list exists.
                        ArrayList pending = viewModel.pendingList;
                        if (pending != null) {
                            pending.add(change);
                        }
                    }
                    if (change instanceof SeenMark) {
                        SeenMark seenMark = (SeenMark) change;
                        String folder = seenMark.folder;
                        long uid = seenMark.uid;
                        folder.getClass();
                        // The key is the folder, a NUL character, then the uid, and is compared
                        // against each message's key().
                        String key = new StringBuilder(folder).append("\0").append(uid).toString();
                        Object expected;
                        ViewState current;
                        ArrayList messages;
                        ArrayList archived;
                        // The messages and archive lists are rebuilt from the latest state and
                        // then committed with compareAndSet; if another writer changed the state
                        // first, the loop rebuilds from the newer value.
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (ViewState) value;
                            Iterable items = current.messages;
                            int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
                            messages = new ArrayList<>(capacity);
                            for (MessageRef2 ref : (Iterable<MessageRef2>) items) {
                                // Only the matching message gets its seen flag replaced; all
                                // others are copied unchanged.
                                if (ref.key().equals(key)) {
                                    MailSummary summary = ref.summary;
                                    summary.getClass();
                                    ref = MessageRef2.copy(ref, MailSummary.withFlags(summary,
                                            SummaryChange.withSeen(summary.flags, ((SeenMark) change).seen, 30)));
                                }
                                messages.add(ref);
                            }
                            Iterable archivedItems = current.archived;
                            // A null archive list stays null.
                            if (archivedItems != null) {
                                int archivedCapacity = CollectionsKt.collectionSizeOrDefault(archivedItems, 10);
                                archived = new ArrayList<>(archivedCapacity);
                                for (MessageRef2 ref : (Iterable<MessageRef2>) archivedItems) {
                                    if (ref.key().equals(key)) {
                                        MailSummary summary = ref.summary;
                                        summary.getClass();
                                        ref = MessageRef2.copy(ref, MailSummary.withFlags(summary,
                                                SummaryChange.withSeen(summary.flags, ((SeenMark) change).seen, 30)));
                                    }
                                    archived.add(ref);
                                }
                            } else {
                                archived = null;
                            }
                        } while (!state.compareAndSet(expected,
                                ViewState.copy(current, null, null, null, null, messages, null, null, null, false, false, null, archived,
                                false, false, false, false, 0L, null, null, null, 1046511)));
                    } else if (change instanceof Remove) {
                        // Removal uses the same key form and the same retry loop, and drops the
                        // matching entries from both lists.
                        Remove remove = (Remove) change;
                        String folder = remove.folder;
                        long uid = remove.uid;
                        folder.getClass();
                        String key = new StringBuilder(folder).append("\0").append(uid).toString();
                        Object expected;
                        ViewState current;
                        ArrayList messages;
                        ArrayList archived;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (ViewState) value;
                            Iterable items = current.messages;
                            messages = new ArrayList<>();
                            for (Object element : items) {
                                if (!((MessageRef2) element).key().equals(key)) {
                                    messages.add(element);
                                }
                            }
                            Iterable archivedItems = current.archived;
                            if (archivedItems != null) {
                                archived = new ArrayList<>();
                                for (Object element : archivedItems) {
                                    if (!((MessageRef2) element).key().equals(key)) {
                                        archived.add(element);
                                    }
                                }
                            } else {
                                archived = null;
                            }
                        } while (!state.compareAndSet(expected,
                                ViewState.copy(current, null, null, null, null, messages, null, null, null, false, false, null, archived,
                                false, false, false, false, 0L, null, null, null, 1046511)));
                    } else {
                        // A change that is neither seen, remove nor Noop is logged and emit
                        // returns null.
                        if (!isNoop) {
                            PlatformLogger.logUnexpected();
                            return result;
                        }
                        // A Noop records the current generation against its folder.
                        viewModel.folderGenerations.put(((Noop) change).folder, viewModel.generation);
                    }
                }
                result = unit;
                return result;
            }
            default: {
                Ledger ledger = (Ledger) item;
                TaxonomyViewModel viewModel = (TaxonomyViewModel) target;
                // A null ledger is ignored.
                if (ledger != null) {
                    SignIn signIn = ledger.signIn;
                    // The sign-in must be the same instance the view model holds and still
                    // current; stale ledgers are dropped.
                    if (signIn == viewModel.signedInUser && signIn.isCurrent()) {
                        MutableStateFlow stateFlow = viewModel.stateFlow;
                        Object value;
                        // Retries until the rules and save from the ledger are written over the
                        // latest state.
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                TaxonomyState.copy((TaxonomyState) value, ledger.rules, null, null, ledger.save, 6))) {}
                    }
                }
                return unit;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Every kind uses the same delegate-based comparison.
        switch (kind) {
            case 0:
                return other instanceof FlowCollector && other instanceof FunctionAdapter
                        ? getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 1:
                return other instanceof FlowCollector && other instanceof FunctionAdapter
                        ? getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
            default:
                return other instanceof FlowCollector && other instanceof FunctionAdapter
                        ? getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
