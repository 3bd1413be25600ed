/*
 * A no-argument callback whose three stored objects are cast to different types depending on kind.
 * Kind 0 writes a HomeSection's id into a MutableState and sets a ColorValue to 0. Kind 1 passes a
 * PortalCategory, or null, to a callback. Any other kind handles a PermissionRequest. Every branch
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.HomeSection;
import org.landevia.app.tigerduck.network.model.PortalCategory;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class ActionLambda6 implements Function0 {
    /**
     * Chooses the branch in invoke: 0 and 1 are named cases, and every other value takes the
     * permission path.
     */
    public final byte kind;
    /**
     * Depending on kind, this is a HomeSection, a Function1 receiving the new selection, or a
     * PermissionRequest.
     */
    public final Object selectedIndex$delegate;
    /**
     * Depending on kind, this is the MutableState that receives the section id, the currently
     * selected PortalCategory, or a Function0.
     */
    public final Object $itemBubbleX2;
    /**
     * Depending on kind, this is the ColorValue reset to 0, the tapped PortalCategory, or a
     * NotificationPermissionHelper.
     */
    public final Object $this_notifyConfirm;

    /**
     * Arguments map in order to selectedIndex$delegate, $itemBubbleX2 and $this_notifyConfirm, and
     * kind comes last.
     */
    public ActionLambda6(Object $tmp0, Object Often, Object $this_notifyConfirm, byte kind) {
        this.kind = kind;
        this.selectedIndex$delegate = $tmp0;
        this.$itemBubbleX2 = Often;
        this.$this_notifyConfirm = $this_notifyConfirm;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object $this_notifyConfirm = this.$this_notifyConfirm;
        Object $itemBubbleX2 = this.$itemBubbleX2;
        Object unsafeSource = this.selectedIndex$delegate;
        switch (kind) {
            case 0:
                ((MutableState) $itemBubbleX2).setValue(((HomeSection) unsafeSource).getId());
                ((ColorValue) $this_notifyConfirm).set(0.0F);
                return unit;
            case 1:
                {
                    Function1 function1 = (Function1) unsafeSource;
                    // The two categories are compared below by reference, not equals, so only the
                    // very same instance counts as already selected.
                    PortalCategory portalCategory = (PortalCategory) $itemBubbleX2;
                    PortalCategory portalCategory2 = (PortalCategory) $this_notifyConfirm;
                    // Selecting the already selected category clears the selection.
                    function1.invoke(portalCategory == portalCategory2 ? null : portalCategory2);
                    return unit;
                }
            default:
                {
                    PermissionRequest request = (PermissionRequest) unsafeSource;
                    PermissionType permission = request.permission;
                    // The switch map turns the enum ordinal into a case number. Types mapped to 1
                    // run the stored Function0, and every other type goes to the helper's request
                    // with the same permission.
                    switch (SwitchMaps.$SwitchMap$unnamed$PermissionType[permission.ordinal()]) {
                        case 1:
                            {
                                ((Function0) $itemBubbleX2).invoke();
                                break;
                            }
                        default:
                            ((NotificationPermissionHelper) $this_notifyConfirm).request(request.permission);
                            break;
                    }
                    return unit;
                }
        }
    }
}
