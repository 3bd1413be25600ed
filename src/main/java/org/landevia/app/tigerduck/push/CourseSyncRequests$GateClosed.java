/*
 * Checked exception with no message, marking that a gate for course sync requests is closed.
 */
package org.landevia.app.tigerduck.push;

final class CourseSyncRequests$GateClosed extends Exception {
   public CourseSyncRequests$GateClosed() {
   }
}
