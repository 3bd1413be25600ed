package org.landevia.app.tigerduck

import org.junit.rules.ExternalResource
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import unnamed.BackendEndpoint

/**
 * The backend stand-in, named in the backend setting before the app starts, with the phone's key
 * store for the stored credentials unless [keyStore] is off (a test that builds the app's parts on
 * a plain application); after the test the setting is cleared and the stand-in taken down.
 */
class BackendStandIn(private val keyStore: Boolean = true) : ExternalResource() {
    val backend = BackendStub()

    override fun before() {
        System.setProperty(BackendEndpoint.PROPERTY, backend.baseUrl())
        if (keyStore) AndroidKeyStoreStub.install()
    }

    override fun after() {
        System.clearProperty(BackendEndpoint.PROPERTY)
        backend.close()
    }
}
