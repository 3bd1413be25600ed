/*
 * Callback that saves a new access and refresh token pair into the token store's
 * SharedPreferences, registers a session for the access token, and returns whether it did so. The
 * write only happens when expectedUserId is null or equals the refresh token currently stored.
 * When the stored refresh token differs, nothing is written and false is returned.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;
import kotlin.jvm.functions.Function0;

public final class TokenPairSaver implements Function0 {
    public final String expectedUserId;
    public final ApiClientProvider authSession;
    public final String accessToken;
    public final String refreshToken;
    public final long expiresAt;
    public final String issuedBy;
    public final String studentId;

    public TokenPairSaver(String str, ApiClientProvider authSession, String accessToken, String refreshToken, long expiresAt, String issuedBy, String studentId) {
        this.expectedUserId = str;
        this.authSession = authSession;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
        this.issuedBy = issuedBy;
        this.studentId = studentId;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        String str = this.expectedUserId;
        ApiClientProvider authSession = this.authSession;
        boolean z = false;
        // Only write the pair when nothing is expected or the stored token still matches.
        if (str == null || java.util.Objects.equals(authSession.tokenStore.getRefreshToken(), str)) {
            V3TokenStore v3TokenStore = authSession.tokenStore;
            String str2 = this.studentId;
            v3TokenStore.getClass();
            String accessToken = this.accessToken;
            String str3 = this.refreshToken;
            long j = this.expiresAt;
            // The access token, refresh token and expiry go into one editor, and the same edit
            // clears the stored "v3_refresh_token_sends" entry.
            SharedPreferences.Editor remove = v3TokenStore.prefs.edit().putString("v3_access_token", accessToken).putString("v3_refresh_token", str3).putLong("v3_token_expires_at", j).remove("v3_refresh_token_sends");
            String str4 = this.issuedBy;
            // Issuer and student id are written only when present; a null leaves the previously
            // stored value in place.
            if (str4 != null) {
                remove.putString("v3_issued_by", str4);
            }
            if (str2 != null) {
                remove.putString("v3_student_id", str2);
            }
            // commit writes synchronously. A failed write is only logged: the session is still
            // registered and true is still returned.
            if (!remove.commit()) {
                Log.w("V3TokenStore", "v3 token pair not written to disk");
            }
            authSession.sessions.put(accessToken, authSession.createSession());
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
