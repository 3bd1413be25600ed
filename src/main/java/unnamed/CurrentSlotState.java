package unnamed;

/**
 * What the timetable shows for now (TimetableState.resolveSlot, TimetableViewModel2.currentSlotState):
 * in class (InClass), after the last class (AfterLast), before the first (UpcomingSlot) or between
 * two (BetweenSlots).
 */
public abstract class CurrentSlotState {
}
