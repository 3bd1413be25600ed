/*
 * Holds a fixed int state with equality checks for several values, plus two mutable indices that
 * reset sets to -1.
 */
package unnamed;

public abstract class StateBase {
    public final int state;
    public int targetIndex = -1;
    /**
     * Starts at 0, unlike targetIndex, until reset sets it to -1.
     */
    public int lastIndex;

    public StateBase(final int state) {
        this.state = state;
    }

    public final boolean isState5() {
        return state == 5;
    }

    public final boolean isState4() {
        return state == 4;
    }

    public final boolean isState1() {
        return state == 1;
    }

    public final boolean isState7() {
        return state == 7;
    }

    public final boolean isState3() {
        return state == 3;
    }

    public final boolean isState2() {
        return state == 2;
    }

    public void reset() {
        this.lastIndex = -1;
        this.targetIndex = -1;
    }
}
