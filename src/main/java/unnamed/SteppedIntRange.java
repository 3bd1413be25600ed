package unnamed;

import kotlin.ranges.IntProgression;

/** kotlin.ranges.IntProgression under another name: from first to last by step. */
public class SteppedIntRange extends IntProgression {
    public SteppedIntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
