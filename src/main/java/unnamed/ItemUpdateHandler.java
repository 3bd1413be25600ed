/*
 * Passes an ItemChange to the owning ItemUpdater together with the stored SqlConnection. Kind 0
 * reports it through onAdded, and every other kind reports it through onRemoved.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemUpdateHandler implements Function1 {
    public final byte kind;
    public final ItemUpdater owner;
    public final SqlConnection item;

    public ItemUpdateHandler(ItemUpdater owner, SqlConnection sqlConnection, byte b) {
        this.kind = b;
        this.owner = owner;
        this.item = sqlConnection;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                ItemChange change = (ItemChange) object;
                // A null change fails here with a NullPointerException before the owner is called.
                change.getClass();
                this.owner.onAdded(this.item, change);
                return UnitValue.INSTANCE;
            // Any nonzero kind takes this branch.
            default:
                ItemChange change2 = (ItemChange) object;
                change2.getClass();
                this.owner.onRemoved(this.item, change2);
                return UnitValue.INSTANCE;
        }
    }
}
