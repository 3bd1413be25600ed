/*
 * Contract that checks a peer chain against a host and returns a certificate list.
 */
package org.landevia.app.tigerduck.shared.tls;

import java.security.cert.X509Certificate;
import java.util.List;

public interface ChainValidator {

    List<X509Certificate> validate(X509Certificate[] chain, String authType, String host);
}
