/*
 * Push API failure that can carry the HTTP status code returned with it.
 */
package org.landevia.app.tigerduck.push;

public final class PushApiException extends Exception {
   /**
    * Null when the failure came without a status code, as the one-argument constructor leaves it.
    */
   public final Integer statusCode;

   public PushApiException(String message) {
      super(message);
      this.statusCode = null;
   }

   public PushApiException(Integer statusCode, String message) {
      super(message);
      this.statusCode = statusCode;
   }
}
