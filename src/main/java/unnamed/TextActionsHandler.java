/*
 * Provides two callbacks chosen by kind. Kind 0 writes accessibility semantics: a content
 * description that joins two strings with ". ", and a state description taken from the third. Any
 * other kind fills a text context menu for a SelectionManager, placing cut, copy, paste,
 * select-all and autofill between two separators. Each item is added only when the selection,
 * editability, transformation or clipboard allow it. Cut, copy and paste wrap a
 * ClipboardActionTask in a SuspendTask bound to the given scope, while select-all and autofill use
 * SelectionCommand objects.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.ui.text.TextRange;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextActionsHandler implements Function1 {
    /**
     * The three payload fields are Object so each branch can cast them to its own types: strings
     * for kind 0, and otherwise a SelectionManager, a scope owner and a Context.
     */
    public final int kind;
    public final Object state;
    public final Object scope;
    public final Object clipboard;

    public TextActionsHandler(Object state, Object scope, Object clipboard, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.clipboard = clipboard;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit UNIT = Unit.INSTANCE;
        Object clipboard = this.clipboard;
        Object scope = this.scope;
        Object state = this.state;
        switch (kind) {
            case 0:
                String str = (String) state;
                String str2 = (String) scope;
                String str3 = (String) clipboard;
                ValueSink valueSink = (ValueSink) obj;
                // For example, "Bus 5" and "Delayed" give the description "Bus 5. Delayed"; the
                // third string is emitted unchanged as the state description.
                SemanticsSetters.setContentDescription(valueSink, str + ". " + str2);
                SemanticsKey key = SemanticsKeys.stateDescription;
                valueSink.emit(key, str3);
                return UNIT;
            default:
                SelectionManager manager = (SelectionManager) state;
                ScopeOwner coroutineScope = (ScopeOwner) scope;
                Context context = (Context) clipboard;
                MenuBuilder builder = (MenuBuilder) obj;
                ItemList items = builder.items;
                MenuSeparator separator = MenuSeparator.INSTANCE;
                // The same separator object opens and closes the group of actions.
                items.add(separator);

                // Cut needs a non-empty selection, an editable field, a clipboard manager and a
                // transformation other than PasswordTransformation, so masked text is never cut.
                boolean canCut = !TextRange.isCollapsed(manager.currentValue().selection) && manager.isEditable()
                        && !(manager.visualTransformation instanceof PasswordTransformation) && manager.clipboardManager != null;
                // Each task and click action is built whether or not its item ends up in the menu.
                ClipboardActionTask cutTask = new ClipboardActionTask(manager, null, 1);
                SuspendTask cutLaunch = new SuspendTask(26, coroutineScope, cutTask);
                Resources resources = context.getResources();
                MenuClickAction cutAction = new MenuClickAction(5, cutLaunch, null);
                if (canCut) {
                    String label = resources.getString(android.R.string.cut);
                    items.add(new TextContextMenuItem(LibraryComposeUtilsKt.snapshotLockObject, label, android.R.attr.actionModeCutDrawable, cutAction));
                }

                // Copy drops the editable check, so read-only text can still be copied, but masked
                // text still cannot.
                boolean canCopy = !TextRange.isCollapsed(manager.currentValue().selection)
                        && !(manager.visualTransformation instanceof PasswordTransformation) && manager.clipboardManager != null;
                ClipboardActionTask copyTask = new ClipboardActionTask(manager, null, 2);
                SuspendTask copyLaunch = new SuspendTask(26, coroutineScope, copyTask);
                Resources resources2 = context.getResources();
                MenuClickAction copyAction = new MenuClickAction(5, copyLaunch, null);
                if (canCopy) {
                    String label = resources2.getString(android.R.string.copy);
                    items.add(new TextContextMenuItem(LibraryComposeUtilsKt.recordLockObject, label, android.R.attr.actionModeCopyDrawable, copyAction));
                }

                // Paste ignores both the selection and the password transformation; it needs an
                // editable field, a clipboard manager and pasteAvailable being true when the menu
                // is built.
                boolean canPaste = manager.isEditable() && ((Boolean) manager.pasteAvailable.getValue()).booleanValue()
                        && manager.clipboardManager != null;
                ClipboardActionTask pasteTask = new ClipboardActionTask(manager, null, 3);
                SuspendTask pasteLaunch = new SuspendTask(26, coroutineScope, pasteTask);
                Resources resources3 = context.getResources();
                MenuClickAction pasteAction = new MenuClickAction(5, pasteLaunch, null);
                if (canPaste) {
                    String label = resources3.getString(android.R.string.paste);
                    items.add(new TextContextMenuItem(LibraryComposeUtilsKt.globalWriteLockObject, label, android.R.attr.actionModePasteDrawable, pasteAction));
                }

                // Select all is offered unless the selection is as long as the whole text: with
                // five characters of text, a selection of length 5 hides it and one of length 3
                // shows it.
                boolean canSelectAll = TextRange.length(manager.currentValue().selection) != manager.currentValue().annotated.text.length();
                SelectionCommand selectAllFinish = new SelectionCommand(manager, 0);
                SelectionCommand selectAllRun = new SelectionCommand(manager, 1);
                Resources resources4 = context.getResources();
                // Select all passes two SelectionCommand objects, modes 1 and 0, where every other
                // item passes null as the second argument.
                MenuClickAction selectAllAction = new MenuClickAction(5, selectAllRun, selectAllFinish);
                if (canSelectAll) {
                    String label = resources4.getString(android.R.string.selectAll);
                    items.add(new TextContextMenuItem(LibraryComposeUtilsKt.readLockObject, label, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                }

                // Autofill appears only for an editable field with a collapsed selection, that is
                // a caret, and it passes 0 where the other items pass an icon attribute.
                boolean canAutofill = manager.isEditable() && TextRange.isCollapsed(manager.currentValue().selection);
                SelectionCommand autofillCommand = new SelectionCommand(manager, 2);
                Resources resources5 = context.getResources();
                MenuClickAction autofillAction = new MenuClickAction(5, autofillCommand, null);
                if (canAutofill) {
                    String label = resources5.getString(android.R.string.autofill);
                    items.add(new TextContextMenuItem(LibraryComposeUtilsKt.commitLockObject, label, 0, autofillAction));
                }
                items.add(separator);
                return UNIT;
        }
    }
}
