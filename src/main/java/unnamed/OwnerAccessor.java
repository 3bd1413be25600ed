/*
 * One function class serving thirteen lookups, chosen by the kind byte. Each call reads the
 * current ItemSource from the scope map under FontLocals.localItemSource and returns one service
 * from it, such as the density, focus owner, font loader, text input service or pointer icon
 * service. Because kind is fixed at construction, every call on an instance returns the same kind
 * of object, taken from whatever owner the given scope currently holds.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class OwnerAccessor implements Function1 {
   /**
    * Values 0 to 11 select a specific getter. Any other value, negatives included, selects the
    * graphics resource cache.
    */
   public final byte kind;

   public OwnerAccessor(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope) {
      // The owner is looked up afresh on every call, so a changed scope yields that scope's owner.
      switch (this.kind) {
         case 0: {
            // scope must be a PersistentMap, and the looked-up value is cast to ItemSource.
            ItemSource owner = (ItemSource)LocalValues.currentValue((PersistentMap)scope, FontLocals.localItemSource);
            return owner.getGraphicsContext();
         }
         case 1: {
            ItemSource owner = (ItemSource)LocalValues.currentValue((PersistentMap)scope, FontLocals.localItemSource);
            return owner.getDensity();
         }
         case 2: {
            ItemSource owner = (ItemSource)LocalValues.currentValue((PersistentMap)scope, FontLocals.localItemSource);
            return owner.getFocusOwner();
         }
         case 3: {
            ItemSource owner = (ItemSource)LocalValues.currentValue((PersistentMap)scope, FontLocals.localItemSource);
            return owner.getFontLoader();
         }
         case 4: {
            ItemSource owner = (ItemSource)LocalValues.currentValue((PersistentMap)scope, FontLocals.localItemSource);
            return owner.getFontFamilyResolver();
         }
         case 5: {
            ItemSource owner = (ItemSource)LocalValues.currentValue((PersistentMap)scope, FontLocals.localItemSource);
            return owner.getHapticFeedBack();
         }
         case 6: {
            ItemSource owner = (ItemSource)LocalValues.currentValue((PersistentMap)scope, FontLocals.localItemSource);
            return owner.getAccessibilityManager();
         }
         case 7: {
            ItemSource owner = (ItemSource)LocalValues.currentValue((PersistentMap)scope, FontLocals.localItemSource);
            return owner.getAutofill();
         }
         case 8: {
            ItemSource owner = (ItemSource)LocalValues.currentValue((PersistentMap)scope, FontLocals.localItemSource);
            return owner.getAutofillManager();
         }
         case 9: {
            ItemSource owner = (ItemSource)LocalValues.currentValue((PersistentMap)scope, FontLocals.localItemSource);
            return owner.getTextInputService();
         }
         case 10: {
            ItemSource owner = (ItemSource)LocalValues.currentValue((PersistentMap)scope, FontLocals.localItemSource);
            return owner.getSoftwareKeyboardController();
         }
         case 11: {
            ItemSource owner = (ItemSource)LocalValues.currentValue((PersistentMap)scope, FontLocals.localItemSource);
            return owner.getPointerIconService();
         }
         // The fallback for every kind outside 0 to 11.
         default: {
            ItemSource owner = (ItemSource)LocalValues.currentValue((PersistentMap)scope, FontLocals.localItemSource);
            return owner.getGraphicsResourceCache();
         }
      }
   }
}
