package org.landevia.app.tigerduck.shared;

import unnamed.StringUtils;
import unnamed.ParsedUrl;
import java.util.Objects;

public final class CredentialPost {
   private static final String SCHOOL_DOMAIN = "landevia.edu.tw";
   public static final CredentialPost INSTANCE = new CredentialPost();

   private CredentialPost() {
   }

   // True for the school domain or any of its subdomains, only when isHttps() holds.
   public final boolean isSchoolTarget(ParsedUrl target) {
      String host = target.host;
      // The leading dot admits "lib.landevia.edu.tw" but rejects a look-alike such as
      // "xntust.edu.tw".
      return target.isHttps() && (Objects.equals(host, "landevia.edu.tw") || StringUtils.endsWith(host, ".landevia.edu.tw"));
   }
}
