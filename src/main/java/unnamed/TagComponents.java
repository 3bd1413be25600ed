/*
 * Compose UI for entering recipients as tags, plus a pair of action buttons. TagEditor lays out a
 * column with the editor content and, under certain conditions, a SuggestionRow below it; it keeps
 * a TagEditorState that lives across recompositions. updatePathState turns the editor text into
 * finished tags and a leftover draft, reporting either TagsChanged or TextEvent through the latest
 * callback. It uses state.lastText so the same text is not reported twice. ActionButtons draws a
 * rounded background whose colours depend on whether the text parses as an email address, with a
 * primary and a secondary clickable area on top. Each composable ends by registering a restart
 * block that re-invokes it with the same arguments and the original changed bits.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import unnamed.holders.MenuIcons;
import unnamed.holders.ColorStyles;
import kotlin.collections.CollectionsKt;

public abstract class TagComponents {

    /**
     * 16dp rounded shape used behind the primary area of ActionButtons.
     */
    public static final Shape roundedShape = DimenFactory.dp(16f);
    /**
     * Height in dp of the ActionButtons box; it is also the width of the square secondary area
     * (48dp).
     */
    public static final float itemHeight = 48f;
    /**
     * Spacing in dp; ActionButtons doubles it for one padding value of the primary background (4 *
     * 2 = 8dp).
     */
    public static final float itemSpacing = 4f;

    /**
     * Draws the tag editor column. changed holds the caller's change bits; those same bits, not
     * newChanged, are handed to TagEditorBlock when the scope restarts.
     */
    public static final void TagEditor(String value, RecipientField recipientField, Function1 onValueChange, boolean enabled, Modifier modifier, final List suggestions, Composer composer, final int changed) {
        composer.startRestartGroup(-615814372);
        // Each parameter gets a 3-bit slot from bit 1 upward, where the low bit of a slot means
        // same and the next bit means different. For example, an unchanged value adds 2 and a
        // changed one adds 4. The constant 24576 sets both bits of the fifth (modifier) slot
        // without asking the composer.
        int newChanged = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(recipientField) ? 32 : 16) | (composer.changedInstance(onValueChange) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024) | 24576 | (composer.changed(suggestions) ? 131072 : 65536);
        Modifier tagEditor;
        // The mask covers bit 0 plus the "same" bit of all six slots. The body is skipped only
        // when every slot reports same and bit 0 is clear. Because 24576 contains 8192, the
        // modifier slot always counts as same and never forces a run on its own.
        if (composer.shouldExecute((newChanged & 74899) != 74898, newChanged & 1)) {
            Object empty = Composer.Companion.getEmpty();
            Object rememberedStateValue = composer.rememberedValue();
            // Created only on the first composition, from recipientField.draft. Later changes to
            // draft do not rebuild the state, because nothing keys this remember.
            if (rememberedStateValue == empty) {
                rememberedStateValue = new TagEditorState(recipientField.draft);
                composer.updateRememberedValue(rememberedStateValue);
            }
            TagEditorState state = (TagEditorState) rememberedStateValue;
            // Holder of the newest onValueChange. It is passed to the effect, the content and the
            // suggestion handler alongside the raw callback.
            MutableState currentOnValueChange = ComposeHelpers2.rememberUpdatedState(onValueChange, composer);
            Object internalId = composer.rememberedValue();
            if (internalId == empty) {
                // Boolean state starting at false, handed only to the editor content lambda.
                internalId = ComposeHelpers2.createState(Boolean.FALSE);
                composer.updateRememberedValue(internalId);
            }
            MutableState rememberedState = (MutableState) internalId;
            Object definition = composer.rememberedValue();
            if (definition == empty) {
                // One PlaybackEvent per editor. The content and the suggestion handler share the
                // same instance.
                definition = new PlaybackEvent();
                composer.updateRememberedValue(definition);
            }
            PlaybackEvent playbackEvent = (PlaybackEvent) definition;
            Object entry = composer.rememberedValue();
            // Reuses the remembered FocusCallback, or lets rememberFocusCallback supply one on the
            // first composition. Its enabled state below drives focus-dependent colour and the
            // suggestion visibility.
            FocusCallback hasRenderedFrame = (FocusCallback) (entry == empty ? ComposeInlines.rememberFocusCallback(composer) : entry);
            ValueHolder2 hasFocus = ContactIcons.rememberEnabledState(hasRenderedFrame, composer, 6);
            DurationProvider durationProvider = ColorSpec3.rememberColors(6, composer);
            String removeLabel = CommonHelpers.stringResource(R.string.action_remove, composer);
            // The effect lambda is rebuilt only when the state instance or the updated-callback
            // holder changes. Otherwise the remembered one is kept.
            boolean effectChanged = composer.changedInstance(state) | composer.changed(currentOnValueChange);
            Object next = composer.rememberedValue();
            if (effectChanged || next == empty) {
                next = new EffectLambda(state, currentOnValueChange, null, (byte) 7);
                composer.updateRememberedValue(next);
            }
            MenuIcons.rememberCompositionEffect((EffectBlock) next, composer, state);
            // A disabled editor always gets disabledColor, whatever the focus. When enabled, focus
            // picks enabledColor and no focus picks dimmedColor.
            long resolveColorForRow = !enabled
                    ? durationProvider.disabledColor
                    : ((Boolean) hasFocus.getValue()).booleanValue()
                    ? durationProvider.enabledColor
                    : durationProvider.dimmedColor;
            composer.startReplaceGroup(907983475);
            // Half of the form3 description text size in pixels. For example, 14sp at density 2
            // and font scale 1 gives 28px, halved to 14.
            float contentHeightPx = ((Density) composer.consume(CompositionLocalsKt.getLocalDensity()))
                    .toPx(((ThemeValues) composer
                            .consume(LocalStyles.current)).typography.form3.description.size) / 2.0F + 0.0F;
            composer.endReplaceGroup();
            List tokens = recipientField.tokens;
            Object entry2 = composer.rememberedValue();
            if (entry2 == empty) {
                entry2 = new FunctionBody((byte) 9);
                composer.updateRememberedValue(entry2);
            }
            // Joins the tokens with ", " into one string, using the remembered FunctionBody(9),
            // for the content lambda.
            String recipientNames = ListUtils.joinToString(
                    tokens, ", ", null, null, (Function1) entry2, 30);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = Sizing.fillMaxWidth(companion, 1.0F);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.top, PageFinder.TOP, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, fillWidth);
            // Emit the column layout node that holds the editor and the suggestions
            composer.startReusableNode();
            // While inserting, a fresh layout node is created; on recomposition the existing node
            // is reused. Either way the node stays open until endNode at the end of this branch.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The measure policy, locals and key hash are written before the modifier, with
            // syncNode in between. This order must be kept when adding values.
            ComposeHelpers2.setNodeValue(PageFinder.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeHelpers2.setNodeValue(PageFinder.SET_LOCALS, composer, locals);
            Integer keyHash = hashCode;
            ComposeHelpers2.setNodeValue(PageFinder.SET_KEY_HASH, composer, keyHash);
            ComposeHelpers2.syncNode(composer);
            ComposeHelpers2.setNodeValue(PageFinder.SET_MODIFIER, composer, materialized);
            // Provides iconTint to everything inside the editor content lambda. The content
            // receives all the state built above.
            CompositionLocals.provide(ProvidedLocals.local.provides(durationProvider.iconTint),
                    ComposableLambdas.sizeLimited(-1523268782,
                            true, new ScheduleItemContent2(
                                    state, companion, recipientNames, contentHeightPx,
                                    playbackEvent, currentOnValueChange, onValueChange,
                                    resolveColorForRow, durationProvider, enabled,
                                    hasRenderedFrame, rememberedState, recipientField,
                                    value, removeLabel), composer),
                    composer, 56);
            // Suggestions appear only when the editor has focus, is enabled, has no pending
            // composition range and the list is non-empty.
            if (((Boolean) hasFocus.getValue()).booleanValue() && enabled
                    && state.layout.getValue().composition == null && !suggestions.isEmpty()) {
                // The two branches use different group keys, so switching between showing and
                // hiding suggestions replaces the group instead of reusing its slots.
                composer.startReplaceGroup(1723656195);
                // Mask 896 isolates the onValueChange slot; a value of 256 means that slot
                // reported different.
                boolean handlerChanged = composer.changedInstance(state) | composer.changed(currentOnValueChange)
                        | (newChanged & 896) == 256;
                Object value2 = composer.rememberedValue();
                if (handlerChanged || value2 == empty) {
                    // Selecting a suggestion goes through this handler, which holds the state,
                    // both callbacks and the shared PlaybackEvent.
                    value2 = new SuggestionHandler(state, onValueChange, playbackEvent, currentOnValueChange);
                    composer.updateRememberedValue(value2);
                }
                // Shifting right by 15 moves the suggestions slot (bits 16–18) into
                // SuggestionRow's first slot. For example, 131072 >> 15 = 4, so a changed list
                // arrives as 4, while the onSelect slot is left at 0.
                SuggestionRow(suggestions, (Function1) (FunctionAdapter) value2, composer, newChanged >> 15 & 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1723730192);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Modifier.Companion is what the restart block receives after the body ran. When
            // skipped, the incoming modifier is passed on instead.
            tagEditor = companion;
        } else {
            composer.skipToGroupEnd();
            tagEditor = modifier;
        }
        // When a restart scope exists, TagEditorBlock re-invokes TagEditor with the same arguments
        // and the original changed bits.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TagEditorBlock(
                    value, recipientField, onValueChange, enabled, tagEditor, suggestions, changed));
        }
    }

    /**
     * Splits the current editor text into finished tags and a remainder, then notifies the
     * callback read from the delegate at call time.
     */
    public static final void updatePathState(TagEditorState state, ValueHolder2 currentOnValueChange$delegate) {
        Function1 on = (Function1) currentOnValueChange$delegate.getValue();
        EditableText layout = state.layout;
        String text = layout.getValue().text.toString();
        ConsumedResult tokenize;
        if (layout.getValue().composition == null) {
            // Every part but the last becomes a finished tag; the last part stays as editable text
            ArrayList parts = TagSplitter.split(text, true);
            // All parts except the last are trimmed, and those that become empty are dropped. For
            // example, parts ["a ", "  ", " b"] give finished tags ["a"].
            Iterable finishedParts = ListUtils.dropLast(1, parts);
            ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(finishedParts, 10));
            for (String part : (Iterable<String>) finishedParts) {
                trimmed.add(StringUtils.trim(part).toString());
            }
            ArrayList finishedTags = new ArrayList<>();
            int size = trimmed.size();
            int index = 0;
            while (index < size) {
                Object candidate = trimmed.get(index);
                index++;
                if (((String) candidate).length() > 0) {
                    finishedTags.add(candidate);
                }
            }
            // Relies on split returning at least one part. Continuing the example, the last part "
            // b" becomes the remainder.
            String last = (String) ListUtils.last(parts);
            int length = last.length();
            int start = 0;
            CharSequence rest;
            // Strips only leading whitespace. For example, " b " becomes "b ", and an empty or
            // all-whitespace last part yields "".
            while (true) {
                if (start >= length) {
                    rest = "";
                    break;
                }
                if (!CharsKt.isWhitespace(last.charAt(start))) {
                    rest = last.subSequence(start, last.length());
                    break;
                }
                start++;
            }
            tokenize = new ConsumedResult(finishedTags, rest.toString());
        } else {
            // While a composition range is pending, nothing is tokenized and the whole text stays
            // as the remainder.
            tokenize = new ConsumedResult(CollectionsKt.emptyList(), text);
        }
        List address = tokenize.finished;
        boolean empty = address.isEmpty();
        String remainder = tokenize.remainder;
        // No tags and an unchanged remainder means a plain edit. TextEvent is sent only if the
        // text differs from lastText, so repeated calls with the same text report once. Text like
        // " a" that yields no tags still gets remainder "a" ≠ text, so it goes through TagsChanged
        // with an empty tag list.
        if (empty && Intrinsics.areEqual(remainder, text)) {
            if (!Intrinsics.areEqual(text, state.lastText)) {
                on.invoke(new TextEvent(text, (byte) 7));
            }
            state.lastText = text;
            return;
        }
        // The editor text is replaced with the remainder before the callback runs. lastText is not
        // updated on this path.
        state.setText(remainder);
        on.invoke(new TagsChanged(address, remainder, (byte) 3));
    }

    /**
     * Draws a fixed-height box holding a coloured background, and a row with a weighted primary
     * area and a square secondary area.
     */
    public static final void ActionButtons(final String text, final boolean enabled, final String secondaryText, final Function0 onPrimaryClick, final Function0 onSecondaryClick, Composer composer, final int changed) {
        composer.startRestartGroup(1410286074);
        // Five 3-bit slots, one per parameter: 4, 32, 256, 2048 and 16384 mark different; 2, 16,
        // 128, 1024 and 8192 mark same.
        int newChanged = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changed(secondaryText) ? 256 : 128) | (composer.changedInstance(onPrimaryClick) ? 2048 : 1024) | (composer.changedInstance(onSecondaryClick) ? 16384 : 8192);
        // Mask 9363 is bit 0 plus the "same" bit of the five slots. The body is skipped only when
        // every slot reports same.
        if (composer.shouldExecute((newChanged & 9363) != 9362, newChanged & 1)) {
            ColorScheme2 colorScheme = ((ThemeValues) composer.consume(LocalStyles.current)).colorScheme;
            long contentColor = colorScheme.defaultColor;
            // i is the text slot; i == 4 means the text was reported as different.
            int i = newChanged & 14;
            boolean z = i == 4;
            Object next = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The email check reruns only when the text slot is exactly 4 or on the first
            // composition; otherwise the remembered result is reused.
            if (z || next == empty) {
                next = EmailAddressUtils.parseEmail(text) != null;
                composer.updateRememberedValue(next);
            }
            boolean isValid = (Boolean) next;
            Object next4 = composer.rememberedValue();
            // Separate callbacks for the primary and secondary areas, so each area has its own.
            FocusCallback primaryHovered = (FocusCallback) (next4 == empty ? ComposeInlines.rememberFocusCallback(composer) : next4);
            Object next5 = composer.rememberedValue();
            FocusCallback secondaryHovered = (FocusCallback) (next5 == empty ? ComposeInlines.rememberFocusCallback(composer) : next5);
            Modifier.Companion companion = Modifier.Companion;
            float height = TagComponents.itemHeight;
            // Box height is itemHeight (48dp).
            Modifier boxModifier = Sizing.height(companion, height, 2);
            MeasurePolicy stackPolicy = ColorStyles.stackMeasurePolicy(PageFinder.BOX_ALIGNMENT, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = PageFinder.SET_MEASURE_POLICY;
            ComposeHelpers2.setNodeValue(setMeasurePolicy, composer, stackPolicy);
            Function2 setLocals = PageFinder.SET_LOCALS;
            ComposeHelpers2.setNodeValue(setLocals, composer, locals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = PageFinder.SET_KEY_HASH;
            ComposeHelpers2.setNodeValue(setKeyHash, composer, keyHash);
            ComposeHelpers2.syncNode(composer);
            Function2 setModifier = PageFinder.SET_MODIFIER;
            ComposeHelpers2.setNodeValue(setModifier, composer, materialized);
            long primaryBg;
            OutlineStroke border;
            // A valid address gets baseColor at 25% alpha with activeColor content and no border.
            // An invalid one gets defaultColor at 15% alpha, defaultColor content and a 1dp border
            // of defaultColor at 60% alpha.
            if (isValid) {
                primaryBg = InlineColor.withAlpha(0.25F, colorScheme.baseColor);
                contentColor = colorScheme.activeColor;
                border = null;
            } else {
                primaryBg = InlineColor.withAlpha(0.15F, contentColor);
                border = CollectionUtils.strokeBorder(1.0F, InlineColor.withAlpha(0.6F, contentColor));
            }
            Modifier paddedModifier = Spacing.padding(companion, 0.0F, 0.0F, 0.0F, TagComponents.itemSpacing * 2.0F + 0.0F, 7);
            Object next6 = composer.rememberedValue();
            // FunctionBody(12) is created once and attached as a semantics action on the padded
            // background.
            if (next6 == empty) {
                next6 = new FunctionBody((byte) 12);
                composer.updateRememberedValue(next6);
            }
            Modifier autofillModifier = SemanticsHelpers.withAction(paddedModifier, (Function1) next6);
            // The background content receives both callbacks and the text.
            ComposableLambdaImpl content = ComposableLambdas.sizeLimited(-1136995749, true,
                    new ContentLambda(primaryHovered, text, secondaryHovered, (byte) 12), composer);
            // Draws the rounded background with the chosen colours and border. The trailing
            // integers are passed through unchanged.
            SurfaceHelpers.drawBackground(autofillModifier, TagComponents.roundedShape, primaryBg,
                    contentColor, 0.0F, 0.0F, border, content, composer, 12582960, 48);
            // The row is a second node nested inside the box; the first of the two endNode calls
            // at the end closes it.
            Modifier rowModifier = ModifierFactory2.INSTANCE.createModifier();
            MeasurePolicy rowPolicy = RowPolicies.rememberRowPolicy(Arrangements.start, PageFinder.START, composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = BundleFactory.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.setNodeValue(setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers2.setNodeValue(setLocals, composer, locals1);
            t31.u(hashCode1, composer, setKeyHash, composer);
            // A weight of 1 with fill set makes the primary area take all row width left after the
            // secondary square, at full height.
            Modifier primaryModifier = Sizing.fillMaxHeight(
                    ComposeInlines.weighted(composer, materialized1, setModifier, 1.0F, true), 1.0F);
            // Label semantics are rebuilt only when the text slot is 4.
            boolean primaryChanged = i == 4;
            Object next7 = composer.rememberedValue();
            if (primaryChanged || next7 == empty) {
                next7 = new TagLabelSemantics(text);
                composer.updateRememberedValue(next7);
            }
            // The primary area is clickable only when enabled and runs onPrimaryClick with the
            // primary callback.
            ColorStyles.ThemedSurface(
                    Anchors.clickable(SemanticsHelpers.withActionFlag(primaryModifier, false, (Function1) next7),
                            primaryHovered, null, enabled, new ClickRole(0), onPrimaryClick, 8),
                    composer, 0);
            // The secondary area is a square: itemHeight wide (48dp) and full row height.
            Modifier secondaryModifier = Sizing.fillMaxHeight(Sizing.width(companion, height), 1.0F);
            // Rebuilt when either secondaryText (masked slot equal to 256) or text (slot 4) was
            // reported different. The non-short-circuit | evaluates both checks.
            boolean block = (newChanged & 896) == 256 | i == 4;
            Object value = composer.rememberedValue();
            if (block || value == empty) {
                value = new SecondaryAction(secondaryText, text, (byte) 6);
                composer.updateRememberedValue(value);
            }
            ColorStyles.ThemedSurface(
                    Anchors.clickable(SemanticsHelpers.withActionFlag(secondaryModifier, false, (Function1) value),
                            secondaryHovered, null, enabled, new ClickRole(0), onSecondaryClick, 8),
                    composer, 0);
            // The inner endNode closes the row and the outer one closes the box, matching the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionButtonsBlock(
                    text, enabled, secondaryText, onPrimaryClick, onSecondaryClick, changed));
        }
    }

    /**
     * Draws the suggestion list on a full-width rounded background in the theme border colour.
     */
    public static final void SuggestionRow(final List suggestions, final Function1 onSelect, Composer composer, final int changed) {
        composer.startRestartGroup(-1784123767);
        int newChanged;
        // The composer is asked only when the caller left the suggestions slot at 0. Bit 8 then
        // selects instance comparison over changed. From TagEditor the slot is already 2 or 4, so
        // this lookup is skipped.
        if ((changed & 6) == 0) {
            boolean suggestionsChanged = (changed & 8) == 0
                    ? composer.changed(suggestions)
                    : composer.changedInstance(suggestions);
            newChanged = (suggestionsChanged ? 4 : 2) | changed;
        } else {
            newChanged = changed;
        }
        // The onSelect slot is always 0 from TagEditor, so its change is always checked here.
        if ((changed & 48) == 0) {
            newChanged |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        // Mask 19 covers bit 0 and the "same" bits of the two slots; the body is skipped only when
        // both report same.
        if (composer.shouldExecute((newChanged & 19) != 18, newChanged & 1)) {
            ColorScheme2 colorScheme = ((ThemeValues) composer
                    .consume(LocalStyles.current)).colorScheme;
            // 12dp corners, full width with 4dp of padding, filled with borderColor.
            Shape contentShape = DimenFactory.dp(12.0F);
            long borderColor = colorScheme.borderColor;
            SurfaceHelpers.drawBackground(
                    Spacing.padding(Sizing.fillMaxWidth(Modifier.Companion, 1.0F),
                            0.0F, 4.0F, 0.0F, 0.0F, 13),
                    contentShape, borderColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.sizeLimited(1019704526, true,
                            new ContentLambda(suggestions, onSelect, colorScheme, (byte) 13), composer),
                    composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // SuggestionBlock re-invokes SuggestionRow with the same list, callback and original
            // changed bits when the scope restarts.
            endRestartGroup.updateScope(new SuggestionBlock(suggestions, onSelect, changed, (byte) 16));
        }
    }
}
