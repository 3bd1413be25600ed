/*
 * Turns semantics changes on a layout node into autofill notifications. For each entry queued in
 * pendingChanges, applyChanges compares the snapshot passed in (the earlier state) with the node's
 * current getSemantics(). It checks the autofill type, text, toggle state and range one key at a
 * time and reports each appearance, removal or new value through the entry's handler. It then
 * shows or hides the node through the entry's notifier when the focused key comes or goes.
 * createSession only builds a session over the layout tree with an empty snapshot.
 */
package unnamed;

import android.view.autofill.AutofillValue;
import androidx.compose.runtime.changelist.ChangeList;
import androidx.compose.ui.autofill.AutofillType;
import androidx.compose.ui.autofill.AndroidAutofillManager;

public final class AutofillDelegate {
    public final ChildLayoutHolder node;
    public final LayoutTree layoutTree;
    public final AutofillOwner autofillOwner;
    /**
     * applyChanges walks this queue in order and casts each item to AndroidAutofillManager, so any
     * other item type throws ClassCastException there.
     */
    public final ChangeList pendingChanges;

    public AutofillDelegate(ChildLayoutHolder nodeCoordinator, LayoutTree layoutTree, AutofillOwnerImpl autofillOwner) {
        this.node = nodeCoordinator;
        this.layoutTree = layoutTree;
        this.autofillOwner = autofillOwner;
        this.pendingChanges = new ChangeList(2);
    }

    /**
     * Each call returns a new AutofillSession over the same layout tree and node, with a new empty
     * SemanticsSnapshot and the flag set to false.
     */
    public final AutofillSession createSession() {
        SemanticsSnapshot snapshot = new SemanticsSnapshot();
        return new AutofillSession(this.layoutTree, false, this.node, snapshot);
    }

    /**
     * semanticsSnapshot may be null, and then every previous value reads as null, so any key
     * present now counts as new; current semantics are read again for each entry and may also be
     * null.
     */
    public final void applyChanges(ChildLayoutHolder nodeCoordinator, SemanticsSnapshot semanticsSnapshot) {
        ChangeList changeList = this.pendingChanges;
        Object[] items = changeList.items;
        int size = changeList.size;
        for (int i = 0; i < size; i++) {
            AndroidAutofillManager pendingChange = (AndroidAutofillManager) items[i];
            // Forces a NullPointerException for a null queue entry before anything is sent for it.
            pendingChange.getClass();
            SemanticsSnapshot current = nodeCoordinator.getSemantics();
            int layoutId = nodeCoordinator.layoutId;
            AutofillHandler autofillHandler = pendingChange.handler;
            AutofillIdentity autofillIdentity = pendingChange.id;
            AutofillType previousType;
            // A missing key and a null snapshot both yield null, so the comparisons below treat
            // them the same way.
            if (semanticsSnapshot != null) {
                AccessibilityKey key = AutofillKeys.autofillTypeKey;
                Object obj = semanticsSnapshot.config.get(key);
                if (obj == null) {
                    obj = null;
                }
                previousType = (AutofillType) obj;
            } else {
                previousType = null;
            }
            AutofillType currentType;
            if (current != null) {
                AccessibilityKey key = AutofillKeys.autofillTypeKey;
                Object obj = current.config.get(key);
                if (obj == null) {
                    obj = null;
                }
                currentType = (AutofillType) obj;
            } else {
                currentType = null;
            }
            // When the current type is the disabled type, only that transition is reported and the
            // text, toggle and range checks are skipped; the focused-key check after this block
            // still runs.
            AutofillType disabledType = AnimationDefaults.disabledType;
            boolean nowDisabled = Objects2.equal(currentType, disabledType);
            // Stays 1 unless the check after the change comparisons finds the current semantics
            // null or without the focused key.
            int isFocusable = 1;
            if (nowDisabled) {
                // Reports false only on the step into the disabled type, not on every pass while
                // it stays disabled.
                if (!Objects2.equal(previousType, disabledType)) {
                    autofillHandler.dispatchFocus(autofillIdentity, layoutId, false);
                }
            } else {
                if (Objects2.equal(previousType, disabledType) && !Objects2.equal(currentType, disabledType)) {
                    autofillHandler.dispatchFocus(autofillIdentity, layoutId, true);
                }
                String previousText;
                if (semanticsSnapshot != null) {
                    AccessibilityKey key = AutofillKeys.textKey;
                    Object obj = semanticsSnapshot.config.get(key);
                    if (obj == null) {
                        obj = null;
                    }
                    ContentHolder contentHolder = (ContentHolder) obj;
                    if (contentHolder != null) {
                        previousText = contentHolder.text;
                    } else {
                        previousText = null;
                    }
                } else {
                    previousText = null;
                }
                String currentText;
                if (current != null) {
                    AccessibilityKey key = AutofillKeys.textKey;
                    Object obj = current.config.get(key);
                    if (obj == null) {
                        obj = null;
                    }
                    ContentHolder contentHolder = (ContentHolder) obj;
                    if (contentHolder != null) {
                        currentText = contentHolder.text;
                    } else {
                        currentText = null;
                    }
                } else {
                    currentText = null;
                }
                // A text change has three outcomes: null to a value reports true, a value to null
                // reports false, and a value to another value sends the new text only when the
                // type is the text type. Example: "ab" to "abc" with the text type sends
                // forText(truncateToMaxLength("abc")).
                if (!Objects2.equal(previousText, currentText)) {
                    if (previousText == null) {
                        autofillHandler.dispatchFocus(autofillIdentity, layoutId, true);
                    } else if (currentText == null) {
                        autofillHandler.dispatchFocus(autofillIdentity, layoutId, false);
                    } else if (Objects2.equal(currentType, AnimationDefaults.textType)) {
                        AutofillValue forText = AutofillValue.forText(LibraryComposeUtilsKt.truncateToMaxLength(currentText));
                        autofillHandler.getManager().notifyValueChanged(autofillIdentity, layoutId, forText);
                    }
                }
                TriState previousToggle;
                if (semanticsSnapshot != null) {
                    AccessibilityKey key = AutofillKeys.toggleKey;
                    Object obj = semanticsSnapshot.config.get(key);
                    if (obj == null) {
                        obj = null;
                    }
                    previousToggle = (TriState) obj;
                } else {
                    previousToggle = null;
                }
                TriState currentToggle;
                if (current != null) {
                    AccessibilityKey key = AutofillKeys.toggleKey;
                    Object obj = current.config.get(key);
                    if (obj == null) {
                        obj = null;
                    }
                    currentToggle = (TriState) obj;
                } else {
                    currentToggle = null;
                }
                // Plain != is enough because TriState is an enum, as its ordinal() call shows.
                if (previousToggle != currentToggle) {
                    if (previousToggle == null) {
                        autofillHandler.dispatchFocus(autofillIdentity, layoutId, true);
                    } else if (currentToggle == null) {
                        autofillHandler.dispatchFocus(autofillIdentity, layoutId, false);
                    } else if (Objects2.equal(currentType, AnimationDefaults.toggleType)) {
                        // Ordinal 0 sends true, ordinal 1 sends false, and any other constant
                        // sends nothing.
                        int ordinal = currentToggle.ordinal();
                        Boolean bool;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                bool = null;
                            } else {
                                bool = Boolean.FALSE;
                            }
                        } else {
                            bool = Boolean.TRUE;
                        }
                        if (bool != null) {
                            AutofillValue forToggle = AutofillValue.forToggle(bool);
                            autofillHandler.getManager().notifyValueChanged(autofillIdentity, layoutId, forToggle);
                        }
                    }
                }
                RangeInfo previousRange;
                if (semanticsSnapshot != null) {
                    AccessibilityKey key = AutofillKeys.rangeKey;
                    Object obj = semanticsSnapshot.config.get(key);
                    if (obj == null) {
                        obj = null;
                    }
                    previousRange = (RangeInfo) obj;
                } else {
                    previousRange = null;
                }
                RangeInfo currentRange;
                if (current != null) {
                    AccessibilityKey key = AutofillKeys.rangeKey;
                    Object obj = current.config.get(key);
                    if (obj == null) {
                        obj = null;
                    }
                    currentRange = (RangeInfo) obj;
                } else {
                    currentRange = null;
                }
                // Unlike text and toggle, a changed non-null range is sent whatever the current
                // autofill type is, using the AutofillValue already held in the RangeInfo.
                if (!Objects2.equal(previousRange, currentRange)) {
                    if (previousRange == null) {
                        autofillHandler.dispatchFocus(autofillIdentity, layoutId, true);
                    } else if (currentRange == null) {
                        autofillHandler.dispatchFocus(autofillIdentity, layoutId, false);
                    } else {
                        AutofillValue rangeValue = currentRange.value;
                        autofillHandler.getManager().notifyValueChanged(autofillIdentity, layoutId, rangeValue);
                    }
                }
            }
            // Runs for every entry, disabled or not: show fires when the focused key appears, hide
            // fires when it disappears, and nothing happens when its presence is unchanged.
            int wasFocusable = semanticsSnapshot != null && semanticsSnapshot.config.contains(AutofillKeys.focusedKey) ? 1 : 0;
            if (current == null || !current.config.contains(AutofillKeys.focusedKey)) {
                isFocusable = 0;
            }
            if (wasFocusable != isFocusable) {
                ChangeNotifier changeNotifier = pendingChange.notifier;
                if (isFocusable != 0) {
                    changeNotifier.show(layoutId);
                } else {
                    changeNotifier.hide(layoutId);
                }
            }
        }
    }
}
