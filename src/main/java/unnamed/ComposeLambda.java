/*
 * Stores up to four arguments and an int for a deferred call to one of eighteen composable paths,
 * selected by kind, and runs it when invoked with a Composer and a changed int. Named constructors
 * fix kind and place their arguments into first through fourth in the order their branch reads
 * them. The two general constructors take kind from the caller. Most branches cast the slots back,
 * set bit 0 of flags, pass it through ChangedBits.updateChangedFlags and delegate. Kind 2 instead
 * emits a layout node itself, with a remembered click action and padding. All branches return
 * UnitValue.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.CalendarEvent;
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.Shapes;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.holders.ComposeValueKt;
import unnamed.holders.UiHelpersKt;

public final class ComposeLambda implements Function2 {
   /**
    * first through fourth are untyped and each branch casts them, so the kind and slot types given
    * at construction must agree, or invoke throws ClassCastException.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   /**
    * Usually the changed mask forwarded to the target. Kind 2 instead compares it with 1, and
    * kinds 9 and 11 pass it as an ordinary argument.
    */
   public final int flags;
   /**
    * Branch selector for invoke. Values outside 0 to 16, including the 17 set by the account
    * constructor, reach the default branch.
    */
   public final byte kind;

   /**
    * Kind 10 keeps the color scheme, shapes, typography and content for LocalStyles.provide.
    */
   public ComposeLambda(ColorScheme2 colorScheme, Shapes shapes, ThemeTypography typography, ComposableLambdaImpl content, int flags) {
      this.kind = 10;
      MotionSpecs motionSpecs = MotionSpecs.INSTANCE;
      this.first = colorScheme;
      this.second = shapes;
      this.third = typography;
      this.fourth = content;
      this.flags = flags;
   }

   public ComposeLambda(ClassDetailState state, String title, ApiClient client, ReorderState reorder, int flags) {
      this.kind = 4;
      this.second = state;
      this.first = title;
      this.third = client;
      this.fourth = reorder;
      this.flags = flags;
   }

   /**
    * Kind 9 puts the modifier in third and the click callback in fourth, matching the casts in
    * that branch.
    */
   public ComposeLambda(String text, List items, Function1 onItemClick, Modifier modifier, int flags, int changed) {
      this.kind = 9;
      this.first = text;
      this.second = items;
      this.fourth = onItemClick;
      this.third = modifier;
      this.flags = flags;
   }

   public ComposeLambda(String title, ComposableLambdaImpl content, ProfileSection section, int flags, Function0 onClick) {
      this.kind = 2;
      this.first = title;
      this.second = content;
      this.third = section;
      this.flags = flags;
      this.fourth = onClick;
   }

   /**
    * Kinds with no named constructor, such as 0, 1 and 6, can only be built through this
    * constructor or the next one.
    */
   public ComposeLambda(Object first, Object second, Object third, Object fourth, int flags, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.flags = flags;
   }

   /**
    * Puts onAction in fourth and onDismiss in third, the slots where kinds 3 and 13 read a
    * Function1 and a Function0.
    */
   public ComposeLambda(Object first, Object second, Function1 onAction, Function0 onDismiss, int flags, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.fourth = onAction;
      this.third = onDismiss;
      this.flags = flags;
   }

   /**
    * Kind 11 keeps flags as a plain value that renderCourseAction receives as its first argument.
    */
   public ComposeLambda(int flags, String title, Function0 onClick, NavigationAction navigation, CourseDetailViewModel viewModel, int changed) {
      this.kind = 11;
      this.flags = flags;
      this.first = title;
      this.second = onClick;
      this.third = navigation;
      this.fourth = viewModel;
   }

   /**
    * Kind 5 puts onOpen in fourth, onBack in second and onClose in third, the order
    * renderNavigation reads them in.
    */
   public ComposeLambda(TatUrlBuilder builder, Function1 onOpen, Function0 onBack, Function0 onClose, int flags) {
      this.kind = 5;
      this.first = builder;
      this.fourth = onOpen;
      this.second = onBack;
      this.third = onClose;
      this.flags = flags;
   }

   /**
    * Kind 12 puts the title in first, the chat state in second, the discussion in third and
    * navigation in fourth.
    */
   public ComposeLambda(ChatScreenState state, MoodleDiscussion discussion, String title, NavigationAction navigation, int flags) {
      this.kind = 12;
      this.second = state;
      this.third = discussion;
      this.first = title;
      this.fourth = navigation;
      this.flags = flags;
   }

   public ComposeLambda(SchoolAccount account, CourseSyncViewModel syncViewModel, AccountState accountState, String title, int flags) {
      this.kind = 17;
      this.second = account;
      this.third = syncViewModel;
      this.fourth = accountState;
      this.first = title;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object rawComposer, Object changed) {
      switch(this.kind) {
         case 0: {
            Set selectedDays = (Set)this.third;
            Function1 onDayToggled = (Function1)this.fourth;
            Composer composer = (Composer)rawComposer;
            ((Number)changed).intValue();
            // Kind 0 takes the label from first and the day list from second, both cast at the
            // call.
            FilterChips.chipGroup(
               (String)this.first,
               (ArrayList)this.second,
               selectedDays,
               onDayToggled,
               composer,
               ChangedBits.updateChangedFlags(this.flags | 1)
            );
            return UnitValue.INSTANCE;
         }
         case 1: {
            BadgeStatus status = (BadgeStatus)this.first;
            MutableState style = (MutableState)this.second;
            Modifier modifier = (Modifier)this.third;
            ComposableLambdaImpl content = (ComposableLambdaImpl)this.fourth;
            Composer composer = (Composer)rawComposer;
            ((Number)changed).intValue();
            FilterChips.statusBadge(
               status,
               style,
               modifier,
               content,
               composer,
               ChangedBits.updateChangedFlags(this.flags | 1)
            );
            return UnitValue.INSTANCE;
         }
         case 2: {
            ComposableLambdaImpl content = (ComposableLambdaImpl)this.second;
            ProfileSection section = (ProfileSection)this.third;
            Function0 onClick = (Function0)this.fourth;
            Composer composer = (Composer)rawComposer;
            // The body runs unless shouldExecute declines. Its first argument is false only when
            // the two low bits equal 2, for example changedFlags 2 or 6.
            int changedFlags = ((Number)changed).intValue();
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
               String title = (String)this.first;
               Modifier fillModifier = SizeModifiers.fillWidth(Modifier.Companion, 1.0F);
               // changed(title) is called before rememberedValue on every pass, so each call reads
               // its slot in the same order.
               boolean titleChanged = composer.changed(title);
               // Returns the action stored in this slot, or the empty marker on the first
               // composition.
               Object action = composer.rememberedValue();
               // Recreate the remembered action only when the title changes
               if (titleChanged || action == Composer.Companion.getEmpty()) {
                  action = new StringLambda(title, (byte) 13);
                  composer.updateRememberedValue(action);
               }
               // Wraps the full-width modifier with the remembered action and the orientation
               // cache, then passes 16.0 as the fourth padding value.
               Modifier padding = PaddingModifiers.padding(
                  UiHelpersKt.applyOrientationModifier(
                     ModifierActions.withActionFlag(fillModifier, false, (Function1)action),
                     UiHelpersKt.rememberWorkSpecCache(composer),
                     true
                  ),
                  0.0F,
                  0.0F,
                  0.0F,
                  16.0F,
                  7
               );
               // The measure policy comes from a spaced arrangement and top alignment, obtained
               // through the composer.
               MeasurePolicy layoutPolicy = ComposeValueKt.rememberValue(
                  ArrangementSpecs.SPACED, ComposeStatics.TOP, composer, 0
               );
               // The hash of the composite key, written to the node below.
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier modifier = BundleFactory.createModifier(composer, padding);
               // startNode and endNode must pair. In between, the node is created on first
               // insertion or reused on recomposition before any property is set.
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(NodeFactories.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               // Sets the node's measure policy, composition locals and key hash in that order,
               // then calls applyDefaultEffect, then sets the modifier.
               ComposeHelpers2.updateNode(ComposeStatics.SET_MEASURE_POLICY, composer, layoutPolicy);
               ComposeHelpers2.updateNode(ComposeStatics.SET_LOCAL_MAP, composer, localMap);
               Integer compositeKeyHash = keyHash;
               ComposeHelpers2.updateNode(ComposeStatics.SET_COMPOSITE_KEY_HASH, composer, compositeKeyHash);
               ComposeHelpers2.applyDefaultEffect(composer);
               ComposeHelpers2.updateNode(ComposeStatics.SET_MODIFIER, composer, modifier);
               // onClick is passed only when flags is above 1; with flags 1 or less the section
               // receives null.
               content.renderSection(
                  section, this.flags > 1 ? onClick : null, composer, 0
               );
               composer.endNode();
            } else {
               // Skipping still closes the group, so the composer's slot positions stay aligned.
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 3: {
            CalendarEvent event = (CalendarEvent)this.first;
            Boolean showGradeSubmit = (Boolean)this.second;
            Function1 onPlayLecture = (Function1)this.fourth;
            Function0 onDismiss = (Function0)this.third;
            Composer composer = (Composer)rawComposer;
            ((Number)changed).intValue();
            Deadlines.showEventSheet(
               event,
               showGradeSubmit,
               onPlayLecture,
               onDismiss,
               composer,
               ChangedBits.updateChangedFlags(this.flags | 1)
            );
            return UnitValue.INSTANCE;
         }
         case 4: {
            String title = (String)this.first;
            ApiClient client = (ApiClient)this.third;
            Composer composer = (Composer)rawComposer;
            ((Number)changed).intValue();
            ClassDetailViews.showClassDetail(
               (ClassDetailState)this.second,
               title,
               client,
               (ReorderState)this.fourth,
               composer,
               ChangedBits.updateChangedFlags(this.flags | 1)
            );
            return UnitValue.INSTANCE;
         }
         case 5: {
            ((Number)changed).intValue();
            ByteUtils.renderNavigation(
               (TatUrlBuilder)this.first,
               (Function1)this.fourth,
               (Function0)this.second,
               (Function0)this.third,
               (Composer)rawComposer,
               ChangedBits.updateChangedFlags(this.flags | 1)
            );
            return UnitValue.INSTANCE;
         }
         case 6: {
            ComposableLambdaImpl content = (ComposableLambdaImpl)this.first;
            Composer composer = (Composer)rawComposer;
            ((Number)changed).intValue();
            // Unlike the other branches, bit 0 is set after updateChangedFlags rather than before:
            // flags 4 goes through as updateChangedFlags(4) | 1.
            int updatedFlags = ChangedBits.updateChangedFlags(this.flags) | 1;
            content.applyColors(this.second, this.third, this.fourth, composer, updatedFlags);
            return UnitValue.INSTANCE;
         }
         case 7: {
            ((Number)changed).intValue();
            ScheduledRunner.renderTile(
               (TileState)this.first,
               (MarkdownComponents)this.second,
               (Modifier)this.third,
               (ContentPadding)this.fourth,
               (Composer)rawComposer,
               ChangedBits.updateChangedFlags(this.flags | 1)
            );
            return UnitValue.INSTANCE;
         }
         case 8: {
            // second goes to toggleRow uncast.
            Boolean isLoading = (Boolean)this.first;
            ToggleState toggleState = (ToggleState)this.third;
            Function1 onToggleScan = (Function1)this.fourth;
            Composer composer = (Composer)rawComposer;
            ((Number)changed).intValue();
            int updatedFlags = ChangedBits.updateChangedFlags(this.flags | 1);
            ToggleRows.toggleRow(
               isLoading,
               this.second,
               toggleState,
               onToggleScan,
               composer,
               updatedFlags
            );
            return UnitValue.INSTANCE;
         }
         case 9: {
            Function1 onItemClick = (Function1)this.fourth;
            Modifier modifier = (Modifier)this.third;
            Composer composer = (Composer)rawComposer;
            ((Number)changed).intValue();
            // A fixed 3073 goes through updateChangedFlags in place of flags, which linkedText
            // receives as a separate argument.
            int updatedFlags = ChangedBits.updateChangedFlags(3073);
            ComposeHelpers2.linkedText(
               (String)this.first,
               (List)this.second,
               onItemClick,
               modifier,
               this.flags,
               composer,
               updatedFlags
            );
            return UnitValue.INSTANCE;
         }
         case 10: {
            ColorScheme2 colorScheme = (ColorScheme2)this.first;
            MotionSpecs motionSpecs = MotionSpecs.INSTANCE;
            Shapes shapes = (Shapes)this.second;
            ThemeTypography typography = (ThemeTypography)this.third;
            ComposableLambdaImpl content = (ComposableLambdaImpl)this.fourth;
            Composer composer = (Composer)rawComposer;
            ((Number)changed).intValue();
            LocalStyles.provide(
               colorScheme,
               shapes,
               typography,
               content,
               composer,
               ChangedBits.updateChangedFlags(this.flags | 1)
            );
            return UnitValue.INSTANCE;
         }
         case 11: {
            String title = (String)this.first;
            Function0 onClick = (Function0)this.second;
            CourseDetailViewModel viewModel = (CourseDetailViewModel)this.fourth;
            Composer composer = (Composer)rawComposer;
            ((Number)changed).intValue();
            // The changed mask is a fixed 1, and flags is passed first as an ordinary value.
            int updatedFlags = ChangedBits.updateChangedFlags(1);
            ByteUtils.renderCourseAction(
               this.flags,
               title,
               onClick,
               (NavigationAction)this.third,
               viewModel,
               composer,
               updatedFlags
            );
            return UnitValue.INSTANCE;
         }
         case 12: {
            NavigationAction navigation = (NavigationAction)this.fourth;
            Composer composer = (Composer)rawComposer;
            ((Number)changed).intValue();
            ByteUtils.renderDiscussion(
               (ChatScreenState)this.second,
               (MoodleDiscussion)this.third,
               (String)this.first,
               navigation,
               composer,
               ChangedBits.updateChangedFlags(this.flags | 1)
            );
            return UnitValue.INSTANCE;
         }
         case 13: {
            ((Number)changed).intValue();
            // The Function1 comes from fourth and the Function0 from third, as the general
            // constructor places them; second is passed uncast.
            ErrorViews.conditionalContent(
               (StateFlowWrapper)this.first,
               this.second,
               (Function1)this.fourth,
               (Function0)this.third,
               (Composer)rawComposer,
               ChangedBits.updateChangedFlags(this.flags | 1)
            );
            return UnitValue.INSTANCE;
         }
         case 14: {
            CourseBlock block = (CourseBlock)this.first;
            StyleSpec style = (StyleSpec)this.second;
            WidgetColors colors = (WidgetColors)this.third;
            PaddingValues padding = (PaddingValues)this.fourth;
            Composer composer = (Composer)rawComposer;
            ((Number)changed).intValue();
            UiHelpers.courseSessionCard(
               block,
               style,
               colors,
               padding,
               composer,
               ChangedBits.updateChangedFlags(this.flags | 1)
            );
            return UnitValue.INSTANCE;
         }
         case 15: {
            Modifier modifier = (Modifier)this.fourth;
            Composer composer = (Composer)rawComposer;
            ((Number)changed).intValue();
            int updatedFlags = ChangedBits.updateChangedFlags(this.flags | 1);
            DeviceFlags.actionButton(
               (String)this.first,
               (Function0)this.second,
               (Function0)this.third,
               modifier,
               composer,
               updatedFlags
            );
            return UnitValue.INSTANCE;
         }
         case 16: {
            String title = (String)this.first;
            String message = (String)this.second;
            Modifier modifier = (Modifier)this.fourth;
            Composer composer = (Composer)rawComposer;
            ((Number)changed).intValue();
            ErrorUtils.errorBanner(
               title,
               message,
               (Function0)this.third,
               modifier,
               composer,
               ChangedBits.updateChangedFlags(this.flags | 1)
            );
            return UnitValue.INSTANCE;
         }
         // Reached for kind 17 and any other unmatched value, casting the slots to account, sync
         // view model, account state and title.
         default: {
            SchoolAccount account = (SchoolAccount)this.second;
            CourseSyncViewModel syncViewModel = (CourseSyncViewModel)this.third;
            AccountState accountState = (AccountState)this.fourth;
            String title = (String)this.first;
            Composer composer = (Composer)rawComposer;
            ((Number)changed).intValue();
            AppHelpers.accountDetailsSection(
               account,
               syncViewModel,
               accountState,
               title,
               composer,
               ChangedBits.updateChangedFlags(this.flags | 1)
            );
            return UnitValue.INSTANCE;
         }
      }
   }
}
