/*
 * Composes one card-list section. It draws a feature section picked by the mode, then one CardView
 * per card, then a top-start layout node that hosts the header lambda. After that it draws a pair
 * of action targets picked by the mode, and finally one TargetBox per card with a height derived
 * from that card. Both mode switches accept only DefaultCardMode and ExpandedCardMode. Callbacks
 * are cached in the composer's remembered slots, which are read in a fixed call order inside each
 * replace group, so the sequence of remember calls must not change between compositions.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardListSection implements Function3 {
    public final CardMode mode;
    public final List cards;
    public final Function0 onClick;
    public final float startY;
    public final DialLayout layout;
    public final Function0 onLongClick;
    public final float buttonOffset;
    public final float cardSpacing;
    public final ComposableLambdaImpl header;
    public final Function0 headerAction;

    public CardListSection(CardMode mode, List cards, Function0 onClick, float startY, DialLayout layout, Function0 onLongClick, float buttonOffset, float cardSpacing, ComposableLambdaImpl header, Function0 headerAction) {
        this.mode = mode;
        this.cards = cards;
        this.onClick = onClick;
        this.startY = startY;
        this.layout = layout;
        this.onLongClick = onLongClick;
        this.buttonOffset = buttonOffset;
        this.cardSpacing = cardSpacing;
        this.header = header;
        this.headerAction = headerAction;
    }

    @Override // unnamed.b04
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DialLayout layout = this.layout;
        float longUnit = layout.longUnit;
        float shortUnit = layout.shortUnit;
        rp0 scope = (rp0) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // The first argument is false only when bit 0x10 is set and bit 0x01 is clear. With flags
        // 16 the composer may skip to skipToGroupEnd. With flags 0 or 17 the body always runs.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            CardMode cardMode = this.mode;
            DefaultCardMode defaultMode = DefaultCardMode.INSTANCE;
            // Default and expanded modes open replace groups with different keys, so switching
            // modes replaces the group's slots instead of reusing them.
            if (cardMode.equals(defaultMode)) {
                composer.startReplaceGroup(-711600864);
                SettingsNavigator.DefaultFeatureSection(0, composer);
                composer.endReplaceGroup();
            } else {
                if (!(cardMode instanceof ExpandedCardMode)) {
                    // Any mode that is neither default nor expanded throws whatever
                    // FloatHasher.unexpectedMode returns, ending the composition of this section.
                    throw FloatHasher.unexpectedMode(-711602548, composer, false);
                }
                composer.startReplaceGroup(-711599059);
                SettingsNavigator.FeatureSection(((ExpandedCardMode) cardMode).feature, composer, 0);
                composer.endReplaceGroup();
            }
            // The CardView loop lives in its own replace group, so a change in card count only
            // shifts slots inside this group.
            composer.startReplaceGroup(-711593376);
            Iterable cards = this.cards;
            Iterator iterator = cards.iterator();
            int index = 0;
            Function0 onClick;
            Function0 onLongClick;
            float cardSpacing;
            ga0 empty;
            // The four locals are assigned before the hasNext test. That keeps them definitely
            // assigned after the break, even for an empty list, because the header and button code
            // below reads them.
            while (true) {
                boolean hasNext = iterator.hasNext();
                onClick = this.onClick;
                onLongClick = this.onLongClick;
                cardSpacing = this.cardSpacing;
                empty = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                // An index that has wrapped negative through int overflow ends the loop with
                // gv1.C0 followed by throw null.
                if (index < 0) {
                    gv1.C0();
                    throw null;
                }
                CardItem card = (CardItem) next;
                // Offsets grow linearly with the card index. With longUnit 40 and shortUnit 10,
                // card 0 sits at 10, card 1 at 50 and card 2 at 90.
                float offset = index * longUnit + shortUnit;
                // The checks are joined with a non-short-circuit | so every changed call runs on
                // every composition. Each call consumes a slot, and skipping one would misalign
                // later slot reads.
                boolean changed = composer.changed(onClick) | composer.changed(offset) | composer.changed(layout) | composer.changed(onLongClick);
                Object rememberedValue = composer.rememberedValue();
                // The lambda is rebuilt on first composition, when the slot still holds the empty
                // sentinel, or when any key above differs from the previous composition. Otherwise
                // the cached instance is reused.
                if (changed || rememberedValue == empty) {
                    // Byte tag 0 picks one variant of ScaleAnimationLambda. The header node below
                    // uses tag 1 with startY in place of the card offset.
                    rememberedValue = new ScaleAnimationLambda(onClick, offset, layout, onLongClick, (byte) 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 placement = (Function1) rememberedValue;
                Modifier cardModifier = sr5.v(Modifier.Companion, placement);
                // changedInstance compares the card by identity, so an equal but newly allocated
                // CardItem still counts as a change and rebuilds the select callback.
                boolean changed2 = composer.changedInstance(card) | composer.changed(onClick) | composer.changed(offset) | composer.changed(cardSpacing);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new CardSelectLambda(card, onClick, offset, cardSpacing);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 onSelect = (Function0) rememberedValue2;
                boolean changed3 = composer.changed(onClick) | composer.changed(offset) | composer.changed(cardSpacing);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    // CardActionLambda tag 3 is used here. Tags 0 and 1 are used for the per-card
                    // TargetBox callbacks further down, all keyed by the same onClick, offset and
                    // cardSpacing.
                    rememberedValue3 = new CardActionLambda(onClick, offset, cardSpacing, (byte) 3);
                    composer.updateRememberedValue(rememberedValue3);
                }
                SettingsNavigator.CardView(card, cardModifier, onSelect, (Function0) rememberedValue3, composer, 0);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            kn3 fillMaxSize = m19.c;
            // The header node's placement lambda is keyed by startY instead of a per-card offset,
            // and it uses the same onClick, layout and onLongClick keys as the cards.
            boolean changedClick = composer.changed(onClick);
            float startY = this.startY;
            boolean changed4 = changedClick | composer.changed(startY) | composer.changed(layout) | composer.changed(onLongClick);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new ScaleAnimationLambda(onClick, startY, layout, onLongClick, (byte) 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            Modifier headerModifier = sr5.v(fillMaxSize, (Function1) rememberedValue4);
            vv5 measurePolicy = hp0.c(Alignment.Companion.getTopStart(), false);
            // The composer's long composite key hash is narrowed with Long.hashCode because the
            // node setter stores an Integer.
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion.getClass();
            // When the composer is inserting, a fresh node is created; on recomposition useNode
            // reuses the existing one. Every startReusableNode needs the matching endNode below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals and key hash are set before the modifier, with
            // dg3.T called between them; this order is the same one used for every node in these
            // files.
            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalMap);
            Integer compositeKeyHash = currentCompositeKeyHash;
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKeyHash);
            dg3.T(composer);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialize);
            sp0 boxScope = sp0.a;
            Integer changedFlags = 6;
            // The header lambda runs inside the node with scope sp0.a, receives headerAction and
            // gets changed flags 6.
            this.header.b(boxScope, this.headerAction, composer, changedFlags);
            composer.endNode();
            // The mode is tested a second time to choose the action targets. The group keys here
            // differ from the keys used for the feature section above.
            boolean isDefault = cardMode.equals(defaultMode);
            float buttonOffset = this.buttonOffset;
            if (isDefault) {
                composer.startReplaceGroup(-711562742);
                boolean changed5 = composer.changed(onClick) | composer.changed(buttonOffset);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == empty) {
                    // Tags 0 and 1 give the two callbacks for default mode; tags 2 and 3 below
                    // give those for expanded mode. All four are keyed only by onClick and
                    // buttonOffset.
                    rememberedValue5 = new ScaledAnimation(onClick, buttonOffset, (byte) 0);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 firstAction = (Function0) rememberedValue5;
                boolean changed6 = composer.changed(onClick) | composer.changed(buttonOffset);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed6 || rememberedValue6 == empty) {
                    rememberedValue6 = new ScaledAnimation(onClick, buttonOffset, (byte) 1);
                    composer.updateRememberedValue(rememberedValue6);
                }
                // Default mode passes the fixed values 196 and 22 with flags 54. Expanded mode
                // instead passes the literal "more card" to LabeledTargetBox.
                Easing.TargetBox(196.0F, 22.0F, firstAction, (Function0) rememberedValue6, composer, 54);
                composer.endReplaceGroup();
            } else {
                if (!(cardMode instanceof ExpandedCardMode)) {
                    throw FloatHasher.unexpectedMode(-711564935, composer, false);
                }
                composer.startReplaceGroup(-711556920);
                boolean changed7 = composer.changed(onClick) | composer.changed(buttonOffset);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed7 || rememberedValue7 == empty) {
                    rememberedValue7 = new ScaledAnimation(onClick, buttonOffset, (byte) 2);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Function0 firstAction = (Function0) rememberedValue7;
                boolean changed8 = composer.changed(onClick) | composer.changed(buttonOffset);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed8 || rememberedValue8 == empty) {
                    rememberedValue8 = new ScaledAnimation(onClick, buttonOffset, (byte) 3);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Easing.LabeledTargetBox("more card", firstAction, (Function0) rememberedValue8, composer, 6);
                composer.endReplaceGroup();
            }
            // The second pass over the same list recomputes the same per-card offsets as the
            // CardView loop, so the two callback sets share their keys.
            int cardIndex = 0;
            for (Object item : cards) {
                int nextIndex = cardIndex + 1;
                if (cardIndex < 0) {
                    gv1.C0();
                    throw null;
                }
                CardItem card = (CardItem) item;
                float offset = cardIndex * longUnit + shortUnit;
                // The base height is 126 for an expanded card or 34 otherwise, plus 22 when a
                // badge is present. The 0.0F terms add nothing.
                float baseHeight = (card.expanded ? 126.0F : 34.0F) + (card.badge != null ? 22.0F : 0.0F) + 0.0F;
                // The height is 26 per line plus the base plus 13. A collapsed card with no badge
                // and 2 lines gives 52 + 34 + 13 = 99. An expanded card with a badge and 1 line
                // gives 26 + 148 + 13 = 187.
                float cardHeight = 26.0F * card.lineCount + 0.0F + baseHeight + 0.0F + 13.0F + 0.0F;
                boolean changed9 = composer.changed(onClick) | composer.changed(offset) | composer.changed(cardSpacing);
                Object rememberedValue9 = composer.rememberedValue();
                if (changed9 || rememberedValue9 == empty) {
                    rememberedValue9 = new CardActionLambda(onClick, offset, cardSpacing, (byte) 0);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function0 firstAction = (Function0) rememberedValue9;
                boolean changed10 = composer.changed(onClick) | composer.changed(offset) | composer.changed(cardSpacing);
                Object rememberedValue10 = composer.rememberedValue();
                if (changed10 || rememberedValue10 == empty) {
                    rememberedValue10 = new CardActionLambda(onClick, offset, cardSpacing, (byte) 1);
                    composer.updateRememberedValue(rememberedValue10);
                }
                // The fixed value 110 and the computed cardHeight are passed with flags 6. The
                // callbacks are CardActionLambda tags 0 and 1 for this card's offset.
                Easing.TargetBox(110.0F, cardHeight, firstAction, (Function0) rememberedValue10, composer, 6);
                cardIndex = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned whether the body ran or was skipped. Only an unexpected mode leaves
        // through an exception instead.
        return Unit.INSTANCE;
    }
}
