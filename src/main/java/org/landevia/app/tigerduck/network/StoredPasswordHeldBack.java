/*
 * Checked exception carrying just a caller-supplied message, no other data.
 */
package org.landevia.app.tigerduck.network;

public final class StoredPasswordHeldBack extends Exception {
    public StoredPasswordHeldBack(String message) {
        super(message);
    }
}
