package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * Base of the key-parameter holders (public and private keys): bouncycastle's
 * AsymmetricKeyParameter, whose flag tells a private key from a public one.
 */
public abstract class PreferenceBase extends AsymmetricKeyParameter {
   public PreferenceBase(boolean isPrivate) {
      super(isPrivate);
   }
}
