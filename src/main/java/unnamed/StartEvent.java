package unnamed;

/**
 * What one cell of the class grid holds for a day and period: a course block that starts there
 * (one course, {@link SoloStart}), or another kind of cell the grid builder makes. The grid keeps
 * one per day and period and tells them apart by type.
 */
public abstract class StartEvent {
}
