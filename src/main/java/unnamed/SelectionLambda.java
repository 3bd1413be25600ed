/*
 * Two callbacks that link a StateHolder11 to one SelectionManager, chosen by the kind byte. Kind 0
 * takes a new SelectionSpan, stores it and rebuilds holder.selectedTexts from the manager's
 * subselections. Any other kind takes an ActionOwner, binds the holder to the manager and returns
 * a DisposeAction. It refuses a holder that is already bound to a different manager.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;
import androidx.compose.foundation.text.selection.SelectionManager;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class SelectionLambda implements Function1 {
    public final byte kind;
    public final StateHolder11 holder;
    public final SelectionManager container;

    public SelectionLambda(StateHolder11 holder, SelectionManager container, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.container = container;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        SelectionManager container = this.container;
        StateHolder11 holder = this.holder;
        switch (kind) {
            case 0:
                SelectionSpan span = (SelectionSpan) obj;
                Object buildSelectionSnapshot;
                holder.selection.setValue(span);
                EventDispatcher registry = container.registrar;
                // No selection, or no subselections at all, gives an empty list, and the
                // selectables are not sorted.
                if (container.getSelection() == null || registry.getSubselections().size == 0) {
                    buildSelectionSnapshot = CollectionsKt.emptyList();
                } else {
                    ArrayList snapshot = new ArrayList();
                    buildSelectionSnapshot = snapshot;
                    // The snapshot follows this ordering by position in the container's
                    // coordinates.
                    ArrayList reverseIterator = registry.sortedSelectables(container.getContainerCoordinates());
                    // Starting past the end makes previous() walk from the last selectable back to
                    // the first.
                    ListIterator li = reverseIterator.listIterator(reverseIterator.size());
                    // Find the last selectable with a non-empty selection.
                    while (true) {
                        int nextIndex;
                        if (li.hasPrevious()) {
                            SelectableItem selectable = (SelectableItem) li.previous();
                            SelectionSpan current = (SelectionSpan) registry.getSubselections().get(selectable.id);
                            // A missing entry, or one whose start and end offsets are equal,
                            // counts as collapsed and is passed over.
                            if (current == null || current.start.offset == current.end.offset) {
                                continue;
                            }
                            nextIndex = li.nextIndex();
                        } else {
                            // Reaching the front means every subselection is missing or collapsed,
                            // so -1 leaves the snapshot empty.
                            nextIndex = -1;
                        }

                        if (nextIndex != -1) {
                            int size = reverseIterator.size();
                            // Once one non-collapsed subselection exists, each selectable that has
                            // a subselection adds one text in sorted order, cut between
                            // TextRange.min and max of its packed offsets.
                            for (int j = 0; j < size; j++) {
                                SelectableItem selectable2 = (SelectableItem) reverseIterator.get(j);
                                SelectionSpan current2 = (SelectionSpan) registry.getSubselections().get(selectable2.id);
                                if (current2 != null) {
                                    AnnotatedText text = selectable2.getText();
                                    long start = com.google.crypto.tink.shaded.protobuf.n.m(current2.start.offset, current2.end.offset);
                                    snapshot.add(text.subSequence(TextRange.min(start), TextRange.max(start)));
                                }
                            }
                        }
                        // Only one pass gets here: continue loops back for skipped items, and
                        // every other path breaks.
                        break;
                    }
                }
                holder.selectedTexts.setValue(buildSelectionSnapshot);
                return UnitValue.INSTANCE;
            default:
                ActionOwner owner = (ActionOwner) obj;
                SelectionManager bound = holder.manager;
                DisposeAction result3 = null;
                // A holder already bound to another manager goes to throwIllegalState, and no
                // DisposeAction is created.
                if (bound != null && bound != container) {
                    CoroutineErrors.throwIllegalState("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                } else if (bound == null || bound == container) {
                    // A first bind, or a repeat bind to the same manager, stores the manager and
                    // creates a new DisposeAction for the pair.
                    holder.manager = container;
                    result3 = new DisposeAction(holder, container, (byte) 28);
                } else {
                    CoroutineErrors.throwIllegalState("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                }
                return result3;
        }
    }
}
