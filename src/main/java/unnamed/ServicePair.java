/*
 * Pairs a Key2 with Tink Parameters; both references are stored as given in final fields.
 */
package unnamed;

import com.google.crypto.tink.Parameters;

public final class ServicePair {
   public final Key2 key;
   public final Parameters parameters;

   public ServicePair(Key2 key, Parameters parameters) {
      this.key = key;
      this.parameters = parameters;
   }
}
