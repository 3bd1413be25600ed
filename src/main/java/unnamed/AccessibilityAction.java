/*
 * Immutable value pairing a label with a FormService action. Equality and hashing use just these
 * two fields, and either field may be null.
 */
package unnamed;

public final class AccessibilityAction {

    /** 操作的用戶介面標籤。 */
    public final String label;

    /** 操作的執行內容。 */
    public final FormService action;

    /**
     * 建立具有給定 [label] 及 [action] 的 [AccessibilityAction]。
     *
     * @param label [AccessibilityAction.label] 的新實例值。
     * @param action [AccessibilityAction.action] 的新實例值。
     */
    public AccessibilityAction(String label, FormService action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AccessibilityAction)) return false;
        AccessibilityAction that = (AccessibilityAction) obj;
        // areEqual treats two nulls as equal and otherwise calls label.equals, so the null case
        // needs no separate check.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(label, that.label)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(action, that.action)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a null label with an action hash of 7 gives 0 * 31 + 7 = 7, which matches
        // equals treating two null labels as equal.
        int r0 = (label != null ? label.hashCode() : 0) * 31;
        r0 += action != null ? action.hashCode() : 0;
        return r0;
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ")";
    }
}
