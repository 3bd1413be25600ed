package unnamed;

/**
 * The shared companion object of several small enums (LanguageTag, DeliveryStatus and others):
 * one class for all of them, told apart by the kind each enum passes in.
 */
public final class VisualPresetLookup {
   /** The lazily made shared instance (BaseIterator creates it on first use). */
   public static VisualPresetLookup instance;

   public final byte kind;

   public VisualPresetLookup(byte kind) {
      this.kind = kind;
   }
}
