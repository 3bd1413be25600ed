/*
 * Builds four static registrations for the ChaCha20Poly1305 key type when the class loads, tied to
 * its type URL, a config class and a key class.
 */
package unnamed;

public abstract class ChaCha20Poly1305Keys {
   public static final ScopeRegistration KEY_MANAGER;
   public static final ClassBinding LEGACY_MANAGER;
   public static final ScopeBinding KEY_FORMAT_MANAGER;
   public static final ClassRegistration PRIMITIVE_WRAPPER;

   static {
      // KEY_MANAGER and KEY_FORMAT_MANAGER share this one type URL scope.
      BindingScope typeUrl = TypeUrls.of("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
      PRIMITIVE_WRAPPER = new ClassRegistration(ChaChaConfig.class);
      KEY_MANAGER = new ScopeRegistration(typeUrl);
      LEGACY_MANAGER = new ClassBinding(ChaChaKey.class);
      ErrorReporter reporter = new ErrorReporter((byte) 5);
      KEY_FORMAT_MANAGER = new ScopeBinding(typeUrl, reporter);
   }
}
