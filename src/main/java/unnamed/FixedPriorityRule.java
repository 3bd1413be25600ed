/*
 * Rule with a fixed priority. It never counts as empty, matches every cursor and reports the
 * priority type, and its verdict depends only on how the cursor offset compares with that
 * priority.
 */
package unnamed;

public final class FixedPriorityRule extends PriorityRuleBase {
    public final int priority;

    public FixedPriorityRule(ChildContext range, RuleScope type, int priority) {
        super(range, type);
        // Fails fast with a NullPointerException when no range is given.
        range.getClass();
        this.priority = priority;
    }

    public boolean isEmpty() {
        return false;
    }

    public int getPriority(LineCursor blockPosition) {
        return this.priority;
    }

    public Verdict evaluate(ChildContext input, LineCursor blockPosition) {
        input.getClass();
        // With priority 3, an offset of 2 gives PENDING and an offset of 3 or more gives READY.
        return blockPosition.offset < this.priority ? Verdict.PENDING : Verdict.READY;
    }

    public RuleType getType() {
        return RuleTypes.PRIORITY;
    }

    public boolean matches(LineCursor blockPosition) {
        return true;
    }
}
