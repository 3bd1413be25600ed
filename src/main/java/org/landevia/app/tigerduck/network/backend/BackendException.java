/*
 * Exception for a failed backend request that carries the HttpErrorInfo describing the failure.
 */
package org.landevia.app.tigerduck.network.backend;

import java.io.IOException;

import unnamed.HttpErrorInfo;

public final class BackendException extends IOException {

    /**
     * Set once by the constructor and may be null, because nothing here checks it.
     */
    public final HttpErrorInfo error;

    public BackendException(HttpErrorInfo error, String msg) {
        super(msg);
        this.error = error;
    }
}
