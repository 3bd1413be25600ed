package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.LibraryQRRenderer
import org.landevia.app.tigerduck.shared.LibraryService
import org.landevia.app.tigerduck.shared.LibraryServiceError

/**
 * The library page's view model (the version LibraryScreenKt's LibraryScreen reads): the library
 * card's QR code while a library pass is at hand, with the seconds left until the library token
 * runs out, else the library sign-in form. The pass is the stored library QR content when there
 * is one, else the library token the sign-in got; an expired token is renewed with the stored
 * library password.
 */
class LibraryViewModel(
    private val libraryService: LibraryService,
    /** The stored credentials (the library account, its token and the school account). */
    @JvmField val repository: DatabaseHelper,
    private val libraryPrefs: LibraryPrefs,
    /** Whether the library page is shown, which the page itself tells (the main activity reads it). */
    @JvmField val pagePresence: SubscriptionTracker,
    /** The app's context, whose strings explain a failure. */
    private val appContext: Context,
) : ViewModel() {

    private val _qrBitmap = MutableStateFlow<Bitmap?>(null)

    /** The pass drawn as a QR code; null until it is drawn. */
    @JvmField val qrBitmap: StateFlow<Bitmap?> = _qrBitmap

    private val _secondsRemaining = MutableStateFlow(0)

    /** Seconds until the library token runs out (0 when it has no end or none is shown). */
    @JvmField val secondsRemaining: StateFlow<Int> = _secondsRemaining

    private val _isRefreshing = MutableStateFlow(false)

    /** The token is being renewed. */
    @JvmField val isRefreshing: StateFlow<Boolean> = _isRefreshing

    private val _isLoggingIn = MutableStateFlow(false)

    /** The sign-in form's request is under way. */
    @JvmField val isLoggingIn: StateFlow<Boolean> = _isLoggingIn

    private val _errorMessage = MutableStateFlow<String?>(null)

    /** The last sign-in or renewal failure; null when none. */
    @JvmField val errorMessage: StateFlow<String?> = _errorMessage

    private val _isQrVisible = MutableStateFlow(false)

    /** A pass is at hand, so the QR card is shown instead of the sign-in form. */
    @JvmField val isQrVisible: StateFlow<Boolean> = _isQrVisible

    private val _cardNumber = MutableStateFlow<String?>(repository.getLibraryUsername())

    /** The library account's name (the card number) shown under the QR code. */
    @JvmField val cardNumber: StateFlow<String?> = _cardNumber

    private val mutex = Mutex()
    private var shownContent: String? = null

    init {
        reload()
    }

    /** The pass to show: the stored QR content, else the library token in force. */
    private fun passContent(): String? = libraryPrefs.getPrefs().getString("library_qr_content", null)
        ?: repository.getToken()

    /** Reads the stored pass and account again and redraws the QR code when the pass changed. */
    fun reload() {
        viewModelScope.launch { show() }
    }

    private suspend fun show() = mutex.withLock {
        _cardNumber.value = repository.getLibraryUsername()
        val content = passContent()
        _isQrVisible.value = content != null
        _secondsRemaining.value = secondsLeft()
        if (content == null) {
            shownContent = null
            _qrBitmap.value = null
            return@withLock
        }
        if (content == shownContent && _qrBitmap.value != null) return@withLock
        try {
            _qrBitmap.value = withContext(Dispatchers.Default) { LibraryQRRenderer.INSTANCE.render(content, 512) }
            shownContent = content
        } catch (e: Exception) {
            _errorMessage.value = LibraryServiceError.QRGenerationFailed(e.javaClass.simpleName).message
        }
    }

    private fun secondsLeft(): Int {
        val expiry = repository.prefs.getLong("library_token_expiry", 0L)
        if (expiry == 0L || repository.getToken() == null) return 0
        return ((expiry - System.currentTimeMillis()) / 1000L).coerceAtLeast(0L).toInt()
    }

    /**
     * Runs while the page is shown: counts the token's seconds down and renews the token with
     * the stored password when it has run out (a refused one on the stored-password schedule).
     */
    suspend fun run() {
        show()
        while (true) {
            delay(1000L)
            val left = secondsLeft()
            _secondsRemaining.value = left
            val expiry = repository.prefs.getLong("library_token_expiry", 0L)
            if (expiry != 0L && left == 0 && !_isRefreshing.value && repository.getLibraryPassword() != null &&
                libraryPrefs.getPrefs().getString("library_qr_content", null) == null
            ) {
                // A stored password the library refused is tried again on its schedule, not each second.
                val retryAt = libraryService.storedPasswordRetryAt()
                if (retryAt == null || retryAt <= System.currentTimeMillis()) renew()
                // A pass that ran out and was not renewed gives way to the sign-in form.
                if (_isQrVisible.value && passContent() == null) show()
            }
        }
    }

    /** The page's LaunchedEffect block: [run] while the page is composed. */
    fun runEffect(): suspend CoroutineScope.() -> Unit = { run() }

    /** Renews the library token with the stored library password. */
    fun refresh() {
        viewModelScope.launch { renew() }
    }

    private suspend fun renew() {
        if (_isRefreshing.value) return
        _isRefreshing.value = true
        try {
            val username = repository.getLibraryUsername()
            val password = repository.getLibraryPassword()
            if (username == null || password == null) throw LibraryServiceError.CredentialsNotFound()
            libraryService.signIn(username, password)
            _errorMessage.value = null
            show()
        } catch (e: LibraryServiceError) {
            _errorMessage.value = CommonUtils.errorMessage(e, R.string.library_qr_generate_failed, appContext::getString)
        } finally {
            _isRefreshing.value = false
        }
    }

    /** Signs in to the library with the form's name and password, then shows the pass. */
    fun login(username: String, password: String) {
        if (_isLoggingIn.value) return
        viewModelScope.launch {
            _isLoggingIn.value = true
            _errorMessage.value = null
            try {
                libraryService.signIn(username.trim(), password)
                show()
            } catch (e: LibraryServiceError) {
                _errorMessage.value = CommonUtils.errorMessage(e, R.string.library_qr_generate_failed, appContext::getString)
            } finally {
                _isLoggingIn.value = false
            }
        }
    }
}
