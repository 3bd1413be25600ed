/*
 * Signals, as an IOException, that a course key is not recognised.
 */
package org.landevia.app.tigerduck.push;

import java.io.IOException;

public final class CourseKeyUnknownException extends IOException {

   public CourseKeyUnknownException(String message) {
      super(message);
   }
}
