package org.landevia.app.tigerduck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import unnamed.Preferences3;

/**
 * The school account as the app keeps it: Preferences3 over the encrypted "tigerduck_credentials"
 * preferences (KeystoreEncryptedPrefsFactory), whose master key lives in the device key store
 * (the AndroidKeyStoreStub stand-in here). The JDK's own AES-GCM works with its keys, as in StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CredentialStoreTest {
    @Test
    public void storedCredentialsAreReadBackEncrypted() throws Exception {
        AndroidKeyStoreStub.install();
        Context context = RuntimeEnvironment.getApplication();

        Preferences3 first = new Preferences3(context, null);
        assertTrue(first.credentials.prefs.edit()
                .putString("landevia_student_id", "B11209042").putString("landevia_password", "river-lantern-7").commit());

        Preferences3 again = new Preferences3(context, null);
        assertEquals("B11209042", again.username());
        assertEquals("river-lantern-7", again.password());
        assertEquals("B11209042", again.studentId());

        // On disk neither the names nor the values are in clear, and the master key is in the key store.
        String file = context.getSharedPreferences("tigerduck_credentials", Context.MODE_PRIVATE).getAll().toString();
        assertFalse(file, file.contains("B11209042") || file.contains("river-lantern-7") || file.contains("landevia_password"));
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        assertTrue(keyStore.containsAlias("_androidx_security_master_key_"));

        // The stored keys are sealed with that master key: under a new key of the same alias they don't open.
        keyStore.deleteEntry("_androidx_security_master_key_");
        assertThrows(GeneralSecurityException.class, () -> new Preferences3(context, null));
    }
}
