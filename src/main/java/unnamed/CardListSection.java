package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Composable body in a box scope. It draws a mode-dependent section header, places each card,
 * draws a header box at startY, then lays one target box per card over the same positions.
 */
public final class CardListSection implements b04 {
    public final CardMode mode;
    public final List cards;
    public final jz3 onClick;
    public final float startY;
    public final DialLayout layout;
    public final jz3 onLongClick;
    public final float buttonOffset;
    public final float cardSpacing;
    public final mz1 header;
    public final jz3 headerAction;

    public CardListSection(CardMode mode, List cards, jz3 onClick, float startY, DialLayout layout, jz3 onLongClick, float buttonOffset, float cardSpacing, mz1 header, jz3 headerAction) {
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
        o14 composer = (o14) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // Same skip rule as other bodies: the flags masked with 0x11 must differ from 16, or the
        // composer must refuse to skip.
        if (composer.Q(intValue & 1, (intValue & 0x11) != 16)) {
            CardMode cardMode = this.mode;
            DefaultCardMode defaultMode = DefaultCardMode.INSTANCE;
            // Only DefaultCardMode and ExpandedCardMode are handled here. Any other mode throws
            // through FloatHasher.unexpectedMode.
            if (cardMode.equals(defaultMode)) {
                composer.a0(-711600864);
                SettingsNavigator.DefaultFeatureSection(0, composer);
                composer.p(false);
            } else {
                if (!(cardMode instanceof ExpandedCardMode)) {
                    throw FloatHasher.unexpectedMode(-711602548, composer, false);
                }
                composer.a0(-711599059);
                SettingsNavigator.FeatureSection(((ExpandedCardMode) cardMode).feature, composer, 0);
                composer.p(false);
            }
            composer.a0(-711593376);
            Iterable cards = this.cards;
            Iterator iterator = cards.iterator();
            int index = 0;
            jz3 onClick;
            jz3 onLongClick;
            float cardSpacing;
            ga0 empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                onClick = this.onClick;
                onLongClick = this.onLongClick;
                cardSpacing = this.cardSpacing;
                empty = p12.a;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index goes negative only after int overflow; that case ends in gv1.C0() and
                // a thrown exception.
                if (index < 0) {
                    gv1.C0();
                    throw null;
                }
                CardItem card = (CardItem) next;
                // Cards are spaced by longUnit, starting at shortUnit. With longUnit 50 and
                // shortUnit 10, card 0 sits at 10 and card 2 at 110.
                float offset = index * longUnit + shortUnit;
                // The placement lambda is rebuilt whenever any captured value differs, so a
                // changed layout moves the cards on the next pass.
                boolean changed = composer.f(onClick) | composer.c(offset) | composer.f(layout) | composer.f(onLongClick);
                Object rememberedValue = composer.N();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ScaleAnimationLambda(onClick, offset, layout, onLongClick, (byte) 0);
                    composer.k0(rememberedValue);
                }
                lz3 placement = (lz3) rememberedValue;
                r26 cardModifier = sr5.v(o26.p, placement);
                boolean changed2 = composer.h(card) | composer.f(onClick) | composer.c(offset) | composer.c(cardSpacing);
                Object rememberedValue2 = composer.N();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new CardSelectLambda(card, onClick, offset, cardSpacing);
                    composer.k0(rememberedValue2);
                }
                jz3 onSelect = (jz3) rememberedValue2;
                boolean changed3 = composer.f(onClick) | composer.c(offset) | composer.c(cardSpacing);
                Object rememberedValue3 = composer.N();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new CardActionLambda(onClick, offset, cardSpacing, (byte) 3);
                    composer.k0(rememberedValue3);
                }
                SettingsNavigator.CardView(card, cardModifier, onSelect, (jz3) rememberedValue3, composer, 0);
                index = nextIndex;
            }
            composer.p(false);
            kn3 fillMaxSize = m19.c;
            boolean changedClick = composer.f(onClick);
            float startY = this.startY;
            boolean changed4 = changedClick | composer.c(startY) | composer.f(layout) | composer.f(onLongClick);
            Object rememberedValue4 = composer.N();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new ScaleAnimationLambda(onClick, startY, layout, onLongClick, (byte) 1);
                composer.k0(rememberedValue4);
            }
            // The header box fills the parent and is placed at startY through the same lambda type
            // as the cards, using tag 1 instead of 0.
            r26 headerModifier = sr5.v(fillMaxSize, (lz3) rememberedValue4);
            vv5 measurePolicy = hp0.c(u9.X, false);
            int currentCompositeKeyHash = Long.hashCode(composer.U);
            wb7 currentCompositionLocalMap = composer.l();
            r26 materialize = sr5.B(composer, headerModifier);
            i12.j.getClass();
            composer.e0();
            if (composer.T) {
                composer.k(t15.w1);
            } else {
                composer.n0();
            }
            dg3.X(u9.s1, composer, measurePolicy);
            dg3.X(u9.r1, composer, currentCompositionLocalMap);
            Integer compositeKeyHash = currentCompositeKeyHash;
            dg3.X(u9.t1, composer, compositeKeyHash);
            dg3.T(composer);
            dg3.X(u9.q1, composer, materialize);
            sp0 boxScope = sp0.a;
            Integer changedFlags = 6;
            this.header.b(boxScope, this.headerAction, composer, changedFlags);
            composer.p(true);
            // The mode is tested a second time for the target boxes, with the same two accepted
            // types and the same failure path.
            boolean isDefault = cardMode.equals(defaultMode);
            float buttonOffset = this.buttonOffset;
            if (isDefault) {
                composer.a0(-711562742);
                boolean changed5 = composer.f(onClick) | composer.c(buttonOffset);
                Object rememberedValue5 = composer.N();
                if (changed5 || rememberedValue5 == empty) {
                    rememberedValue5 = new ScaledAnimation(onClick, buttonOffset, (byte) 0);
                    composer.k0(rememberedValue5);
                }
                jz3 firstAction = (jz3) rememberedValue5;
                boolean changed6 = composer.f(onClick) | composer.c(buttonOffset);
                Object rememberedValue6 = composer.N();
                if (changed6 || rememberedValue6 == empty) {
                    rememberedValue6 = new ScaledAnimation(onClick, buttonOffset, (byte) 1);
                    composer.k0(rememberedValue6);
                }
                // In default mode a single target of 196 by 22 is shown, with two actions tied to
                // buttonOffset.
                Easing.TargetBox(196.0F, 22.0F, firstAction, (jz3) rememberedValue6, composer, 54);
                composer.p(false);
            } else {
                if (!(cardMode instanceof ExpandedCardMode)) {
                    throw FloatHasher.unexpectedMode(-711564935, composer, false);
                }
                composer.a0(-711556920);
                boolean changed7 = composer.f(onClick) | composer.c(buttonOffset);
                Object rememberedValue7 = composer.N();
                if (changed7 || rememberedValue7 == empty) {
                    rememberedValue7 = new ScaledAnimation(onClick, buttonOffset, (byte) 2);
                    composer.k0(rememberedValue7);
                }
                jz3 firstAction = (jz3) rememberedValue7;
                boolean changed8 = composer.f(onClick) | composer.c(buttonOffset);
                Object rememberedValue8 = composer.N();
                if (changed8 || rememberedValue8 == empty) {
                    rememberedValue8 = new ScaledAnimation(onClick, buttonOffset, (byte) 3);
                    composer.k0(rememberedValue8);
                }
                Easing.LabeledTargetBox("more card", firstAction, (jz3) rememberedValue8, composer, 6);
                composer.p(false);
            }
            // This second pass over cards must use the same offset formula as the first, or the
            // targets drift from their cards.
            int cardIndex = 0;
            for (Object item : cards) {
                int nextIndex = cardIndex + 1;
                if (cardIndex < 0) {
                    gv1.C0();
                    throw null;
                }
                CardItem card = (CardItem) item;
                float offset = cardIndex * longUnit + shortUnit;
                // Collapsed cards start at 34 and expanded cards at 126; a badge adds 22.
                float baseHeight = (card.expanded ? 126.0F : 34.0F) + (card.badge != null ? 22.0F : 0.0F) + 0.0F;
                // Each line adds 26, plus a fixed 13. For example, a collapsed card with a badge
                // and 3 lines gives 78 + 56 + 13 = 147.
                float cardHeight = 26.0F * card.lineCount + 0.0F + baseHeight + 0.0F + 13.0F + 0.0F;
                boolean changed9 = composer.f(onClick) | composer.c(offset) | composer.c(cardSpacing);
                Object rememberedValue9 = composer.N();
                if (changed9 || rememberedValue9 == empty) {
                    rememberedValue9 = new CardActionLambda(onClick, offset, cardSpacing, (byte) 0);
                    composer.k0(rememberedValue9);
                }
                jz3 firstAction = (jz3) rememberedValue9;
                boolean changed10 = composer.f(onClick) | composer.c(offset) | composer.c(cardSpacing);
                Object rememberedValue10 = composer.N();
                if (changed10 || rememberedValue10 == empty) {
                    rememberedValue10 = new CardActionLambda(onClick, offset, cardSpacing, (byte) 1);
                    composer.k0(rememberedValue10);
                }
                Easing.TargetBox(110.0F, cardHeight, firstAction, (jz3) rememberedValue10, composer, 6);
                cardIndex = nextIndex;
            }
        } else {
            composer.T();
        }
        return r9a.a;
    }
}
