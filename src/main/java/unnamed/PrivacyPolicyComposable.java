/*
 * Compose content for two onboarding pieces, chosen by kind. Kind 0, set by the two-state
 * constructor, passes the policy state's value as a StateValue2 and the delete state's Boolean to
 * AppUiHelpers.ClubListStatus. Kind 1, set by the four-argument constructor, lays out a column at
 * 90% width with two LinkCheckboxRows rows, one for the privacy-policy link and one for the
 * delete-account link. Each row flips its own MutableState through a remembered StateSetterLambda.
 * Both branches read the states' values during composition, so a change to either state recomposes
 * the scope that reads it.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.res.StringResources_androidKt;

public final class PrivacyPolicyComposable implements Function3 {
    /**
     * 0 from the two-state constructor and 1 from the four-argument one; any value other than 0
     * takes the default branch.
     */
    public final byte kind;
    /**
     * Kind 0 casts this state's value to StateValue2 and kind 1 unboxes it as Boolean, so a state
     * holding the other type makes composition throw ClassCastException.
     */
    public final MutableState policyAccepted;
    public final MutableState deleteAccepted;

    public PrivacyPolicyComposable(MutableState policyAccepted, MutableState deleteAccepted) {
        this.kind = (byte) 0;
        this.policyAccepted = policyAccepted;
        this.deleteAccepted = deleteAccepted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        MutableState deleteState = this.deleteAccepted;
        MutableState policyState = this.policyAccepted;
        switch (kind) {
            case 0:
                y35 scope = (y35) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The StateValue2 and Boolean go to ClubListStatus with a fixed flag of 8.
                    AppUiHelpers.ClubListStatus((StateValue2) policyState.getValue(), (Boolean) deleteState.getValue(), composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                uw1 columnScope = (uw1) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // w40(8, true, ...) takes the position in rw1.a where BrowserSheetComposable
                    // passes Arrangement.getTop().
                    w40 spacing = new w40(8.0f, true, new x53((byte) 15));
                    // The column takes 90% of the available width.
                    Modifier widthModifier = SizeKt.fillMaxWidth(Modifier.Companion, 0.9f);
                    sw1 columnPolicy = rw1.a(spacing, Alignment.Companion.getStart(), composer2, 6);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, widthModifier);
                    ComposeUiNode.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, columnPolicy);
                    dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, localMap);
                    Integer compositeKey = hashCode;
                    dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, compositeKey);
                    dg3.T(composer2);
                    dg3.X(ComposeUiNode.Companion.getSetModifier(), composer2, columnModifier);
                    String policyLabel = StringResources_androidKt.stringResource(R.string.onboarding_privacy_policy_label, composer2, 0);
                    // Unboxed to a primitive, so the state must hold a non-null Boolean or this
                    // line throws.
                    boolean policyChecked = (Boolean) policyState.getValue();
                    // The toggle is created only when N() returns Composer.Empty and is never rebuilt. It
                    // stays bound to the state object seen on the first pass.
                    Object policyToggle = composer2.rememberedValue();
                    // Read once and reused for both toggles; each remembered slot starts out
                    // holding this sentinel.
                    Object empty = Composer.Companion.getEmpty();
                    if (policyToggle == empty) {
                        // Kind 7 for the policy toggle and kind 8 for the delete toggle, each
                        // bound to its own state.
                        policyToggle = new StateSetterLambda(policyState, (byte) 7);
                        composer2.updateRememberedValue(policyToggle);
                    }
                    // The link address is a fixed literal and the flag 3120 does not change.
                    LinkCheckboxRows.linkCheckboxRow(policyLabel, "https://app.example/privacy-policy", policyChecked, (Function1) policyToggle, null, composer2, 3120);
                    String deleteLabel = StringResources_androidKt.stringResource(R.string.onboarding_privacy_delete_account_label, composer2, 0);
                    boolean deleteChecked = (Boolean) deleteState.getValue();
                    // The next remembered slot, kept apart from the policy toggle's slot.
                    Object deleteToggle = composer2.rememberedValue();
                    if (deleteToggle == empty) {
                        deleteToggle = new StateSetterLambda(deleteState, (byte) 8);
                        composer2.updateRememberedValue(deleteToggle);
                    }
                    LinkCheckboxRows.linkCheckboxRow(deleteLabel, "https://app.example/delete-account", deleteChecked, (Function1) deleteToggle, null, composer2, 3120);
                    // Closes the column node. The empty replace group after it draws nothing but
                    // keeps a group with this key in the slot table.
                    composer2.endNode();
                    composer2.startReplaceGroup(2121883507);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
        }
    }

    /**
     * Sets kind 1, so invoke builds the checkbox column; both states must then hold Booleans.
     */
    public PrivacyPolicyComposable(IntrinsicSizeHolder intrinsicSizeHolder, MutableState otherState, MutableState policyAccepted, MutableState deleteAccepted) {
        this.kind = (byte) 1;
        this.policyAccepted = policyAccepted;
        this.deleteAccepted = deleteAccepted;
    }
}
