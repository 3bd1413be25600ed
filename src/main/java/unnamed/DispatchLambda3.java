/*
 * A single UnaryFunction whose byte type selects one of 29 unrelated bodies: types 0 to 27 plus a
 * default for every other value. Each body casts the stored target and the argument to the types
 * it needs, so pairing a type with the wrong target throws ClassCastException at the first cast.
 * The bodies include collection and map element formatting, date-bound predicates, color dragging,
 * alignment-line gathering, IMAP UID search, sign-in and transfer copies, and small callbacks that
 * finish scopes, complete deferreds or queue requests. Several bodies ignore their argument and
 * only wrap the target.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import jakarta.mail.search.FlagTerm;

import java.io.OutputStream;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.angus.mail.iap.Response;
import org.eclipse.angus.mail.imap.protocol.IMAPProtocol;
import org.eclipse.angus.mail.imap.protocol.SearchSequence;
import org.landevia.app.tigerduck.notification.BackgroundSyncWorker;
import org.landevia.app.tigerduck.shared.account.SignIn;

public final class DispatchLambda3 implements UnaryFunction {
    public final byte type;
    public final Object target;

    public DispatchLambda3(Object obj, byte b) {
        type = b;
        target = obj;
    }

    @Override
    public final Object invoke(Object arg1) {
        byte type = this.type;
        Object obj = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object target = this.target;
        switch (type) {
            case 0:
                // The identity check stops a collection that contains itself from recursing
                // forever while its elements are formatted.
                if (arg1 == ((CollectionBase) target)) {
                    return "(this Collection)";
                }
                return String.valueOf(arg1);
            case 1: {
                MapBase mapBase = (MapBase) target;
                Map.Entry entry = (Map.Entry) arg1;
                // getClass() here serves as a null check: a null entry throws NullPointerException
                // before any formatting.
                entry.getClass();
                Object key = entry.getKey();
                String keyText;
                // The self-reference guard is applied to the key and the value separately; for
                // example, an entry whose value is the map itself formats as "k=(this Map)".
                if (key != mapBase) {
                    keyText = String.valueOf(key);
                } else {
                    keyText = "(this Map)";
                }
                StringBuilder stringBuilder = new StringBuilder(keyText);
                stringBuilder.append('=');
                Object value = entry.getValue();
                if (value != mapBase) {
                    value = String.valueOf(value);
                } else {
                    value = "(this Map)";
                }
                stringBuilder.append(value);
                return stringBuilder.toString();
            }
            case 2: {
                DateLimitModel this$0 = (DateLimitModel) target;
                LocalDate it = (LocalDate) arg1;
                it.getClass();

                LocalDate today = this$0.latestDate;
                // Accepts dates on or before latestDate: a date equal to latestDate passes, and
                // the following day fails.
                return (it.isAfter(today)) == false;
            }
            case 3: {
                DragState this$0 = (DragState) target;
                float it = ((Float) arg1).floatValue();

                this$0.getClass();
                HsvColor copy = this$0.getHsv();
                copy.getClass();
                // Builds the new HSV from the current one and the dragged float, then stores it.
                // The lines that follow read getHsv() again, so they must run after this store to
                // see the new value.
                HsvColor currentHsv = HsvColor.copy(copy, it, 0.0f, 0.0f, 6);
                this$0.hsvState.setValue(currentHsv);
                this$0.updateColor(this$0.getColor().replacing(this$0.colorSource.current(), this$0.getHsv().alpha));
                this$0.alphaListener.onChange(this$0.getHsv().alpha);
                return unitValue;
            }
            case 4: {
                SettingsViewModel2 this$0 = (SettingsViewModel2) target;
                DualChannel lock = (DualChannel) arg1;
                Configuration config = (Configuration) this$0.configurationState.getValue();
                BinaryFunction mapFn = this$0.contextUpdater;
                Context cachedContext = (Context) this$0.contextState.getValue();
                // When no context is cached, the context is read from the Android composition
                // local instead.
                if (cachedContext == null) cachedContext = (Context) MathUtils.readLocal(this$0, AndroidLocals.localContext);
                mapFn.invoke(lock, cachedContext);
                return unitValue;
            }
            case 5: {
                AlignmentTracker visitor = (AlignmentTracker) target;
                ToolbarHost scope = (ToolbarHost) arg1;
                // A child whose place order is Integer.MAX_VALUE contributes no positions.
                if (scope.getPlaceOrder() != Integer.MAX_VALUE) {
                    // A dirty alignment state forces the children to lay out first. When the owner
                    // tracks placement, placingForAlignment is forced true for that layout and
                    // then restored.
                    if (scope.getAlignmentState().dirty) {
                        boolean flag = visitor.owner.tracksPlacement();
                        if (flag) {
                            boolean oldValue = scope.isPlacingForAlignment();
                            scope.setPlacingForAlignment(true);
                            scope.layoutChildren();
                            scope.setPlacingForAlignment(oldValue);
                        } else {
                            scope.layoutChildren();
                        }
                    }

                    // Each alignment line the child recorded is added at its offset, measured in
                    // the child's inner coordinates.
                    Iterator contentIterator = scope.getAlignmentState().positions.entrySet().iterator();
                    while (contentIterator.hasNext()) {
                        Map.Entry toolbarEntry = (Map.Entry) contentIterator.next();
                        int toolbarOffset = ((Number) toolbarEntry.getValue()).intValue();
                        visitor.addPosition((LayoutAlignment) toolbarEntry.getKey(), toolbarOffset, scope.getInnerCoordinates());
                    }

                    Coordinates currentLayout = scope.getInnerCoordinates().parent;
                    currentLayout.getClass();
                    // Walks up the parent chain until it reaches the owner's inner coordinates,
                    // adding each intermediate layer's own positions. If the chain ends in null
                    // first, getClass throws NullPointerException.
                    while (!currentLayout.equals(visitor.owner.getInnerCoordinates())) {
                        Map childContentMap = visitor.positionsOf(currentLayout);
                        for (LayoutAlignment childId : (Set<LayoutAlignment>) childContentMap.keySet()) {
                            int value = visitor.positionOf(currentLayout, childId);
                            visitor.addPosition(childId, value, currentLayout);
                        }
                        currentLayout = currentLayout.parent;
                        currentLayout.getClass();
                    }
                }
                return unitValue;
            }
            case 6: {
                NodeMatcher this$0 = (NodeMatcher) target;
                ResponseHolder it = (ResponseHolder) arg1;
                return it.matches(this$0.key);
            }
            case 7: {
                IntKeyMap this$0 = (IntKeyMap) target;
                ScrollNode2 it = (ScrollNode2) arg1;
                return this$0.get(it.id);
            }
            case 8: {
                CursorHandleState this$0 = (CursorHandleState) target;
                ValueObserver scope = (ValueObserver) arg1;
                long cursorOffset = this$0.getOffset();
                scope.set(SelectionHandles.handleInfo, new HandlePosition(HandleKind.Cursor, cursorOffset, HandleAnchor.Middle, true));
                return unitValue;
            }
            case 9: {
                UiLayoutNode currentNode = (UiLayoutNode) target;
                ScreenDensity newDensity = (ScreenDensity) arg1;
                currentNode.setDensity(newDensity);
                return unitValue;
            }
            case 10: {
                FlagTerm flagTerm = (FlagTerm) target;
                IMAPProtocol imapProtocol = (IMAPProtocol) arg1;
                boolean ascii = SearchSequence.isAscii(flagTerm);
                SearchSequence searchSequence = new SearchSequence(imapProtocol);
                String charset = null;
                String command;
                // Search terms that are all ASCII use a plain UID SEARCH. Otherwise CHARSET UTF-8
                // is declared and the charset is passed so the generated sequence matches it.
                if (ascii) {
                    command = "UID SEARCH";
                } else {
                    command = "UID SEARCH CHARSET UTF-8";
                    charset = "UTF-8";
                }
                Response[] responses = imapProtocol.command(command, searchSequence.generateSequence(flagTerm, charset));
                // Null-checks the server responses before returning them.
                responses.getClass();
                return responses;
            }
            case 11: {
                SequenceSource seq1 = (SequenceSource) target;
                SequenceSource seq2 = (SequenceSource) arg1;
                seq2.getClass();
                // The incoming sequence is passed first and the stored one second.
                return SequenceOps.combine(seq2, seq1);
            }
            case 12: {
                PositionHolder position = (PositionHolder) target;
                boolean shouldBeCompact = (Boolean) arg1;
                position.controller.update(shouldBeCompact, ScopeUtils.scopeOf(position));
                return unitValue;
            }
            case 13: {
                SignInController this$0 = (SignInController) target;
                SignIn it = (SignIn) arg1;
                it.getClass();
                // Marks the controller copy with true and the new sign-in; the trailing 4 is
                // passed to copy unchanged.
                return SignInController.copy(this$0, true, it, null, 4);
            }
            case 14: {
                BackgroundSyncWorker this$0 = (BackgroundSyncWorker) target;
                Exception err = (Exception) arg1;
                err.getClass();
                // An upload failure switches the sync source to LOCAL before it is logged. Nothing
                // is rethrown, so the worker carries on.
                this$0.preferences.setSyncSource(SyncSource.LOCAL);
                Log.w("BackgroundSyncWorker", "uploadAssignments failed (non-fatal): ".concat(ThrowableMessage.describe(err)));
                return unitValue;
            }
            case 15: {
                CourseChangesViewModel this$0 = (CourseChangesViewModel) target;
                ActionOwner s = (ActionOwner) arg1;
                // Ignores the action owner and returns a disposal callback over the view model.
                return new DisposalCallback(this$0, (byte) 5);
            }
            case 16: {
                VisibilityState visibility = (VisibilityState) target;
                ActionOwner owner = (ActionOwner) arg1;
                return new DisposalCallback(visibility, (byte) 7);
            }
            case 17: {
                LazyCallbackState this$0 = (LazyCallbackState) target;
                Rect2 bounds = (Rect2) arg1;
                // While detached, bounds changes are dropped and no coroutine is launched.
                if (this$0.isAttached) {
                    CoroutineLauncher.launch(this$0.getCoroutineScope(), null, null, new ResumableBlock(this$0, bounds, null, (byte) 16), 3);
                }
                return unitValue;
            }
            case 18: {
                Uri uri = (Uri) target;
                Uri resolvedUri = uri;
                // Produces a copy of the transfer item marked DONE with the given URI.
                return TransferItem.copy((TransferItem) arg1, 0L, null, TransferStatus.DONE, resolvedUri, 31);
            }
            case 19: {
                BrowserActions actions = (BrowserActions) target;
                ChainEvent chain = (ChainEvent) arg1;
                chain.getClass();
                actions.setActive(true);
                return unitValue;
            }
            case 20: {
                MultiStepLambda this$0 = (MultiStepLambda) target;
                ScopeFinisher scope = (ScopeFinisher) arg1;
                // The lambda body runs before the scope is finished, in that order.
                this$0.invoke(scope);
                scope.finish();
                return unitValue;
            }
            case 21: {
                View view = (View) target;
                String text = (String) arg1;
                text.getClass();
                view.announceForAccessibility(text);
                return unitValue;
            }
            case 22: {
                RequestCloseById this$0 = (RequestCloseById) target;
                Throwable it = (Throwable) arg1;
                // Completes the deferred with unit whatever the throwable is, including null.
                this$0.deferred.complete(unitValue);
                return unitValue;
            }
            case 23: {
                CameraController this$0 = (CameraController) target;
                CameraHandle camera = (CameraHandle) arg1;
                camera.getClass();
                ((EventQueue) this$0.requests.channel).offer(new RequestClose(camera));
                return unitValue;
            }
            case 24: {
                OwnerToken owner = (OwnerToken) target;
                OwnedEntry it = (OwnedEntry) arg1;
                // Compares owners by identity, not equals.
                return it.owner == owner;
            }
            case 25: {
                OverlayController this$0 = (OverlayController) target;
                ActionOwner s = (ActionOwner) arg1;
                return new DisposalCallback(this$0, (byte) 9);
            }
            case 26: {
                ValueObserver scope = (ValueObserver) target;
                NestedScrollNodeApi node = (NestedScrollNodeApi) arg1;
                node.getClass();
                PointerEventNode pointerNode = (PointerEventNode) node;
                // Marks the node invoked, runs its callback with the scope and invalidates its
                // semantics; this body always returns false.
                pointerNode.invoked = true;
                pointerNode.onInvoke.invoke(scope);
                NodeInvalidation.invalidateSemantics(pointerNode);
                return false;
            }
            case 27: {
                DateBoundModel this$0 = (DateBoundModel) target;
                LocalDate it = (LocalDate) arg1;
                it.getClass();
                LocalDate today = this$0.latestDate;
                // Same on-or-before check as type 2, here against a DateBoundModel's latestDate.
                return (it.isAfter(today)) == false;
            }
            default: {
                ScopeFinisher scope = (ScopeFinisher) target;
                ((DrawEvent) arg1).getClass();
                // Null-checks the draw event and then finishes the scope.
                scope.finish();
                return unitValue;
            }
        }
    }
}
