package unnamed

import android.content.Context
import android.content.SharedPreferences
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * The sign-in session store: the school SSO web session (its cookies and when it last signed in
 * or was used) and the backend's v3 token pair, kept in the same preferences file as
 * V3TokenStore.
 */
class SessionStore(@JvmField val prefs: SharedPreferences) {
    constructor(context: Context) : this(context.getSharedPreferences(V3TokenStore.FILE, Context.MODE_PRIVATE))

    /** Cookies of the SSO web session, shared by every SSO client. */
    @JvmField
    val cookieJar = SessionCookieJar()

    @Volatile
    private var version = 0

    /** Bumped on every sign-in and cookie reset, so a retry can tell that another sign-in ran. */
    fun getVersion(): Int = version

    /** Drops the SSO session's cookies; the next request starts signed out. */
    fun clearCookies() {
        cookieJar.clear()
        version++
    }

    /** Records that the SSO session was just used successfully. */
    fun touchSession() {
        prefs.edit().putLong(KEY_SESSION_USED_AT, System.currentTimeMillis()).apply()
    }

    /** Records a completed SSO sign-in. */
    fun didFinishLogin() {
        val now = System.currentTimeMillis()
        prefs.edit().putLong(KEY_SIGNED_IN_AT, now).putLong(KEY_SESSION_USED_AT, now).apply()
        version++
    }

    /** When the SSO session last signed in (epoch ms), 0 when never. */
    fun signedInAt(): Long = prefs.getLong(KEY_SIGNED_IN_AT, 0L)

    fun accessToken(): String? = prefs.getString(V3TokenStore.KEY_ACCESS_TOKEN, null)

    fun setAccessToken(token: String?) {
        val editor = prefs.edit()
        if (token == null) editor.remove(V3TokenStore.KEY_ACCESS_TOKEN) else editor.putString(V3TokenStore.KEY_ACCESS_TOKEN, token)
        editor.apply()
    }

    fun setRefreshToken(token: String?) {
        val editor = prefs.edit()
        if (token == null) editor.remove(V3TokenStore.KEY_REFRESH_TOKEN) else editor.putString(V3TokenStore.KEY_REFRESH_TOKEN, token)
        editor.apply()
    }

    /** Stores a refreshed access token valid for [expiresIn] seconds from now. */
    fun saveAccessToken(token: String, expiresIn: Int) {
        prefs.edit()
            .putString(V3TokenStore.KEY_ACCESS_TOKEN, token)
            .putLong(V3TokenStore.KEY_EXPIRES_AT, System.currentTimeMillis() + expiresIn * 1000L)
            .apply()
    }

    companion object {
        const val KEY_SIGNED_IN_AT = "sso_signed_in_at"
        const val KEY_SESSION_USED_AT = "sso_session_used_at"
    }
}

/** An in-memory cookie jar that follows the cookie rules of the host that set them. */
class SessionCookieJar : CookieJar {
    private val cookies = ArrayList<Cookie>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            this.cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
            if (cookie.expiresAt > System.currentTimeMillis()) this.cookies.add(cookie)
        }
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        cookies.removeAll { it.expiresAt <= now }
        return cookies.filter { it.matches(url) }
    }

    @Synchronized
    fun clear() {
        cookies.clear()
    }
}
