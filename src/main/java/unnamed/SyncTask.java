/*
 * Deferred action tagged by taskType that runs when invoked. Tag 0 pushes a sign-in with a
 * timestamp to the primary API client, and also to the secondary one when a sync window allows it.
 * Tag 2 saves library credentials and a token with its expiry to shared preferences. Any other tag
 * forwards its four stored values to SyncScheduler.schedule. The generic fields are reused with a
 * different meaning for each tag.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;

import org.landevia.app.tigerduck.notification.BackgroundSyncWorker;
import org.landevia.app.tigerduck.shared.account.SignIn;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class SyncTask implements Function0 {
    public final byte taskType;
    public final Object subject;
    public final Object credentials;
    public final Object extra;
    public final long timestampMs;
    public final Serializable payload;

    /**
     * Builds tag 2. The token goes into payload and its expiry into timestampMs.
     */
    public SyncTask(
            DatabaseHelper prefs,
            String username,
            String password,
            String entry,
            long expiryAt
    ) {
        this.taskType = 2;
        this.subject = prefs;
        this.credentials = username;
        this.extra = password;
        this.timestampMs = expiryAt;
        this.payload = entry;
    }

    @Override
    public final Object invoke() {
        byte taskType = this.taskType;

        long timestampMs = this.timestampMs;

        UnitValue unitValue = UnitValue.INSTANCE;

        Serializable payload = this.payload;

        Object extra = this.extra;

        Object credentials = this.credentials;

        Object subject = this.subject;

        switch (taskType) {
            case 0: {
                BackgroundSyncWorker backgroundSyncWorker = (BackgroundSyncWorker) subject;

                SignIn signIn = (SignIn) credentials;

                SyncWindow syncWindow = (SyncWindow) extra;

                LocalDate signInDate = (LocalDate) payload;

                AppPreferences appPreferences = backgroundSyncWorker.preferences;

                ((ApiClient) appPreferences.apiClients.primary).push(timestampMs, signIn);

                // There is no secondary push when there is no window. A sign-in date equal to the
                // cutoff still passes, because isBefore returns false. The secondary push uses the
                // window's own timestamp, not timestampMs.
                if (syncWindow != null && !signInDate.isBefore(syncWindow.cutoff)) {
                    ((ApiClient) appPreferences.apiClients.secondary).push(
                            syncWindow.timestamp,
                            signIn
                    );
                }

                return unitValue;
            }
            case 2: {
                DatabaseHelper prefs = (DatabaseHelper) subject;

                String username = (String) credentials;

                String password = (String) extra;

                String entry = (String) payload;

                // Saving new credentials also removes both refusal entries, so earlier refusals no
                // longer count. apply() writes asynchronously, and all six changes go in one edit.
                prefs.prefs.edit()
                        .putString("library_username", username)
                        .putString("library_password", password)
                        .putString("library_token", entry)
                        .putLong("library_token_expiry", timestampMs)
                        .remove("library_password_refusals")
                        .remove("library_password_refused_at")
                        .apply();

                return unitValue;
            }
            // Every tag other than 0 and 2 reaches this branch. The payload must be a
            // LayoutDirection here.
            default:
                ((SyncScheduler) subject).schedule(
                        (Function0) credentials,
                        (Trigger) extra,
                        timestampMs,
                        (LayoutDirection) payload
                );

                return unitValue;
        }
    }

    /**
     * General constructor. The caller must supply objects of the types that the chosen tag casts
     * to in invoke.
     */
    public SyncTask(
            Object subject,
            Object credentials,
            Object extra,
            long timestampMs,
            Serializable serializable,
            byte taskType
    ) {
        this.taskType = taskType;
        this.subject = subject;
        this.credentials = credentials;
        this.extra = extra;
        this.timestampMs = timestampMs;
        this.payload = serializable;
    }

    /**
     * Builds tag 0. The sign-in date goes into payload and the timestamp into timestampMs.
     */
    public SyncTask(
            BackgroundSyncWorker worker,
            long remaining,
            SignIn signal,
            SyncWindow window,
            LocalDate securityData
    ) {
        this.taskType = 0;
        this.subject = worker;
        this.timestampMs = remaining;
        this.credentials = signal;
        this.extra = window;
        this.payload = securityData;
    }
}
