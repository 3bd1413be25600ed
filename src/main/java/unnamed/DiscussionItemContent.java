/*
 * Compose content lambda that renders one of three pieces of UI, chosen by $$classId, which each
 * constructor sets to 0, 1 or 2. Each constructor stores its arguments in the shared primary,
 * secondary, tertiary and quaternary slots plus the selected and expanded flags, and invoke casts
 * them back for its branch. Branch 0 hands everything to ByteUtils.render. Branch 1 lays out a
 * discussion entry as an outer node holding an inner row, then the preview and reply count. Branch
 * 2 draws a box whose color animates toward a value taken from a draft record.
 */
package unnamed;

import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.State;
import unnamed.holders.ColorStyles;
import unnamed.holders.ComposeValueKt;
import androidx.compose.ui.Alignment;

public final class DiscussionItemContent implements Function2 {
   /**
    * Set only by the constructors: 0 and 1 select their own cases in invoke, and 2 falls to the
    * default case, which expects a SevenLongRecord in primary.
    */
   public final byte $$classId;
   /**
    * Holds a TatUrlBuilder, MoodleDiscussion or SevenLongRecord depending on $$classId; secondary,
    * tertiary and quaternary also change type per branch, so any new constructor must match the
    * casts in invoke.
    */
   public final Object primary;
   /**
    * Reused flag: showReplyCount for branch 1, isVisible for branch 2, and the first boolean
    * passed to ByteUtils.render for branch 0.
    */
   public final boolean selected;
   public final Object secondary;
   public final Object tertiary;
   /**
    * Reused flag: highlighted for branch 1, where it adds the leading dot and bolds the title, and
    * hasInvalidDuration for branch 2, where it picks the animation target.
    */
   public final boolean expanded;
   public final Object quaternary;

   /**
    * Branch 0 constructor; the three callbacks go to secondary, tertiary and quaternary in the
    * order ByteUtils.render takes them.
    */
   public DiscussionItemContent(TatUrlBuilder tatUrlBuilder, boolean selected, boolean expanded, Function1 onClick, Function0 onOpen, Function0 onReply, int changedFlags) {
      this.$$classId = 0;
      this.primary = tatUrlBuilder;
      this.selected = selected;
      this.expanded = expanded;
      this.secondary = onClick;
      this.tertiary = onOpen;
      this.quaternary = onReply;
   }

   /**
    * Branch 1 constructor: showReplyCount is stored in selected, highlighted in expanded, and the
    * three strings fill secondary, tertiary and quaternary.
    */
   public DiscussionItemContent(MoodleDiscussion discussion, boolean showReplyCount, String repliesLabel, String seenSuffix, boolean highlighted, String formattedDate) {
      this.$$classId = 1;
      this.primary = discussion;
      this.selected = showReplyCount;
      this.secondary = repliesLabel;
      this.tertiary = seenSuffix;
      this.expanded = highlighted;
      this.quaternary = formattedDate;
   }

   /**
    * Branch 2 constructor: isVisible is stored in selected, hasInvalidDuration in expanded, and
    * the spec and both lambdas go to the object slots.
    */
   public DiscussionItemContent(SevenLongRecord draft, boolean isVisible, boolean hasInvalidDuration, FloatSpecFactory blinkAnimationSpec, ComposableLambdaImpl iconName, ComposableLambdaImpl backgroundColor) {
      this.$$classId = 2;
      this.primary = draft;
      this.selected = isVisible;
      this.expanded = hasInvalidDuration;
      this.secondary = blinkAnimationSpec;
      this.tertiary = iconName;
      this.quaternary = backgroundColor;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // Nodes emitted by branches 1 and 2 are built with this constructor whenever the composer is
      // inserting rather than reusing existing nodes.
      NodeConstructor nodeConstructor = CameraNode.Constructor;
      switch (this.$$classId) {
         case 0: {
            TatUrlBuilder config = (TatUrlBuilder) this.primary;
            Function1 onClick = (Function1) this.secondary;
            Function0 onOpen = (Function0) this.tertiary;
            Function0 onReply = (Function0) this.quaternary;
            Composer composer = (Composer) composerArg;
            ((Integer) changed).intValue();
            // The flags handed to ByteUtils.render come from ChangedFlags.update with a fixed
            // argument, not from the changed value passed in.
            int flags = ChangedFlags.update(24577);
            ByteUtils.render(config, this.selected, this.expanded, onClick, onOpen, onReply, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            MoodleDiscussion discussion = (MoodleDiscussion) this.primary;
            String repliesLabel = (String) this.secondary;
            String seenSuffix = (String) this.tertiary;
            String formattedDate = (String) this.quaternary;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changed;
            // Skip check: if the low two bits of flags equal 2, the caller reports no parameter
            // change and the composer may skip the body through skipToGroupEnd. For example, flags
            // 3 gives 3 != 2, so the body runs; flags 2 passes false and leaves the choice to the
            // composer.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               Modifier.Companion companion = Modifier.Companion;
               Modifier padded = PaddingKt.padding(companion, 16.0F);
               // Measure policy for the outer node, built from a ButtonShape with 6.0F and
               // PageFinder.TOP; the node itself is padded by 16.
               MeasurePolicy columnPolicy = ComposeValueKt.rememberValue(new ButtonShape(6.0F, true, new CoroutineErrors((byte) 15)), PageFinder.TOP, composer, 6);
               int compositionKey = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = BundleFactory.materialize(composer, padded);
               CameraConfigDefaults.defaultValue.getClass();
               // Outer node: startNode comes first, then a new node when inserting or the existing
               // one otherwise, and only after that can the layout, locals, key and modifier be
               // set. The endNode at the end of this branch closes it, so the calls between must
               // stay balanced.
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               Function2 layoutTag = PageFinder.LAYOUT_TAG;
               // The layout policy, composition locals, compound key and modifier are applied to
               // the node through these four tags, in the same order for every node emitted in
               // this class.
               ComposeHelpers2.updateIfChanged(layoutTag, composer, columnPolicy);
               Function2 localsTag = PageFinder.LOCALS_TAG;
               ComposeHelpers2.updateIfChanged(localsTag, composer, locals);
               Integer keyValue = compositionKey;
               Function2 keyTag = PageFinder.KEY_TAG;
               ComposeHelpers2.updateIfChanged(keyTag, composer, keyValue);
               ComposeHelpers2.applyDefaultEffect(composer);
               Function2 modifierTag = PageFinder.MODIFIER_TAG;
               ComposeHelpers2.updateIfChanged(modifierTag, composer, materialized);
               // Inner row: a box policy aligned with PageFinder.ROW_ALIGNMENT and a bare
               // modifier. It holds the dot, pin, title, attachment icon and date, and it is
               // closed by the endNode right after the date.
               Alignment rowAlignment = PageFinder.ROW_ALIGNMENT;
               MeasurePolicy rowPolicy = BoxKt.boxPolicy(Arrangement.DEFAULT, rowAlignment, composer, 48);
               int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowModifier = BundleFactory.materialize(composer, companion);
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               ComposeHelpers2.updateIfChanged(layoutTag, composer, rowPolicy);
               ComposeHelpers2.updateIfChanged(localsTag, composer, rowLocals);
               ComposerKt.setCompositionKey(rowKey, composer, keyTag, composer);
               ComposeHelpers2.updateIfChanged(modifierTag, composer, rowModifier);
               // Each optional element opens a replace group with its own key in both branches, so
               // the group structure keeps the same shape whichever branch runs; an empty group
               // stands in for the missing element.
               if (this.expanded) {
                  composer.startReplaceGroup(-1531409424);
                  // A highlighted discussion gets a small Surface in the theme's primary color
                  // ahead of the title.
                  long dotColor = ((ThemeValues) composer.consume(LocalStyles.STYLES)).colorScheme.primary;
                  Deadlines.Surface(PaddingKt.paddingFrom(companion, 0.0F, 7.0F, 6.0F, 0.0F, 9), dotColor, 0L, composer, 6, 12);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1531202127);
                  composer.endReplaceGroup();
               }

               if (discussion.isPinned()) {
                  composer.startReplaceGroup(-1531120039);
                  // The pin icon vector is built on first use and cached in
                  // CommonHelpers.cachedIconThree, so later pinned entries and recompositions
                  // reuse the same ImageVector instead of rebuilding the path.
                  ImageVector pinIcon = CommonHelpers.cachedIconThree;
                  if (pinIcon == null) {
                     ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PushPin", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     SolidColor fill = new SolidColor(-72057594037927936L);
                     PathBuilder path = new PathBuilder((byte) 1);
                     path.moveTo(16.0F, 9.0F);
                     path.verticalLineTo(4.0F);
                     path.lineToRelative(1.0F, 0.0F);
                     path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                     path.verticalLineToRelative(0.0F);
                     path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                     path.horizontalLineTo(7.0F);
                     path.curveTo(6.45F, 2.0F, 6.0F, 2.45F, 6.0F, 3.0F);
                     path.verticalLineToRelative(0.0F);
                     path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                     path.lineToRelative(1.0F, 0.0F);
                     path.verticalLineToRelative(5.0F);
                     path.curveToRelative(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
                     path.horizontalLineToRelative(0.0F);
                     path.verticalLineToRelative(2.0F);
                     path.horizontalLineToRelative(5.97F);
                     path.verticalLineToRelative(7.0F);
                     path.lineToRelative(1.0F, 1.0F);
                     path.lineToRelative(1.0F, -1.0F);
                     path.verticalLineToRelative(-7.0F);
                     path.horizontalLineTo(19.0F);
                     path.verticalLineToRelative(-2.0F);
                     path.horizontalLineToRelative(0.0F);
                     path.curveTo(17.34F, 12.0F, 16.0F, 10.66F, 16.0F, 9.0F);
                     path.close();
                     ImageVectorBuilder.addPath(builder, path.pathData, 1, fill, 14336);
                     pinIcon = builder.build();
                     CommonHelpers.cachedIconThree = pinIcon;
                  }

                  // The icon is drawn at size 16 with a fixed color rather than a theme color.
                  IconKt.Icon(pinIcon, null, SizeKt.size(PaddingKt.paddingFrom(companion, 0.0F, 2.0F, 4.0F, 0.0F, 9), 16.0F), -117647744172032L, composer, 432, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1530767631);
                  composer.endReplaceGroup();
               }

               String title = discussion.getTitle();
               ProvidableCompositionLocal styles = LocalStyles.STYLES;
               TextStyle titleStyle = ((ThemeValues) composer.consume(styles)).typography.titleStyle;
               FontWeight weight;
               // Highlighted titles are bold and others are normal weight; in both cases the title
               // uses the typography title style in onSurface.
               if (this.expanded) {
                  weight = FontWeight.Companion.getBold();
               } else {
                  weight = FontWeight.Companion.getNormal();
               }

               long titleColor = ((ThemeValues) composer.consume(styles)).colorScheme.onSurface;
               BasicText.render(title, new WeightModifier(1.0F, true), titleColor, 0L, null, weight, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 24960, 110520);
               com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.height(companion, 8.0F));
               // The attachment icon appears only when the discussion has at least one attachment.
               // It is tinted onSurface at 0.6 alpha, like the date and the preview.
               if (!discussion.getAttachments().isEmpty()) {
                  composer.startReplaceGroup(-1530141958);
                  ImageVector attachmentIcon = Arrangement.attachmentIcon();
                  long iconColor = InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(styles)).colorScheme.onSurface);
                  IconKt.Icon(attachmentIcon, null, SizeKt.size(PaddingKt.paddingFrom(companion, 0.0F, 2.0F, 2.0F, 0.0F, 9), 16.0F), iconColor, composer, 432, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1529729007);
                  composer.endReplaceGroup();
               }

               TextStyle bodyStyle = ((ThemeValues) composer.consume(styles)).typography.bodyStyle;
               long dateColor = InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(styles)).colorScheme.onSurface);
               // The date is always shown, in body style, using the preformatted string passed to
               // the constructor.
               BasicText.render(formattedDate, PaddingKt.paddingFrom(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), dateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, bodyStyle, composer, 48, 24576, 114680);
               // Closes the inner row, so the preview and reply count below become children of the
               // outer node, under the row.
               composer.endNode();
               // The preview appears only when the preview string is non-empty, in caption style.
               if (discussion.getPreview().length() > 0) {
                  composer.startReplaceGroup(192881368);
                  String preview = discussion.getPreview();
                  TextStyle captionStyle = ((ThemeValues) composer.consume(styles)).typography.captionStyle;
                  BasicText.render(preview, null, InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(styles)).colorScheme.onSurface), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, captionStyle, composer, 0, 24960, 110586);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(193234613);
                  composer.endReplaceGroup();
               }

               // The reply count is shown only when showReplyCount was true; the single
               // endReplaceGroup after the if/else closes whichever group was opened.
               if (this.selected) {
                  composer.startReplaceGroup(-1656333627);
                  int replyCount = discussion.getReplyCount();
                  // Throws NullPointerException on a null seenSuffix before renderReplyCount is
                  // reached.
                  seenSuffix.getClass();
                  CollectionUtils.renderReplyCount(repliesLabel, replyCount, seenSuffix, composer, 0);
               } else {
                  composer.startReplaceGroup(193318933);
               }

               composer.endReplaceGroup();
               // Closes the outer node opened at the top of this branch.
               composer.endNode();
            } else {
               // When skipped, the previous output stays as it was and none of the stored values
               // are read.
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            SevenLongRecord draft = (SevenLongRecord) this.primary;
            boolean isVisible = this.selected;
            boolean hasInvalidDuration = this.expanded;
            FloatSpecFactory blinkAnimationSpec = (FloatSpecFactory) this.secondary;
            ComposableLambdaImpl iconName = (ComposableLambdaImpl) this.tertiary;
            ComposableLambdaImpl backgroundColor = (ComposableLambdaImpl) this.quaternary;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changed;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // The animation target is one of three long fields of the draft: updatedMillis when
               // hasInvalidDuration is false, otherwise startMillis if isVisible, or
               // durationMillis if not. For example, hasInvalidDuration true and isVisible false
               // animates toward durationMillis. The transition follows blinkAnimationSpec.
               State animatedColor = ColorAnimationKt.animateColor(!hasInvalidDuration ? draft.updatedMillis : isVisible ? draft.startMillis : draft.durationMillis, blinkAnimationSpec, composer, 0);
               Modifier modifier = Modifier.Companion;
               // With a non-null iconName, the box modifier gets an ActionDispatcher3 kept in
               // composer memory. rememberedValue returns Empty only on first composition, so one
               // instance is created and then reused.
               if (iconName != null) {
                  composer.startReplaceGroup(-634794445);
                  Object action = composer.rememberedValue();
                  if (action == Composer.Companion.getEmpty()) {
                     action = new ActionDispatcher3((byte) 1);
                     composer.updateRememberedValue(action);
                  }

                  modifier = ModifierKt.withAction(modifier, (Function1) action);
               } else {
                  composer.startReplaceGroup(-634793532);
               }

               // Closes whichever replace group the if/else opened.
               composer.endReplaceGroup();
               // Box policy from ColorStyles.colorFor with PageFinder.TOP_START.
               MeasurePolicy boxPolicy = ColorStyles.colorFor(PageFinder.TOP_START, false);
               int compositionKey = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = BundleFactory.materialize(composer, modifier);
               CameraConfigDefaults.defaultValue.getClass();
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               ComposeHelpers2.updateIfChanged(PageFinder.LAYOUT_TAG, composer, boxPolicy);
               ComposeHelpers2.updateIfChanged(PageFinder.LOCALS_TAG, composer, locals);
               Integer keyValue = compositionKey;
               ComposeHelpers2.updateIfChanged(PageFinder.KEY_TAG, composer, keyValue);
               ComposeHelpers2.applyDefaultEffect(composer);
               ComposeHelpers2.updateIfChanged(PageFinder.MODIFIER_TAG, composer, materialized);
               ColorSpec colorSpec = ColorSpecs.DEFAULT;
               // Reading the animated State during composition makes this body observe it, so each
               // animation frame recomposes the box. The resolved color and the backgroundColor
               // lambda are passed to ControlLauncher.draw.
               InlineColor color = (InlineColor) animatedColor.getValue();
               long packedValue = color.packedValue;
               ControlLauncher.draw(colorSpec.resolve(color), backgroundColor, composer, 8);
               // Closes the box node opened above.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
