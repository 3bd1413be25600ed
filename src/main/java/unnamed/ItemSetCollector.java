/*
 * Applies each emitted ChatEvent to a shared ItemList. Events of some kinds are added to the list
 * as themselves, while events of other kinds remove the item (or source) they carry. The classId
 * byte picks which set of event kinds an instance reacts to, and kinds outside that set are
 * ignored. Every branch returns UnitValue.INSTANCE without suspending, so emit finishes inside the
 * call.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ItemSetCollector implements FlowCollector {
    /**
     * Picks the branch in emit. Case 0 and every other value outside 1 to 4 handle seven event
     * kinds. Cases 1 to 3 handle ten kinds. Case 4 handles eight, leaving out FastSpec and
     * ItemRemovedEvent.
     */
    public final byte classId;
    /**
     * The list is mutated in place. Additions store the event object itself, while removals pass
     * the event's item or source field, not the event.
     */
    public final ItemList collection;

    /**
     * Takes the list first and the selector second, the reverse of the field order.
     */
    public ItemSetCollector(ItemList list, byte classId) {
        this.classId = classId;
        this.collection = list;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.classId) {
            case 0:
                ChatEvent event = (ChatEvent) value;
                // The instanceof tests run in order and the first match wins. An event that is an
                // instance of more than one listed type is handled only by the earliest of them.
                if (event instanceof FastSpec) {
                    this.collection.add(event);
                } else if (event instanceof ItemRemovedEvent) {
                    this.collection.remove(((ItemRemovedEvent) event).item);
                } else if (event instanceof CounterIncrementAlt) {
                    this.collection.add(event);
                } else if (event instanceof CounterDecrementAlt) {
                    this.collection.remove(((CounterDecrementAlt) event).item);
                } else if (event instanceof TimestampHolder) {
                    this.collection.add(event);
                } else if (event instanceof CounterDecrement) {
                    this.collection.remove(((CounterDecrement) event).item);
                } else if (event instanceof CounterDecrementOther) {
                    this.collection.remove(((CounterDecrementOther) event).item);
                }
                // An event of any type not tested above leaves the list unchanged.
                return UnitValue.INSTANCE;
            // Cases 1 to 3 repeat case 0's seven tests and then handle three more kinds.
            case 1:
                ChatEvent event2 = (ChatEvent) value;
                if (event2 instanceof FastSpec) {
                    this.collection.add(event2);
                } else if (event2 instanceof ItemRemovedEvent) {
                    this.collection.remove(((ItemRemovedEvent) event2).item);
                } else if (event2 instanceof CounterIncrementAlt) {
                    this.collection.add(event2);
                } else if (event2 instanceof CounterDecrementAlt) {
                    this.collection.remove(((CounterDecrementAlt) event2).item);
                } else if (event2 instanceof TimestampHolder) {
                    this.collection.add(event2);
                } else if (event2 instanceof CounterDecrement) {
                    this.collection.remove(((CounterDecrement) event2).item);
                } else if (event2 instanceof CounterDecrementOther) {
                    this.collection.remove(((CounterDecrementOther) event2).item);
                } else if (event2 instanceof MediumSpec) {
                    this.collection.add(event2);
                } else if (event2 instanceof ScrollClearEvent) {
                    this.collection.remove(((ScrollClearEvent) event2).item);
                } else if (event2 instanceof SourceWrapper) {
                    // SourceWrapper is the only kind whose removal uses its source field instead
                    // of item.
                    this.collection.remove(((SourceWrapper) event2).source);
                }
                return UnitValue.INSTANCE;
            // Same handling as case 1.
            case 2:
                ChatEvent event3 = (ChatEvent) value;
                if (event3 instanceof FastSpec) {
                    this.collection.add(event3);
                } else if (event3 instanceof ItemRemovedEvent) {
                    this.collection.remove(((ItemRemovedEvent) event3).item);
                } else if (event3 instanceof CounterIncrementAlt) {
                    this.collection.add(event3);
                } else if (event3 instanceof CounterDecrementAlt) {
                    this.collection.remove(((CounterDecrementAlt) event3).item);
                } else if (event3 instanceof TimestampHolder) {
                    this.collection.add(event3);
                } else if (event3 instanceof CounterDecrement) {
                    this.collection.remove(((CounterDecrement) event3).item);
                } else if (event3 instanceof CounterDecrementOther) {
                    this.collection.remove(((CounterDecrementOther) event3).item);
                } else if (event3 instanceof MediumSpec) {
                    this.collection.add(event3);
                } else if (event3 instanceof ScrollClearEvent) {
                    this.collection.remove(((ScrollClearEvent) event3).item);
                } else if (event3 instanceof SourceWrapper) {
                    this.collection.remove(((SourceWrapper) event3).source);
                }
                return UnitValue.INSTANCE;
            // Same handling as case 1.
            case 3:
                ChatEvent event4 = (ChatEvent) value;
                if (event4 instanceof FastSpec) {
                    this.collection.add(event4);
                } else if (event4 instanceof ItemRemovedEvent) {
                    this.collection.remove(((ItemRemovedEvent) event4).item);
                } else if (event4 instanceof CounterIncrementAlt) {
                    this.collection.add(event4);
                } else if (event4 instanceof CounterDecrementAlt) {
                    this.collection.remove(((CounterDecrementAlt) event4).item);
                } else if (event4 instanceof TimestampHolder) {
                    this.collection.add(event4);
                } else if (event4 instanceof CounterDecrement) {
                    this.collection.remove(((CounterDecrement) event4).item);
                } else if (event4 instanceof CounterDecrementOther) {
                    this.collection.remove(((CounterDecrementOther) event4).item);
                } else if (event4 instanceof MediumSpec) {
                    this.collection.add(event4);
                } else if (event4 instanceof ScrollClearEvent) {
                    this.collection.remove(((ScrollClearEvent) event4).item);
                } else if (event4 instanceof SourceWrapper) {
                    this.collection.remove(((SourceWrapper) event4).source);
                }
                return UnitValue.INSTANCE;
            // For example, with classId 4 a FastSpec fails every test here and the list is
            // unchanged, while with classId 0 the same event is added.
            case 4:
                ChatEvent event5 = (ChatEvent) value;
                if (event5 instanceof CounterIncrementAlt) {
                    this.collection.add(event5);
                } else if (event5 instanceof CounterDecrementAlt) {
                    this.collection.remove(((CounterDecrementAlt) event5).item);
                } else if (event5 instanceof TimestampHolder) {
                    this.collection.add(event5);
                } else if (event5 instanceof CounterDecrement) {
                    this.collection.remove(((CounterDecrement) event5).item);
                } else if (event5 instanceof CounterDecrementOther) {
                    this.collection.remove(((CounterDecrementOther) event5).item);
                } else if (event5 instanceof MediumSpec) {
                    this.collection.add(event5);
                } else if (event5 instanceof ScrollClearEvent) {
                    this.collection.remove(((ScrollClearEvent) event5).item);
                } else if (event5 instanceof SourceWrapper) {
                    this.collection.remove(((SourceWrapper) event5).source);
                }
                return UnitValue.INSTANCE;
            // Every classId not listed, negative values included, behaves exactly like case 0.
            default:
                ChatEvent event6 = (ChatEvent) value;
                if (event6 instanceof FastSpec) {
                    this.collection.add(event6);
                } else if (event6 instanceof ItemRemovedEvent) {
                    this.collection.remove(((ItemRemovedEvent) event6).item);
                } else if (event6 instanceof CounterIncrementAlt) {
                    this.collection.add(event6);
                } else if (event6 instanceof CounterDecrementAlt) {
                    this.collection.remove(((CounterDecrementAlt) event6).item);
                } else if (event6 instanceof TimestampHolder) {
                    this.collection.add(event6);
                } else if (event6 instanceof CounterDecrement) {
                    this.collection.remove(((CounterDecrement) event6).item);
                } else if (event6 instanceof CounterDecrementOther) {
                    this.collection.remove(((CounterDecrementOther) event6).item);
                }
                return UnitValue.INSTANCE;
        }
    }
}
