/*
 * One Function1 class serving two unrelated callbacks, picked by kind: kind 0 reacts to a new
 * layout scope by updating text selection and cursor state, and kind 1 adds content blocks to a
 * composer scope for a chat screen. Each constructor fixes kind and packs its captured values into
 * the same shared slots, and invoke casts them back, so a slot's type depends on kind. Both paths
 * return the unit singleton.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction2 implements Function1 {
   /**
    * 0 for the selection constructor and 1 for the chat constructor; invoke treats any value other
    * than 0 as the chat path.
    */
   public final byte kind;
   public final boolean enabled;
   /**
    * Slots are shared: for kind 0, state holds the owner, scope the input session, model the
    * selection handle, target the old edit value and callback the offset mapping; kind 1 puts the
    * coroutine scope, chat state, messages, cached people and request function there.
    */
   public final Object state;
   public final Object scope;
   public final Object model;
   public final Object target;
   public final Object callback;

   public DeferredAction2(LazyValue owner, boolean gestureStarted, InputSource textInputSession, ReceiverOwner coreSelectionHandle, EditState oldValue, IndexMapper offsetMapping) {
      this.kind = 0;
      this.state = owner;
      this.enabled = gestureStarted;
      this.scope = textInputSession;
      this.model = coreSelectionHandle;
      this.target = oldValue;
      this.callback = offsetMapping;
   }

   public DeferredAction2(CoroutineScope parsed, Function1 requestMessages, ChatScreenState chatState, MutableState messages, MutableState cachedPeopleById, boolean isGroup) {
      this.kind = 1;
      this.enabled = isGroup;
      this.state = parsed;
      this.scope = chatState;
      this.model = messages;
      this.target = cachedPeopleById;
      this.callback = requestMessages;
   }

   @Override
   public Object invoke(Object argument) {
      switch(this.kind) {
         case 0: {
            LazyValue owner = (LazyValue)this.state;
            boolean gestureStarted = this.enabled;
            InputSource textInputSession = (InputSource)this.scope;
            ReceiverOwner coreSelectionHandle = (ReceiverOwner)this.model;
            EditState oldValue = (EditState)this.target;
            IndexMapper offsetMapping = (IndexMapper)this.callback;
            LayoutScope it = (LayoutScope)argument;
            // The owner and its snapshot record the new scope on every call, even when no gesture
            // has started.
            owner.layoutScope = it;
            LayoutSnapshot snapshot = owner.snapshot();
            if (snapshot != null) {
               snapshot.start = it;
            }

            if (gestureStarted) {
               // In Selection mode the handle selects all only while selection is enabled and the
               // input session is active, and clears otherwise; handle visibility is then read
               // back from the handle, and the cursor shows only if the old selection range is
               // collapsed.
               if (owner.mode() == SelectionMode.Selection) {
                  if ((Boolean)owner.selectionEnabled.getValue() && ((TextInputSourceImpl)textInputSession).isActive()) {
                     coreSelectionHandle.selectAll();
                  } else {
                     coreSelectionHandle.clearSelection();
                  }

                  boolean startVisible = ContactIcons.checkState(coreSelectionHandle, true);
                  owner.selectionStartVisible.setValue(startVisible);
                  boolean endVisible = ContactIcons.checkState(coreSelectionHandle, false);
                  owner.selectionEndVisible.setValue(endVisible);
                  owner.showCursor.setValue(TextRange.isCollapsed(oldValue.selection));
               } else if (owner.mode() == SelectionMode.Cursor) {
                  owner.showCursor.setValue(ContactIcons.checkState(coreSelectionHandle, true));
               }

               // Runs for every mode once a gesture has started, before the snapshot is read again
               // for the toolbar.
               AnimationSpecs.updateSelection(owner, oldValue, offsetMapping);
               LayoutSnapshot current = owner.snapshot();
               if (current != null) {
                  ConditionalNotifier holder = owner.holder;
                  // The holder is notified only when it exists, the owner has handles, the
                  // snapshot's start scope is attached and its end scope is set.
                  if (holder != null && owner.hasHandles()) {
                     LayoutScope start = current.start;
                     if (start != null && start.isAttached()) {
                        LayoutScope end = current.end;
                        if (end != null) {
                           StateValue snapshotState = current.state;
                           TaggedDispatchLambda updateToolbar = new TaggedDispatchLambda(start, (byte)14);
                           Bounds startBounds = Closeables.boundsOf(start);
                           Bounds rangeBounds = start.boundsTo(end, false);
                           // Only the currently registered holder is notified.
                           if (Intrinsics.areEqual((ConditionalNotifier)holder.parent.activeRef.get(), holder)) {
                              holder.sink.notify(oldValue, offsetMapping, snapshotState, updateToolbar, startBounds, rangeBounds);
                           }
                        }
                     }
                  }
               }
            }

            return UnitValue.INSTANCE;
         }
         default: {
            CoroutineScope parsed = (CoroutineScope)this.state;
            ChatScreenState chatState = (ChatScreenState)this.scope;
            MutableState messages = (MutableState)this.model;
            MutableState cachedPeopleById = (MutableState)this.target;
            Function1 requestMessages = (Function1)this.callback;
            ComposerScope it = (ComposerScope)argument;
            boolean isGroup = this.enabled;
            // A non-group chat gets one unkeyed block. A group chat gets a failure block when the
            // messages result holds an exception and a forums block when the cached people list is
            // non-empty, so it may get none, one or both.
            if (!isGroup) {
               LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(parsed, chatState, messages, (byte)2);
               ComposerScope.addBlock(it, null, new ComposableLambdaImpl(-484281309, true, lambdaDispatcher), 3);
            } else {
               // messages must hold a Result3 and cachedPeopleById a List, or these casts throw.
               Throwable failure = ((Result3)messages.getValue()).exceptionOrNull();
               if (failure != null) {
                  LambdaDispatcher4 lambdaDispatcher4 = new LambdaDispatcher4(failure, parsed, chatState, (byte)0);
                  ComposerScope.addBlock(it, "failure", new ComposableLambdaImpl(1322729351, true, lambdaDispatcher4), 2);
               }

               if (!((List)cachedPeopleById.getValue()).isEmpty()) {
                  LambdaDispatcher8 lambdaDispatcher8 = new LambdaDispatcher8(cachedPeopleById, requestMessages, (byte)23);
                  ComposerScope.addBlock(it, "forums", new ComposableLambdaImpl(375735751, true, lambdaDispatcher8), 2);
               }
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
