/*
 * When invoked, compares the stored library password with the given one and returns true on a
 * match. A match also increments the refusal counter and stores the captured timestamp, committing
 * both synchronously; a mismatch writes nothing.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryPasswordCheck implements Function0 {
    public final DatabaseHelper helper;
    public final long timestamp;
    public final String password;

    public LibraryPasswordCheck(DatabaseHelper databaseHelper, String str, long j) {
        this.helper = databaseHelper;
        this.password = str;
        this.timestamp = j;
    }

    @Override
    public final Object invoke() {
        DatabaseHelper databaseHelper = this.helper;
        String str = this.password;
        long j = this.timestamp;
        boolean z = false;
        // areEqual treats two nulls as equal, so a null stored password matches a null argument.
        if (Intrinsics.areEqual(databaseHelper.getLibraryPassword(), str)) {
            databaseHelper.prefs.edit().putInt("library_password_refusals", databaseHelper.getLibraryPasswordRefusals() + 1).putLong("library_password_refused_at", j).commit();
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
