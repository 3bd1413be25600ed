package unnamed;

/**
 * What the timetable shows for now (TimetableViewModel2.currentSlotState): in class (InClass), after
 * the day's last class (AfterLast) or before the next one. Its kinds compare by their own fields.
 */
public abstract class CurrentSlotState {
}
