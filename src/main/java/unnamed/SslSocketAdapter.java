/*
 * Reports whether an implementation supports a given SSLSocket and looks up a k59 for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {

    boolean isSupported(SSLSocket sslSocket);

    k59 findSocketMethod(SSLSocket sslSocket) throws NoSuchMethodException;
}
