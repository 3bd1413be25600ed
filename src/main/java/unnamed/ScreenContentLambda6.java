/*
 * Supplies composable bodies for several screens and widgets, each built from the two captured
 * values plus the call arguments. Variants 0, 1, 4, 5 and 6 pass nn3.a a modifier padded by the
 * incoming a37 value, together with a remembered Function1. Variants 2 and 3 emit one top-start
 * layout node that holds either ErrorViews.ErrorContent or the real content. Variant 7 renders a
 * checkbox marker as markdown, and the default draws a course cell with title and room. Each
 * branch first settles its change bits and, when it remembers a callback, rebuilds it only when
 * its keyed inputs change.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.timeline.ClassSlot;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Several composable content lambdas merged into one class; {@link #variant} selects which body runs.
 */
public final class ScreenContentLambda6 implements Function4 {
   public final byte variant;
   /**
    * The concrete types of first and second depend on variant: ChangeTracker and MutableState for
    * 0, Context and the url String for 5, and TextValue and FontFamilySpec for the default.
    */
   public final Object first;
   public final Object second;

   public ScreenContentLambda6(Object first, Object second, byte variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   /**
    * Every branch returns Unit.INSTANCE. p3 is always the composer and p4 the incoming change bits, while
    * first, second, p1 and p2 are cast per variant, so a mismatched variant throws
    * ClassCastException. Any variant other than 0 to 7 runs the default body.
    */
   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      byte variant = this.variant;
      // Used only by variants 2 and 3, to create a layout node while inserting.
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      String space = " ";
      // Compose's sentinel for an unset remembered slot. Comparing rememberedValue against it
      // detects the first composition, when a callback must be created.
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      // Always false, so each "cond ? true : fallback" reduces to cond.
      boolean fallback = false;
      Object second = this.second;
      Object first = this.first;
      switch (variant) {
         case 0: {
            ChangeTracker tracker = (ChangeTracker) first;
            MutableState state = (MutableState) second;
            h37 scope = (h37) p1;
            a37 padding = (a37) p2;
            Composer composer = (Composer) p3;
            // Variants 0, 1, 3, 4, 5 and 6 derive their change bits through HashMix.computeChanged
            // from p4, scope and padding. Variants 2, 7 and the default take p4 as it is.
            int changed = HashMix.computeChanged((Integer) p4, scope, padding);
            // Bits 4 and 5 describe padding. When both are clear its state is unknown, so it is
            // compared now: 32 means changed and 16 means unchanged, and the skip test below
            // relies on these bits.
            if ((changed & 0x30) == 0) {
               changed |= composer.changed(padding) ? 32 : 16;
            }
            // The first argument is false only when bits 4 and 7 are set and bit 0 is clear. For
            // example, 0x90 gives false, while 0xA0 (padding changed) or 0x91 (bit 0 set) gives
            // true. changed & 1 is passed on as the second argument.
            if (composer.shouldExecute((changed & 0x91) != 144 ? true : fallback, changed & 1)) {
               v55 listState = th3.M(composer);
               Modifier modifier = PaddingKt.padding(m19.c, padding);
               e37 contentPadding = fx2.h(12.0F, 32.0F, 5);
               // The callback captures tracker and state, so it is rebuilt and stored whenever
               // either changes or the slot is still empty. Otherwise the instance from the
               // previous composition is reused, which keeps nn3.a's input identical.
               boolean changedInputs = composer.changed(state) | composer.changedInstance(tracker);
               Object cached = composer.rememberedValue();
               if (changedInputs || cached == empty) {
                  cached = new MultiActionLambda(tracker, state, (byte) 24);
                  composer.updateRememberedValue(cached);
               }
               nn3.a(modifier, listState, contentPadding, null, null, null, false, null, null, (Function1) cached, composer, 384, 0, 1016);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            CourseSyncViewModel viewModel = (CourseSyncViewModel) first;
            SettingsState settings = (SettingsState) second;
            h37 scope = (h37) p1;
            a37 padding = (a37) p2;
            Composer composer = (Composer) p3;
            int changed = HashMix.computeChanged((Integer) p4, scope, padding);
            if ((changed & 0x30) == 0) {
               changed |= composer.changed(padding) ? 32 : 16;
            }
            if (composer.shouldExecute((changed & 0x91) != 144 ? true : fallback, changed & 1)) {
               v55 listState = th3.M(composer);
               Modifier modifier = PaddingKt.padding(m19.c, padding);
               e37 contentPadding = fx2.h(12.0F, 32.0F, 5);
               // Same pattern as variant 0, but both settings and viewModel are keyed by identity,
               // and the callback is built with tag 11.
               boolean changedInputs = composer.changedInstance(settings) | composer.changedInstance(viewModel);
               Object cached = composer.rememberedValue();
               if (changedInputs || cached == empty) {
                  cached = new StateMachineLambda2(settings, viewModel, (byte) 11);
                  composer.updateRememberedValue(cached);
               }
               nn3.a(modifier, listState, contentPadding, null, null, null, false, null, null, (Function1) cached, composer, 384, 0, 1016);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            NavigationAction action = (NavigationAction) first;
            State screenState = (MutableState) second;
            h37 scope = (h37) p1;
            a37 padding = (a37) p2;
            Composer composer = (Composer) p3;
            int changed = (Integer) p4;
            if ((changed & 0x30) == 0) {
               changed |= composer.changed(padding) ? 32 : 16;
            }
            if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
               Modifier modifier = PaddingKt.padding(m19.c, padding);
               vv5 measurePolicy = hp0.c(Alignment.Companion.getTopStart(), false);
               // The lines up to endNode emit one layout node. startReusableNode opens it,
               // createNode builds a fresh node only while inserting, and useNode reuses the
               // existing one otherwise. Measure policy, composition locals, key hash and modifier
               // are then applied through dg3.X before children are composed.
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
               dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
               Integer keyHash = hashCode;
               dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
               dg3.T(composer);
               dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
               // Reading the State's value here makes this scope recompose when the value changes,
               // switching between the error and content branches.
               ChatScreenState value = (ChatScreenState) screenState.getValue();
               if (value == null) {
                  // Each branch opens its own replace group with a distinct key. This keeps
                  // remembered values from the error branch separate from the content branch's
                  // when the value toggles between null and non-null.
                  composer.startReplaceGroup(1350551425);
                  Object cached = composer.rememberedValue();
                  // The error callback captures nothing, so it is created once and kept for as
                  // long as this group stays.
                  if (cached == empty) {
                     cached = new MessageIdSupplier((byte) 10);
                     composer.updateRememberedValue(cached);
                  }
                  ErrorViews.ErrorContent(null, (Function0) cached, null, composer, 54);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1350634846);
                  // The action callback is rebuilt when action or the current chat state changes.
                  boolean changedInputs = composer.changed(action) | composer.changedInstance(value);
                  Object cached = composer.rememberedValue();
                  if (changedInputs || cached == empty) {
                     cached = new CourseFilterLambda(action, value, (byte) 1);
                     composer.updateRememberedValue(cached);
                  }
                  Function1 onAction = (Function1) cached;
                  Set defaults = ChatScreenState.DEFAULT_SET;
                  ColorPalette2.colorDialog(value, onAction, composer, 8);
                  composer.endReplaceGroup();
               }
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            ChatScreenState chatState = (ChatScreenState) first;
            String message = (String) second;
            h37 scope = (h37) p1;
            a37 padding = (a37) p2;
            Composer composer = (Composer) p3;
            int changed = HashMix.computeChanged((Integer) p4, scope, padding);
            if ((changed & 0x30) == 0) {
               changed |= composer.changed(padding) ? 32 : 16;
            }
            if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
               Modifier modifier = PaddingKt.padding(m19.c, padding);
               vv5 measurePolicy = hp0.c(Alignment.Companion.getTopStart(), false);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
               dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
               Integer keyHash = hashCode;
               dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
               dg3.T(composer);
               dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
               // Unlike variant 2, chatState is a captured value rather than a State, so the
               // branch changes only when a new lambda instance is composed.
               if (chatState == null) {
                  composer.startReplaceGroup(-37813171);
                  Object cached = composer.rememberedValue();
                  if (cached == empty) {
                     cached = new MessageIdSupplier((byte) 12);
                     composer.updateRememberedValue(cached);
                  }
                  ErrorViews.ErrorContent(null, (Function0) cached, null, composer, 54);
               } else {
                  composer.startReplaceGroup(-37812166);
                  Set defaults = ChatScreenState.DEFAULT_SET;
                  ActionLauncher.renderMessage(chatState, message, composer, 8);
               }
               // One endReplaceGroup closes whichever group the if or else branch opened, before
               // endNode closes the layout node.
               composer.endReplaceGroup();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            NotificationPermissionHelper helper = (NotificationPermissionHelper) first;
            MutableState state = (MutableState) second;
            h37 scope = (h37) p1;
            a37 padding = (a37) p2;
            Composer composer = (Composer) p3;
            int changed = HashMix.computeChanged((Integer) p4, scope, padding);
            if ((changed & 0x30) == 0) {
               changed |= composer.changed(padding) ? 32 : 16;
            }
            if (composer.shouldExecute((changed & 0x91) != 144 ? true : fallback, changed & 1)) {
               v55 listState = th3.M(composer);
               Modifier modifier = PaddingKt.padding(m19.c, padding);
               e37 contentPadding = fx2.h(12.0F, 32.0F, 5);
               boolean changedHelper = composer.changedInstance(helper);
               Object cached = composer.rememberedValue();
               if (changedHelper || cached == empty) {
                  cached = new NotificationLambda(state, helper);
                  composer.updateRememberedValue(cached);
               }
               nn3.a(modifier, listState, contentPadding, null, null, null, false, null, null, (Function1) cached, composer, 384, 0, 1016);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            Context context = (Context) first;
            String url = (String) second;
            h37 scope = (h37) p1;
            a37 padding = (a37) p2;
            Composer composer = (Composer) p3;
            int changed = HashMix.computeChanged((Integer) p4, scope, padding);
            if ((changed & 0x30) == 0) {
               changed |= composer.changed(padding) ? 32 : 16;
            }
            if (composer.shouldExecute((changed & 0x91) != 144 ? true : fallback, changed & 1)) {
               Modifier modifier = PaddingKt.padding(m19.c, padding);
               // Only this variant uses 4 rather than 12 as the first fx2.h argument, and it
               // supplies no list state.
               e37 contentPadding = fx2.h(4.0F, 32.0F, 5);
               boolean changedInputs = composer.changedInstance(context) | composer.changed(url);
               Object cached = composer.rememberedValue();
               if (changedInputs || cached == empty) {
                  cached = new OpenUrlLambda(context, url, (byte) 1);
                  composer.updateRememberedValue(cached);
               }
               // The last flag value is 1018 instead of the 1016 used by the other list variants.
               // The two differ only by bit 1, which matches the argument position where null is
               // passed in place of the list state.
               nn3.a(modifier, null, contentPadding, null, null, null, false, null, null, (Function1) cached, composer, 384, 0, 1018);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            SessionHost host = (SessionHost) first;
            Context context = (Context) second;
            h37 scope = (h37) p1;
            a37 padding = (a37) p2;
            Composer composer = (Composer) p3;
            int changed = HashMix.computeChanged((Integer) p4, scope, padding);
            if ((changed & 0x30) == 0) {
               changed |= composer.changed(padding) ? 32 : 16;
            }
            if (composer.shouldExecute((changed & 0x91) != 144 ? true : fallback, changed & 1)) {
               v55 listState = th3.M(composer);
               Modifier modifier = PaddingKt.padding(m19.c, padding);
               e37 contentPadding = fx2.h(12.0F, 32.0F, 5);
               // Rebuilt when host or context changes, compared by instance identity.
               boolean changedInputs = composer.changedInstance(host) | composer.changedInstance(context);
               Object cached = composer.rememberedValue();
               if (changedInputs || cached == empty) {
                  cached = new ViewInsetsLambda(host, context, (byte) 10);
                  composer.updateRememberedValue(cached);
               }
               nn3.a(modifier, listState, contentPadding, null, null, null, false, null, null, (Function1) cached, composer, 384, 0, 1016);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            TextScope textScope = (TextScope) first;
            ht9 style = (ht9) second;
            boolean checked = (Boolean) p1;
            Modifier modifier = (Modifier) p2;
            Composer composer = (Composer) p3;
            int changed = (Integer) p4;
            int flags;
            // Bits 1 and 2 describe checked, and bits 4 and 5 describe modifier. Any whose state
            // is unknown are compared now: 4 or 32 means changed, and 2 or 16 means unchanged.
            if ((changed & 6) == 0) {
               flags = (composer.changed(checked) ? 4 : 2) | changed;
            } else {
               flags = changed;
            }
            if ((changed & 0x30) == 0) {
               flags |= composer.changed(modifier) ? 32 : 16;
            }
            // The first argument is false only when bits 1, 4 and 7 are set and bit 0 is clear,
            // that is, a masked value of 0x92. Any changed input, or bit 0, makes it true.
            if (composer.shouldExecute((flags & 0x93) != 146 ? true : fallback, flags & 1)) {
               // Draws the marker "[x] " when checked and "[ ] " otherwise; for example, false
               // gives "[ ] ". flags << 3 & 0x380 moves the modifier's bits 4 to 6 up to bits 7 to
               // 9, matching its third argument position in MarkdownText.
               ComposeUiUtils.MarkdownText(Strings.concat("[", checked ? "x" : space, "] "), textScope, modifier,
                     ht9.a(style, 0L, 0L, null, nv3.d, 0L, null, null, 0L, 0L, null, 16777183), composer,
                     flags << 3 & 0x380, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            TextValue textValue = (TextValue) first;
            FontFamilySpec fontFamily = (FontFamilySpec) second;
            Modifier4 scope = (Modifier4) p1;
            CellStyle cellStyle = (CellStyle) p2;
            Composer composer = (Composer) p3;
            int changed = (Integer) p4;
            if ((changed & 0x30) == 0) {
               // Bit 0x40 chooses the comparison. When it is clear, cellStyle is compared by
               // equality through changed; when it is set, by identity through changedInstance.
               changed |= ((changed & 0x40) == 0 ? composer.changed(cellStyle) : composer.changedInstance(cellStyle)) ? 32 : 16;
            }
            if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
               ProvidableCompositionLocal themeKey = LocalStyles.key;
               // The same composition local is read twice, once for the body style here and once
               // for the title style below.
               TextStyle bodyStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle;
               Course course = textValue.course;
               ClassSlot slot = textValue.classSlot;
               String title = ColorPalette2.truncate(30, composer, course.getDisplayName());
               boolean hasAssessment = slot.getAssessment() != null;
               ht9 titleStyle = ht9.a(((ThemeValues) composer.consume(themeKey)).typography.titleStyle, 0L, 0L, lw3.J0, null, 0L, null, null, 0L, 0L, null,
                     16777211);
               CourseTexts.AssignmentCardText(title, hasAssessment, null, cellStyle.primary, titleStyle, 0L, null, fontFamily, 2, 2, null, false, composer, 905969664, 0, 3172);
               // A flagged cell shows the slot through fx2.e; otherwise the room line with the
               // instructor is shown.
               if (textValue.flagged) {
                  composer.startReplaceGroup(1776310764);
                  fx2.e(slot, bodyStyle, cellStyle.secondary, null, composer, 0, 8);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1776408352);
                  // Used only when the slot's room has changed, as the argument to slot.room.
                  String onlineLabel = StringResources_androidKt.stringResource(R.string.course_change_online, composer, 0);
                  String room;
                  if (slot.getHasChangedRoom()) {
                     room = slot.room(onlineLabel);
                  } else {
                     // A LinkedHashSet keeps first-seen order and drops repeats, so entries
                     // splitting into A, B and then B, C leave A, B, C. That set is then passed
                     // with ", " to fv1.c1.
                     AbstractCollection rooms = new LinkedHashSet<>();
                     for (String entry : (List<String>) textValue.classrooms) {
                        for (String split : Course.Companion.splitRooms(course.classroom(TextValueHelper.resolveKey(textValue), entry))) {
                           rooms.add(split);
                        }
                     }
                     // Falls back to the single-argument classroom lookup when classrooms is empty
                     // or none of its entries split into any room.
                     if (rooms.isEmpty()) {
                        room = course.classroom(TextValueHelper.resolveKey(textValue));
                     } else {
                        room = fv1.c1(rooms, ", ", null, null, null, 62);
                     }
                  }
                  es roomText;
                  // A changed room becomes "⇄", a space and the room, appended between builder.i
                  // and builder.g. Otherwise the room string is wrapped as it is.
                  if (slot.getHasChangedRoom()) {
                     long color = fx2.q();
                     cs builder = new cs();
                     int styleIndex = builder.i(new f69(color, 0L, lw3.Z, null, null, null, null, 0L, null, null, null, 0L,
                           null, null, 65530));
                     // The finally block makes builder.g run with the index that builder.i
                     // returned, even when an append throws, before builder.j builds the result.
                     try {
                        ao3.q(builder, "moved-room", "⇄");
                        builder.e(space);
                        builder.e(room);
                     } finally {
                        builder.g(styleIndex);
                     }
                     roomText = builder.j();
                  } else {
                     roomText = new es(room);
                  }
                  TimeSliderUi.showMovedRoomText(roomText, course.getInstructor(), bodyStyle, cellStyle.secondary, null, null, composer, 0);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
