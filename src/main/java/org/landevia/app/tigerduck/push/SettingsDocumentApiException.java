/*
 * Failure reported while working with the settings document API.
 */
package org.landevia.app.tigerduck.push;

public final class SettingsDocumentApiException extends Exception {
   public SettingsDocumentApiException(String message) {
      super(message);
   }
}
