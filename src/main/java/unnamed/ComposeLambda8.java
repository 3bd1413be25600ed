/*
 * Packs many unrelated two-argument callbacks into one class: the byte id fixed at construction
 * picks a branch of invoke, and the captured receiver is cast to whatever that branch needs. Many
 * branches are Compose content lambdas taking a Composer and a changed-flags int, which either
 * draw text, icons or rows or skip their group. Others call a composable again with fresh flags
 * and ignore the incoming ones. The rest adapt UI events: coroutine launches for scrolling and an
 * indicator, viewport and overscroll updates, inset ruler lookup, rectangle tests, sheet anchor
 * planning, credential saving, modifier folding and delegation to helpers.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;
import android.graphics.Rect;
import android.graphics.RectF;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.landevia.app.tigerduck.data.model.Assignment;
import org.landevia.app.tigerduck.data.model.AssignmentOrder;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.timeline.CourseMeetings;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;

public final class ComposeLambda8 implements BinaryFunction {
   /**
    * Selects the branch of invoke. Any value without its own case, including negative bytes, falls
    * to the default field-row branch.
    */
   public final byte $id;
   /**
    * Captured object for the selected branch. Its expected type differs per id, and a mismatch
    * fails with ClassCastException when invoke runs.
    */
   public final Object receiver;

   /**
    * The arity argument is accepted but not stored; only receiver and id affect behavior.
    */
   public ComposeLambda8(Object receiver, int arity, byte id) {
      this.$id = id;
      this.receiver = receiver;
   }

   public ComposeLambda8(Object receiver, byte id) {
      this.$id = id;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // Returned by every branch whose only purpose is a side effect.
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.$id) {
         case 0: {
            Effect effect = (Effect) this.receiver;
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            // Bit 0 marks changed parameters; (flags & 3) == 2 means nothing needs recomposing
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // The effect is applied with 0 as its own changed flags.
               effect.apply(0, composer);
            } else {
               // When shouldExecute declines, the group's earlier content is kept instead of being
               // rebuilt.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            ScopeOwner owner = (ScopeOwner) this.receiver;
            float dx = (Float) arg1;
            float dy = (Float) arg2;
            // The scroll runs later in the owner's coroutine scope. TRUE is returned at once,
            // before the scroll has happened, whatever it ends up consuming.
            UiKit.launch(owner.getCoroutineScope(), null, null, new ScrollByTask(owner, dx, dy, null), 3);
            return Boolean.TRUE;
         }
         case 2: {
            DragState drag = (DragState) this.receiver;
            float start = (Float) arg1;
            float end = (Float) arg2;
            Viewport viewport = drag.getViewport();
            // New viewport built from the current one, with start and end taken from the drag.
            Viewport moved = Viewport.copy(viewport, 0.0F, start, end, 1);
            // Stored before the content is rebuilt and the listener is told, since both read the
            // range back through getViewport afterwards.
            drag.viewportState.setValue(moved);
            drag.setContent(drag.getContent().replacing(drag.textSource.read(), drag.getViewport().range));
            drag.listener.onRangeChanged(drag.getViewport().range);
            return unit;
         }
         case 3: {
            Integer count = (Integer) this.receiver;
            Composer composer = (Composer) arg1;
            // Calls the badge composable again. arg2 is ignored, and flags from
            // updateChangedFlags(1) are passed in its place. Cases 16, 19, 20, 23, 25 and the
            // default follow the same pattern.
            Badges.countBadge(count, composer, ComposeFlags.updateChangedFlags(1));
            return unit;
         }
         case 4:
            ((SliderCallback) this.receiver).onChange((Float) arg1, (Float) arg2);
            return unit;
         case 5: {
            ViewHost host = (ViewHost) this.receiver;
            RectSink sink = (RectSink) arg1;
            WindowType type = (WindowType) arg2;
            // The bridge is built on first use and cached on the host, so later calls share one
            // InsetsSource. requireNonNull throws if the view has no insets watcher at that
            // moment.
            InsetsBridge bridge = host.insetsBridge;
            if (bridge == null) {
               bridge = new InsetsBridge(Objects.requireNonNull(host.view.getInsetsWatcher()));
               host.insetsBridge = bridge;
            }
            InsetsSource source = bridge.source;
            // metadata holds one byte per slot, eight slots per long. keys and values are parallel
            // arrays indexed by group * 8 + slot.
            IntKeyedTable kinds = InsetsBridge.kindsByType;
            int[] keys = kinds.keys;
            Object[] values = kinds.values;
            long[] metadata = kinds.metadata;
            // Index of the last metadata word scanned; the final word is never read. With metadata
            // of length 3, words 0 and 1 are scanned, and fewer than two words skip the loop
            // entirely.
            int lastGroup = metadata.length - 2;
            // Sent when a display cutout kind matches but the snapshot has no cutout. Some
            // branches replace it with the cutout's own insets.
            InsetsValue fallback = InsetsValue.NONE;
            if (lastGroup >= 0) {
               int group = 0;
               while (true) {
                  long word = metadata[group];
                  // Skip groups in which no slot is occupied
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // Gives 8 for every group before lastGroup and 7 for lastGroup itself. With
                     // lastGroup 2: group 0 yields 8 - (~(-2) >>> 31) = 8 - 0 = 8, while group 2
                     // yields 8 - (~0 >>> 31) = 8 - 1 = 7.
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slotCount; slot++) {
                        // A slot byte below 128 (high bit clear) holds an entry; bytes with the
                        // high bit set are passed over.
                        if ((word & 0xffL) < 128L) {
                           int index = (group << 3) + slot;
                           int typeMask = keys[index];
                           InsetsKind kind = (InsetsKind) values[index];
                           // Each kind is tried against four ruler groups in turn: current insets,
                           // maximum insets, animation source and animation target. The first
                           // match provides values and ends the call.
                           if (InsetsBridge.matches(type, ((InsetsKindImpl) kind).rulers)) {
                              RulerSet rulers = ((InsetsKindImpl) kind).rulers;
                              // Cutout insets come from the cutout info, not the type mask. With
                              // no snapshot nothing is provided; with no cutout the NONE fallback
                              // is sent.
                              if (kind == InsetsKinds.DISPLAY_CUTOUT) {
                                 InsetsSnapshot snapshot = source.current();
                                 if (snapshot != null) {
                                    CutoutInfo cutout = snapshot.insets.cutoutInfo();
                                    if (cutout != null) {
                                       InsetsValue insets = cutout.toInsets();
                                       InsetsBridge.provide(sink, rulers, insets);
                                       return unit;
                                    }
                                    InsetsBridge.provide(sink, rulers, fallback);
                                    return unit;
                                 }
                                 return unit;
                              }
                              InsetsSnapshot snapshot = source.current();
                              InsetsValue insets;
                              if (snapshot != null) {
                                 // Other kinds read current insets for their type mask. A missing
                                 // snapshot or a null value leaves the sink untouched.
                                 insets = snapshot.insets.insetsOf(typeMask);
                              } else {
                                 insets = null;
                              }
                              if (insets != null) {
                                 InsetsBridge.provide(sink, rulers, insets);
                              }
                              return unit;
                           }
                           // Second chance for this kind: its maximum-insets rulers.
                           RulerSet candidate = ((InsetsKindImpl) kind).maxRulers;
                           if (InsetsBridge.matches(type, candidate)) {
                              if (kind == InsetsKinds.DISPLAY_CUTOUT) {
                                 InsetsSnapshot snapshot = source.current();
                                 if (snapshot == null) {
                                    return unit;
                                 }
                                 CutoutInfo cutout = snapshot.insets.cutoutInfo();
                                 if (cutout != null) {
                                    fallback = cutout.toInsets();
                                 }
                                 InsetsBridge.provide(sink, candidate, fallback);
                                 return unit;
                              }
                              InsetsSnapshot snapshot;
                              InsetsValue insets;
                              // The IME kind never provides maximum insets here. For it, as for a
                              // missing snapshot, the call returns with nothing provided.
                              if (kind != InsetsKinds.IME && (snapshot = source.current()) != null) {
                                 insets = snapshot.insets.maxInsetsOf(typeMask);
                              } else {
                                 insets = null;
                              }
                              if (insets == null) {
                                 return unit;
                              }
                              InsetsBridge.provide(sink, candidate, insets);
                              return unit;
                           }
                           // Entries keyed -1 skip both animation ruler lookups.
                           if (typeMask != -1) {
                              candidate = (RulerSet) InsetsBridge.animationSourceRulers.get(typeMask);
                              if (candidate != null) {
                                 if (InsetsBridge.matches(type, candidate)) {
                                    if (kind == InsetsKinds.DISPLAY_CUTOUT) {
                                       InsetsSnapshot snapshot = source.current();
                                       if (snapshot == null) {
                                          return unit;
                                       }
                                       CutoutInfo cutout = snapshot.insets.cutoutInfo();
                                       if (cutout != null) {
                                          fallback = cutout.toInsets();
                                       }
                                       InsetsBridge.provide(sink, candidate, fallback);
                                       return unit;
                                    }
                                    // The animation state for this mask supplies the source
                                    // insets. When the state holds null, nothing is provided.
                                    InsetsAnimation animation = (InsetsAnimation) source.stateFor(typeMask).getValue();
                                    InsetsValue insets;
                                    if (animation != null) {
                                       insets = animation.source;
                                    } else {
                                       insets = null;
                                    }
                                    if (insets == null) {
                                       return unit;
                                    }
                                    InsetsBridge.provide(sink, candidate, insets);
                                    return unit;
                                 }
                                 // Same lookup against the animation's target rulers, providing
                                 // the target insets instead.
                                 candidate = (RulerSet) InsetsBridge.animationTargetRulers.get(typeMask);
                                 if (candidate != null && InsetsBridge.matches(type, candidate)) {
                                    if (kind == InsetsKinds.DISPLAY_CUTOUT) {
                                       InsetsSnapshot snapshot = source.current();
                                       if (snapshot == null) {
                                          return unit;
                                       }
                                       CutoutInfo cutout = snapshot.insets.cutoutInfo();
                                       if (cutout != null) {
                                          fallback = cutout.toInsets();
                                       }
                                       InsetsBridge.provide(sink, candidate, fallback);
                                       return unit;
                                    }
                                    InsetsAnimation animation = (InsetsAnimation) source.stateFor(typeMask).getValue();
                                    InsetsValue insets;
                                    if (animation != null) {
                                       insets = animation.target;
                                    } else {
                                       insets = null;
                                    }
                                    if (insets == null) {
                                       return unit;
                                    }
                                    InsetsBridge.provide(sink, candidate, insets);
                                    return unit;
                                 }
                              }
                           }
                        }
                        // Shifts the next slot's byte into the low eight bits.
                        word >>= 8;
                     }
                     // Only the last group scans fewer than eight slots, so the walk ends after
                     // it.
                     if (slotCount != 8) {
                        break;
                     }
                  }
                  if (group == lastGroup) {
                     break;
                  }
                  group++;
               }
            }
            // No table entry matched. The display cutout is then tried against its own rulers, its
            // maximum rulers and finally the per-rectangle rulers.
            InsetsKindImpl cutoutKind = InsetsKinds.DISPLAY_CUTOUT;
            if (!InsetsBridge.matches(type, cutoutKind.rulers)) {
               RulerSet maxRulers = cutoutKind.maxRulers;
               if (InsetsBridge.matches(type, maxRulers)) {
                  InsetsSnapshot snapshot = source.current();
                  if (snapshot != null) {
                     CutoutInfo cutout = snapshot.insets.cutoutInfo();
                     InsetsBridge.provide(sink, maxRulers, cutout != null ? cutout.toInsets() : fallback);
                  }
                  return unit;
               }
               RulerSet[] cutoutRulers = InsetsBridge.cutoutRulers;
               // rectIndex pairs the n-th ruler set with the n-th bounding rectangle. With two
               // rectangles, a match on the third ruler set provides nothing but still ends the
               // call.
               int rectIndex = 0;
               for (RulerSet bounds : cutoutRulers) {
                  int next = rectIndex + 1;
                  if (InsetsBridge.matches(type, bounds)) {
                     InsetsSnapshot snapshot = source.current();
                     if (snapshot != null) {
                        CutoutInfo cutout = snapshot.insets.cutoutInfo();
                        if (cutout != null) {
                           List<Rect> boundingRects = cutout.displayCutout.getBoundingRects();
                           if (rectIndex < boundingRects.size()) {
                              Rect rect = boundingRects.get(rectIndex);
                              // Each edge of the rectangle goes to the matching ruler of the set.
                              sink.provide(bounds.left(), rect.left);
                              sink.provide(bounds.top(), rect.top);
                              sink.provide(bounds.right(), rect.right);
                              sink.provide(bounds.bottom(), rect.bottom);
                           }
                           return unit;
                        }
                     }
                     return unit;
                  }
                  rectIndex = next;
               }
               // No cutout ruler matched the requested type, so the sink receives nothing.
               return unit;
            }
            // The cutout's current rulers matched. It gets the cutout insets, NONE when there is
            // no cutout, and nothing when there is no snapshot.
            RulerSet rulers = cutoutKind.rulers;
            InsetsSnapshot snapshot = source.current();
            if (snapshot == null) {
               return unit;
            }
            CutoutInfo cutout = snapshot.insets.cutoutInfo();
            if (cutout == null) {
               InsetsBridge.provide(sink, rulers, fallback);
               return unit;
            }
            fallback = cutout.toInsets();
            InsetsBridge.provide(sink, rulers, fallback);
            return unit;
         }
         case 6: {
            RectPredicate predicate = (RectPredicate) this.receiver;
            RectF firstRect = (RectF) arg1;
            RectF secondRect = (RectF) arg2;
            Bounds first = UiUtils.toBounds(firstRect);
            Bounds second = UiUtils.toBounds(secondRect);
            boolean result;
            // Kind 14 tests overlap; every other kind tests whether the first rectangle's center
            // lies in the second. For first (0,0,10,10) and second (8,8,20,20) the rectangles
            // overlap, but center (5,5) is outside the second, so only kind 14 returns true.
            switch (predicate.kind) {
               case 14:
                  result = first.overlaps(second);
                  break;
               default:
                  result = second.contains(first.center());
                  break;
            }
            return result;
         }
         case 7: {
            ExitState exit = (ExitState) this.receiver;
            TransitionState current = (TransitionState) arg1;
            TransitionState target = (TransitionState) arg2;
            TransitionState postExit = TransitionState.PostExit;
            // True only when both states are PostExit and the exit animation is not running.
            return current == postExit && target == postExit && !exit.animation.running;
         }
         case 8: {
            OverscrollPhysics physics = (OverscrollPhysics) this.receiver;
            float offset = (Float) arg1;
            // The offset is passed through coerceIn with bounds -extent and 0 before being stored.
            float clamped = NumberUtils.coerceIn(offset, -physics.extent.getFloatValue(), 0.0F);
            physics.offset.setFloatValue(clamped);
            return unit;
         }
         case 9: {
            Bar bar = (Bar) this.receiver;
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               TextKit.text(bar.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null,
                     composer, 0, 24960, 241662);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 10: {
            Label label = (Label) this.receiver;
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               TextKit.text(label.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null,
                     composer, 0, 24960, 241662);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 11:
            // Pair ordering is delegated to AssignmentOrder with the captured comparator.
            return AssignmentOrder.comparePairs((Comparator) this.receiver, (Pair2) arg1, (Pair2) arg2);
         case 12: {
            SignInController controller = (SignInController) this.receiver;
            String studentId = (String) arg1;
            String password = (String) arg2;
            CredentialStore store = controller.store;
            // Each value gets its own editor and apply, which updates memory at once and writes to
            // disk in the background. The two writes are separate updates, not one.
            store.prefs.edit().putString("landevia_student_id", studentId).apply();
            store.prefs.edit().putString("landevia_password", password).apply();
            return unit;
         }
         case 13: {
            EventDispatcher dispatcher = (EventDispatcher) this.receiver;
            Long value = (Long) arg2;
            // arg1 is ignored. The value is returned only when the dispatcher's filters accept it;
            // otherwise null is returned.
            return EventFilters.accepts(dispatcher, value.longValue()) ? value : null;
         }
         case 14: {
            Scaffold sheet = (Scaffold) this.receiver;
            FloatCompare size = (FloatCompare) arg1;
            float limit = Objects2.unbox(((Objects2) arg2).value);
            // The height is the low 32 bits of packedValue read as an int. Packed
            // 0x0000006400000096 gives 150, stored as 150.0.
            float height = (int) (size.packedValue & 0xffffffffL);
            // Anchors are rebuilt for the new height and limit before the target is chosen against
            // them.
            AnchorSet anchors = AnchorBuilder.build(new AnchorsBlock(limit, sheet, height));
            DraggableState state = sheet.anchoredState;
            // The current target's ordinal decides the new target. Ordinal 0 keeps Hidden; 1
            // becomes Expanded when the new anchors have it, else Hidden; 2 is handled below; any
            // other ordinal fails as unreachable.
            int ordinal = ((SheetPosition) ((StateCell) state.targetValue).getValue()).ordinal();
            SheetPosition target = SheetPosition.Hidden;
            if (ordinal != 0) {
               SheetPosition expanded = SheetPosition.Expanded;
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     Failures.unreachable();
                     return null;
                  }
                  AnchorSet previous = state.getAnchors();
                  SheetPosition partial = SheetPosition.PartiallyExpanded;
                  // Expanded is chosen when the previous anchors put partial and expanded at the
                  // same position and the new anchors have expanded. Otherwise PartiallyExpanded
                  // is preferred, then Expanded, then Hidden.
                  if (!previous.hasAnchorFor(partial) || !previous.hasAnchorFor(expanded)
                        || previous.positionOf(partial) != previous.positionOf(expanded)
                        || !anchors.hasAnchorFor(expanded)) {
                     if (anchors.hasAnchorFor(partial)) {
                        target = partial;
                     } else if (anchors.hasAnchorFor(expanded)) {
                        target = expanded;
                     }
                  } else {
                     target = expanded;
                  }
               } else if (anchors.hasAnchorFor(expanded)) {
                  target = expanded;
               }
            }
            // Returns the new anchors together with the chosen target for the caller to apply.
            return new Pair2(anchors, target);
         }
         case 15: {
            Labeled find = (Labeled) this.receiver;
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               String query = find.query;
               int matchCount = find.matchCount;
               // Text is shown only for a non-empty query while visible is set.
               if (query.length() > 0 && find.visible) {
                  // Every branch opens and closes its own replace group, including the empty else,
                  // so group structure matches whichever branch runs.
                  composer.startReplaceGroup(-1160834758);
                  String text;
                  if (matchCount == 0) {
                     text = ComposeStrings.groupedString(composer, -1561465625, R.string.browser_find_none, composer, false);
                  } else {
                     composer.startReplaceGroup(-1561464100);
                     composer.endReplaceGroup();
                     // Shows position among matches: currentIndex 3 with 7 matches reads 3/7.
                     text = find.currentIndex + "/" + matchCount;
                  }
                  CompositionLocal themeKey = ThemeLocals.current;
                  TextStyle style = ((ThemeValues) composer.consume(themeKey)).typography.captionStyle;
                  long color = ((ThemeValues) composer.consume(themeKey)).colors.secondaryText;
                  // Caption style and secondary text color from the theme, with 12 of padding on
                  // one side.
                  TextKit.text(text, Layout.paddingOf(ModifierRoot.INSTANCE, 0.0F, 0.0F, 12.0F, 0.0F, 11), color, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1160468059);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 16: {
            DropdownState state = (DropdownState) this.receiver;
            Composer composer = (Composer) arg1;
            Dropdowns.dropdown(state, composer, ComposeFlags.updateChangedFlags(7));
            return unit;
         }
         case 17: {
            Icon2 status = (Icon2) this.receiver;
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // The done icon is used when the status is a CompletedStatus or reports finished.
               // Otherwise the active icon shows while running and the idle icon when not.
               IconKit.icon(!(status.getStatus() instanceof CompletedStatus) && !status.isFinished()
                     ? status.isRunning() ? UiUtils.activeIcon() : AppHelpers.idleIcon()
                     : StatusIcons.doneIcon(), null, Layout.sizeOf(ModifierRoot.INSTANCE, 9.0F), 0L, composer, 432, 8);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 18: {
            BuildingStatus building = (BuildingStatus) this.receiver;
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // The theme's title style is copied with FontWeights.EMPHASIS as its weight.
               TextKit.text(building.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     TextAppearance.copy(((ThemeValues) composer.consume(ThemeLocals.current)).typography.titleStyle, 0L, 0L,
                           FontWeights.EMPHASIS, null, 0L, null, null, 0L, 0L, null, 16777211),
                     composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 19: {
            ByteTriple panel = (ByteTriple) this.receiver;
            Composer composer = (Composer) arg1;
            Panels.panel(panel, composer, ComposeFlags.updateChangedFlags(1));
            return unit;
         }
         case 20: {
            Tab tab = (Tab) this.receiver;
            Composer composer = (Composer) arg1;
            Tabs.tab(tab, composer, ComposeFlags.updateChangedFlags(7));
            return unit;
         }
         case 21: {
            CircularIndicatorNode node = (CircularIndicatorNode) this.receiver;
            OffsetMath offset = (OffsetMath) arg2;
            // arg1 is ignored. The offset goes to a coroutine in the node's scope, and the call
            // returns before that coroutine runs.
            UiKit.launch(node.getCoroutineScope(), null, null, new IndicatorTask(node, offset, null, (byte) 0), 3);
            return unit;
         }
         case 22: {
            ClubOccurrence club = (ClubOccurrence) this.receiver;
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               String locationLabel = ResourceText.localizedString(R.string.class_table_club_location_label, composer);
               String location = club.location;
               // An empty location shows a dash instead of a blank value.
               UiKit.labeledRow(locationLabel, location.length() == 0 ? "\u2014" : location, null, null, composer, 0, 12);
               UiKit.labeledRow(ResourceText.localizedString(R.string.class_table_club_time_label, composer),
                     TimeFormat.formatRange(club.startTime, club.endTime), null, null, composer, 0, 12);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 23: {
            Button2 button = (Button2) this.receiver;
            Composer composer = (Composer) arg1;
            button.content(ComposeFlags.updateChangedFlags(1), composer);
            return unit;
         }
         case 24: {
            Composer composer = (Composer) this.receiver;
            Modifier accumulated = (Modifier) arg1;
            // Folding step for a modifier chain: each element is appended to the modifier
            // accumulated so far.
            Modifier element = (ModifierElement) arg2;
            if (element instanceof ComposedElement) {
               ModifierFactory factory = ((ComposedElement) element).factory;
               // Throws ClassCastException unless the factory is a three-argument function, before
               // it is called with the root modifier, the composer and 0.
               TypeIntrinsics.beforeCheckcastToFunctionOfArity(factory, 3);
               // A composed element is replaced by the modifier its factory builds in this
               // composition, after passing through materialize.
               element = ModifierMaterializer.materialize(composer,
                     (Modifier) factory.invoke(ModifierRoot.INSTANCE, composer, 0));
            }
            return accumulated.combine(element);
         }
         case 25: {
            ReceiverOwner owner = (ReceiverOwner) this.receiver;
            Composer composer = (Composer) arg1;
            Receivers.receiverCard(owner, composer, ComposeFlags.updateChangedFlags(9));
            return unit;
         }
         case 26: {
            Assignment assignment = (Assignment) this.receiver;
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               TextKit.text(assignment.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                     null, null, composer, 0, 24960, 241662);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 27:
            // Meetings lookup is delegated to CourseMeetings with the captured map.
            return CourseMeetings.meetingsOn((Map) this.receiver, (Course) arg1, (LocalDate) arg2);
         case 28: {
            MenuEntry entry = (MenuEntry) this.receiver;
            Composer composer = (Composer) arg1;
            // The label is read inside its own replace group, so this call always adds one fixed
            // group to the composition.
            composer.startReplaceGroup(666084174);
            String label = entry.label;
            composer.endReplaceGroup();
            return label;
         }
         default: {
            // Covers every id that has no case of its own.
            Field2 field = (Field2) this.receiver;
            Composer composer = (Composer) arg1;
            Fields.fieldRow(field, composer, ComposeFlags.updateChangedFlags(1));
            return unit;
         }
      }
   }
}
