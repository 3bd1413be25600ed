/*
 * Waits to choose a protocol adapter until it sees a socket the policy supports, then caches that
 * delegate and forwards protocol selection and configuration to it. Until a delegate exists,
 * configureProtocols does nothing and getSelectedProtocol returns null.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements ProtocolSocketAdapter {
   public ProtocolSocketAdapter delegate;
   public final SslSocketAdapter policy;

   public LazySocketAdapter(SslSocketAdapter policy) {
      super();
      this.policy = policy;
   }

   @Override
   public boolean handlesAllSockets() {
      // Accepts every socket; whether a socket is actually supported is left to isSupported.
      return true;
   }

   @Override
   public boolean isSupported(SSLSocket socket) {
      return this.policy.isSupported(socket);
   }

   @Override
   public String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
      ProtocolSocketAdapter adapter = this.findDelegate(socket);
      String protocol;
      if (adapter != null) {
         protocol = adapter.getSelectedProtocol(socket);
      } else {
         protocol = null;
      }

      return protocol;
   }

   @Override
   public void configureProtocols(SSLSocket socket, String hostname, List protocols, ParsedData parsedData) throws NoSuchMethodException {
      ProtocolSocketAdapter adapter = this.findDelegate(socket);
      if (adapter != null) {
         adapter.configureProtocols(socket, hostname, protocols, parsedData);
      }
   }

   /**
    * Synchronized so that only one thread resolves the delegate. Once set, the delegate is reused
    * for every later socket, and a null result leaves the lookup to be tried again next time.
    */
   public final synchronized ProtocolSocketAdapter findDelegate(SSLSocket socket) throws NoSuchMethodException {
      if (this.delegate == null && this.policy.isSupported(socket)) {
         this.delegate = this.policy.findSocketMethod(socket);
      }

      return this.delegate;
   }
}
