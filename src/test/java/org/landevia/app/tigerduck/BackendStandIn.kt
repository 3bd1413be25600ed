package org.landevia.app.tigerduck

import org.junit.rules.ExternalResource
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub

/**
 * The backend stand-in, named in the app's host settings before the app starts, and the phone's
 * key store for the stored credentials; the stand-in is taken down after the test.
 */
class BackendStandIn : ExternalResource() {
    val backend = BackendStub()

    override fun before() {
        System.setProperty("tigerduck.backend.url", backend.baseUrl())
        AndroidKeyStoreStub.install()
    }

    override fun after() = backend.close()
}
