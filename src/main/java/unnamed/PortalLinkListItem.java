/*
 * Renders one item of a list for the index it is given, selected by kind. Kinds 0 and 1 show a
 * PortalLink row whose click action is remembered for each link and callback; they differ only in
 * the action's byte and the group key. The default kind shows a string label in a RoundedCard
 * whose flags mark the first and last index. Each body records whether the first argument and the
 * index changed, skips to the group end when the composer allows, and otherwise builds its content
 * inside a replace group.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.network.model.PortalLink;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class PortalLinkListItem implements RenderFunction {
    public final List links;
    // Selects which of the three bodies render runs.
    public final byte kind;
    public final Object payload;

    public PortalLinkListItem(List list, Object obj, byte kind) {
        this.kind = kind;
        this.links = list;
        this.payload = obj;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3, Object obj4) {
        EmptyValue empty = ComposableSingletons$ModifierKt.lambda2;
        List list = this.links;
        Object obj5 = this.payload;
        switch (this.kind) {
            case 0:
                SourcePair sourcePair = (SourcePair) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Function1 onClick = (Function1) obj5;
                // If bits 2 and 4 are unset, the composer is asked about the first argument: 4
                // marks it changed and 2 unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(sourcePair) ? 4 : 2;
                }
                // Bits 16 and 32 do the same for the index.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // changed & 147 equals 146 only when both argument slots report unchanged (2 and
                // 16) and bit 128 is set. Only in that case may the body be skipped; bit 1 is
                // passed along too.
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // list.get throws IndexOutOfBoundsException for an index outside links.
                    PortalLink portalLink = (PortalLink) list.get(index);
                    composer.startReplaceGroup(-810529556);
                    // The action is rebuilt only when onClick or the link instance changed, or
                    // when the slot still holds the empty marker. Otherwise LinkRow gets the same
                    // remembered object.
                    boolean invalid = composer.changed(onClick) | composer.changedInstance(portalLink);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        // Kind 0 stores an action with byte 1, and kind 1 stores one with byte 0.
                        remembered = new PortalLinkAction(onClick, portalLink, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Deadlines.LinkRow(portalLink, (Function0) remembered, composer, PortalLink.$stable);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                SourcePair sourcePair2 = (SourcePair) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed2 = ((Number) obj4).intValue();
                Function1 onClick2 = (Function1) obj5;
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(sourcePair2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
                    PortalLink portalLink2 = (PortalLink) list.get(index2);
                    // Uses a group key different from kind 0's, so the two bodies keep separate
                    // remembered slots.
                    composer2.startReplaceGroup(-674327226);
                    boolean invalid2 = composer2.changed(onClick2) | composer2.changedInstance(portalLink2);
                    Object remembered2 = composer2.rememberedValue();
                    if (invalid2 || remembered2 == empty) {
                        remembered2 = new PortalLinkAction(onClick2, portalLink2, (byte) 0);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Deadlines.LinkRow(portalLink2, (Function0) remembered2, composer2, PortalLink.$stable);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                SourcePair sourcePair3 = (SourcePair) obj;
                int index3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int changed3 = ((Number) obj4).intValue();
                // Here the payload is a list: its last index decides the last-item flag, and it is
                // also passed to the label content, while the label text is read from links.
                List list2 = (List) obj5;
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.changed(sourcePair3) ? 4 : 2;
                }
                if ((changed3 & 48) == 0) {
                    changed3 |= composer3.changed(index3) ? 32 : 16;
                }
                if (composer3.shouldExecute((changed3 & 147) != 146, changed3 & 1)) {
                    String str = (String) list.get(index3);
                    composer3.startReplaceGroup(487718111);
                    // With a 3-entry payload, index 0 gives (true, false), index 1 gives (false,
                    // false) and index 2 gives (false, true); a single entry gives (true, true).
                    DateFormatKt.RoundedCard(index3 == 0, index3 == CollectionsKt.getLastIndex(list2), RememberedLambdas.rememberCachedLambda(654929741, true, new IndexedLabelContent(index3, str, list2), composer3), composer3, 384);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
