/*
 * Holds the arguments of one of four composable calls and replays that call when invoked with a
 * Composer and a boxed int, the shape Compose uses for restart callbacks. The kind field picks the
 * target: 0 shows a bulletin detail, 1 an item row, 2 a navigation tree, and any other value an
 * action row. The three object slots are cast back to each target's parameter types. The
 * constructor used must therefore store them in the order that the matching case reads them back.
 */
package unnamed;

import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeferredCall implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final int bits;

    @Override
    public final Object invoke(Object paramLambdaWrapper, Object paramInt) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int bits = this.bits;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0: {
                BulletinSummary summary = (BulletinSummary) first;
                TaxonomyResponse response = (TaxonomyResponse) second;
                Action action = (Action) third;
                Composer composer = (Composer) paramLambdaWrapper;
                ((Integer) paramInt).getClass();
                // Sets bit 0 of the saved changed bits before updateChangedFlags, which is how
                // Compose restarts force the target to recompose rather than skip. For example,
                // saved bits 0b110 become 0b111.
                int updatedBits = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                ComposeExtensions.BulletinDetail(summary, response, flag, action, composer, updatedBits);
                return unit;
            }
            case 1: {
                String label = (String) first;
                String value = (String) second;
                Action action = (Action) third;
                Composer composer = (Composer) paramLambdaWrapper;
                ((Integer) paramInt).getClass();
                int updatedBits = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                UiHelpers.ItemRow(label, value, flag, action, composer, updatedBits);
                return unit;
            }
            case 2: {
                NavigationNode node = (NavigationNode) first;
                NavigationState state = (NavigationState) second;
                CharSequence sequence = (CharSequence) third;
                Composer composer = (Composer) paramLambdaWrapper;
                ((Integer) paramInt).getClass();
                int updatedBits = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                ComposeHelpers3.renderNavigationTree(node, state, sequence, flag, composer, updatedBits);
                return unit;
            }
            default: {
                String label = (String) first;
                Action action = (Action) third;
                // Here second holds action2 and third holds action, matching how the five-argument
                // constructor stores them.
                Action action2 = (Action) second;
                Composer composer = (Composer) paramLambdaWrapper;
                ((Integer) paramInt).getClass();
                int updatedBits = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                CollectionsWrapper.ActionRow(label, flag, action, action2, composer, updatedBits);
                return unit;
            }
        }
    }

    /**
     * General constructor in which the caller supplies kind. It fits kinds 0 and 1, whose third
     * slot is the Action handed to the target.
     */
    public DeferredCall(Object first, Object second, boolean flag, Action third, int bits, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.bits = bits;
    }

    /**
     * Always produces kind 3 (action row). It stores action in third and action2 in second, the
     * slots case 3 reads them from.
     */
    public DeferredCall(String label, boolean flag, Action action, Action action2, int bits) {
        this.kind = 3;
        this.first = label;
        this.flag = flag;
        this.third = action;
        this.second = action2;
        this.bits = bits;
    }

    /**
     * Always produces kind 2. The label travels in the third slot and is read back as a
     * CharSequence.
     */
    public DeferredCall(NavigationNode node, NavigationState state, CharSequence label, boolean flag, int bits) {
        this.kind = 2;
        this.first = node;
        this.second = state;
        this.third = label;
        this.flag = flag;
        this.bits = bits;
    }
}
