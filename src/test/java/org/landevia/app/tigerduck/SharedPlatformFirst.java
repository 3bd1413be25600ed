package org.landevia.app.tigerduck;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Sets up Conscrypt's platform once, before any test of the run (the test run's listener, named in
 * the surefire configuration). Robolectric's sandboxes share kotlin.* and org.conscrypt.*, and
 * both read android.os.Build$VERSION through the class loader of the test class path, where that
 * class fails its first initialisation (no native system properties outside a sandbox). Conscrypt
 * allows for that failure only when it is the first to meet it; after kotlin's Random has met it
 * (a test without Conscrypt composing a screen), every sandbox that installs Conscrypt would fail.
 */
public class SharedPlatformFirst extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        Class.forName("org.conscrypt.Platform", true, ClassLoader.getSystemClassLoader());
    }
}
