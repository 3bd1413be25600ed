package unnamed;

import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.ArrayList;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.jvm.functions.Function2;

/**
 * Records a course upload that went through, for the upload gate of one key (the block the
 * gate's runner calls with the run's request key and time; taken out of the merged SyncTask, its
 * kind 1): the upload's fingerprint (the request key) and time under the gate's key, and the
 * roster of course numbers it carried (dropped when it carried none). Nothing is written once the
 * sign-in of the upload is no longer current.
 */
public final class CourseUploadRecord implements Function2<String, Long, Object> {
    public final Object subject;
    public final Object credentials;
    public final Serializable payload;
    public final SignIn signIn;

    public CourseUploadRecord(CourseSyncRequests requests, String gateKey, ArrayList courseNos, SignIn signIn) {
        this.subject = requests;
        this.credentials = gateKey;
        this.payload = courseNos;
        this.signIn = signIn;
    }

    @Override
    public final Object invoke(String extra, Long runTimeMs) {
        UnitValue unitValue = UnitValue.INSTANCE;

        Serializable payload = this.payload;

        Object credentials = this.credentials;

        Object subject = this.subject;

        if (!signIn.isCurrent()) {
            return unitValue;
        }
        long timestampMs = runTimeMs;

        CourseSyncRequests courseSyncRequests = (CourseSyncRequests) subject;

        String username = (String) credentials;

        String semester = (String) extra;

        ArrayList courseKeys = (ArrayList) payload;

        AppPreferences appPreferences = courseSyncRequests.getPrefs();

        appPreferences.getClass();

        username.getClass();

        semester.getClass();

        appPreferences.sharedPreferences.edit()
                .putString("coursesUploadFingerprint:".concat(username), semester)
                .putLong("coursesUploadedAtMs:".concat(username), timestampMs)
                .apply();

        AppPreferences appPreferences2 = courseSyncRequests.getPrefs();

        appPreferences2.getClass();

        String string = "coursesUploadRoster:".concat(username);

        SharedPreferences sharedPreferences = appPreferences2.sharedPreferences;

        SharedPreferences.Editor edit = sharedPreferences.edit();
        if (courseKeys == null) {
            edit.remove(string);
        } else {
            edit.putStringSet(string, ListUtils.toStringSet(courseKeys));
        }
        edit.apply();

        return unitValue;
    }
}
