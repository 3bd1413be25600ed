/*
 * GradeItemState holding one state object, seeded with a FloatCompare of 0L.
 */
package unnamed;

public final class TimerState implements GradeItemState {
    public final b67 state = ComposeHelpers2.createState(new FloatCompare(0L));
}
