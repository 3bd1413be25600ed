/*
 * Handles Android view translation callbacks. Each callback first sets the display mode of the
 * view's content capture manager, then walks every entry of the manager's slot table and triggers
 * semantics actions on the nodes. Clear runs the TranslationClear action of each node whose
 * TranslationEnabled value is non-null. Hide invokes TranslationToggle with false on nodes whose
 * value is TRUE, and show invokes it with true on nodes whose value is FALSE. All three return
 * true, even when the table is empty, and one shared instance is exposed.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;
import kotlin.jvm.functions.Function1;

public final class TranslationCallbackHandler implements ViewTranslationCallback {
    public static final TranslationCallbackHandler instance = new TranslationCallbackHandler();

    @Override
    public final boolean onClearTranslation(View view) {
        view.getClass();
        // view.getClass() fails fast on a null view. A view that is not an ab makes the cast throw
        // ClassCastException.
        CaptureManager captureManager = ((ab) view).getContentCaptureManager$ui();
        captureManager.getClass();
        // The mode is switched before the scan, so it changes even when no node has a clear
        // action.
        captureManager.displayMode = TranslationMode.SHOW_ORIGINAL;
        EntryMap entries = captureManager.slots();
        Object[] values = entries.values;
        long[] metadata = entries.metadata;
        // Metadata has one long per group of eight slots, and the last long in the array is never
        // read. lastGroup is negative when the array holds fewer than two longs, so the method
        // returns without visiting any slot.
        int lastGroup = metadata.length - 2;
        // Scan the metadata groups of the open-addressing table and visit every occupied slot.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slotBits = metadata[group];
                // A group that fails this mask test is skipped without reading its slots.
                if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group but the last has eight slots. With lastGroup = 3, group 1 gives
                    // ~(-2) = 1, and shifting that right by 31 gives 0, so 8 slots. Group 3 gives
                    // ~0 = -1, which shifts to 1, so 7 slots.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low metadata byte under 128 marks a slot to visit. The shift at the
                        // end of the loop brings the next slot's byte down.
                        if ((0xffL & slotBits) < 128L) {
                            // Values are laid out eight per group, so group 2, slot 3 reads index
                            // 19.
                            SemanticsConfig config = ((SemanticsEntry) values[(group << 3) + slot]).wrapper.node.config;
                            Object showing = config.zeroed(SemanticsKeys.TranslationEnabled);
                            Object holderValue = null;
                            if (showing == null) {
                                showing = null;
                            }
                            if (showing != null) {
                                Object found = config.zeroed(TranslationKeys.TranslationClear);
                                if (found != null) {
                                    holderValue = found;
                                }
                                ActionHolder holder = (ActionHolder) holderValue;
                                if (holder != null) {
                                    Action action = (Action) holder.action;
                                    if (action != null) {
                                        // The action's result is not used, and the callback
                                        // returns true either way.
                                        Boolean result = (Boolean) action.run();
                                    }
                                }
                            }
                        }
                        slotBits >>= 8;
                    }
                    // Only the last group is partial, so the scan ends here.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final boolean onHideTranslation(View view) {
        view.getClass();
        CaptureManager captureManager = ((ab) view).getContentCaptureManager$ui();
        captureManager.getClass();
        // Hide uses the same scan as clear, but it targets nodes whose TranslationEnabled value is
        // exactly TRUE and passes FALSE to their toggle.
        captureManager.displayMode = TranslationMode.SHOW_ORIGINAL;
        EntryMap entries = captureManager.slots();
        Object[] values = entries.values;
        long[] metadata = entries.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slotBits = metadata[group];
                if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slotBits) < 128L) {
                            SemanticsConfig config = ((SemanticsEntry) values[(group << 3) + slot]).wrapper.node.config;
                            Object showing = config.zeroed(SemanticsKeys.TranslationEnabled);
                            Object holderValue = null;
                            if (showing == null) {
                                showing = null;
                            }
                            if (Objects2.areEqual(showing, Boolean.TRUE)) {
                                Object found = config.zeroed(TranslationKeys.TranslationToggle);
                                if (found != null) {
                                    holderValue = found;
                                }
                                ActionHolder holder = (ActionHolder) holderValue;
                                if (holder != null) {
                                    Function1 action = (Function1) holder.action;
                                    if (action != null) {
                                        Boolean result = (Boolean) action.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        slotBits >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final boolean onShowTranslation(View view) {
        view.getClass();
        CaptureManager captureManager = ((ab) view).getContentCaptureManager$ui();
        captureManager.getClass();
        // Show mirrors hide: the mode becomes SHOW_TRANSLATED, and nodes whose value is FALSE are
        // toggled with TRUE.
        captureManager.displayMode = TranslationMode.SHOW_TRANSLATED;
        EntryMap entries = captureManager.slots();
        Object[] values = entries.values;
        long[] metadata = entries.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slotBits = metadata[group];
                if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slotBits) < 128L) {
                            SemanticsConfig config = ((SemanticsEntry) values[(group << 3) + slot]).wrapper.node.config;
                            Object showing = config.zeroed(SemanticsKeys.TranslationEnabled);
                            Object holderValue = null;
                            if (showing == null) {
                                showing = null;
                            }
                            if (Objects2.areEqual(showing, Boolean.FALSE)) {
                                Object found = config.zeroed(TranslationKeys.TranslationToggle);
                                if (found != null) {
                                    holderValue = found;
                                }
                                ActionHolder holder = (ActionHolder) holderValue;
                                if (holder != null) {
                                    Function1 action = (Function1) holder.action;
                                    if (action != null) {
                                        Boolean result = (Boolean) action.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        slotBits >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }
}
