package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import jakarta.mail.Address;
import jakarta.mail.internet.MimeMessage;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import org.landevia.app.tigerduck.shared.account.SignIn;

/**
 * Several small holders that share this name; each constructor makes one of them and fills only
 * its own fields:
 * <ul>
 * <li>kind 7: a stored preference entry: {@link #reader} reads the stored value, {@link #callback}
 * writes one, {@link #argument} is the value a reset writes. Writes through put/push/update/
 * recordLogin take effect only while the given sign-in is current.</li>
 * <li>kind 21: a built mail and its SMTP envelope: the MIME message, its Message-ID and the
 * envelope recipients (To, Cc and Bcc, each address once).</li>
 * <li>(preferences, scope): the cloud-sync settings a screen shows: whether sync is on and which
 * kinds are selected, as Compose states.</li>
 * <li>(onEventClick, onEventLongClick, onInteraction): the callbacks of the timetable's event
 * overlay.</li>
 * </ul>
 * Any other kind keeps its three values in first/second/third.
 */
public final class ApiClient {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    // Preference entry (kind 7).
    /** Reads the stored value. */
    public final Object reader;
    public final Object provider;
    public final Object keysSupplier;
    /** Writes a value. */
    public final Object callback;
    public final Object function;
    public final Object handler;
    /** The value a reset writes back. */
    public final Object argument;

    // Mail envelope (kind 21).
    public final MimeMessage message;
    public final String messageId;
    public final Object payload;
    public final List<Address> recipients;

    // Cloud-sync settings.
    public final AppPreferences preferences;
    public final CoroutineScope scope;
    public final MutableState syncEnabled;
    public final MutableState selectedItems;

    // Timetable event overlay callbacks.
    public final Function1 onEventClick;
    public final Function1 onEventLongClick;
    public final Object onInteraction;

    @SuppressWarnings("unchecked")
    public ApiClient(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        boolean entry = kind == 7;
        this.reader = entry ? first : null;
        this.provider = this.reader;
        this.keysSupplier = this.reader;
        this.callback = entry ? second : null;
        this.function = this.callback;
        this.handler = this.callback;
        this.argument = entry ? third : null;
        boolean mail = kind == 21;
        this.message = mail ? (MimeMessage) first : null;
        this.messageId = mail ? (String) second : null;
        this.payload = this.messageId;
        this.recipients = mail ? (List<Address>) third : null;
        this.preferences = null;
        this.scope = null;
        this.syncEnabled = null;
        this.selectedItems = null;
        this.onEventClick = null;
        this.onEventLongClick = null;
        this.onInteraction = null;
    }

    public ApiClient(AppPreferences preferences, CoroutineScope scope) {
        this((Object) null, null, null, (byte) -1, preferences, scope, null, null, null);
    }

    public ApiClient(Function1 onEventClick, Function1 onEventLongClick, Object onInteraction) {
        this((Object) null, null, null, (byte) -2, null, null, onEventClick, onEventLongClick, onInteraction);
    }

    private ApiClient(Object first, Object second, Object third, byte kind, AppPreferences preferences,
            CoroutineScope scope, Function1 onEventClick, Function1 onEventLongClick, Object onInteraction) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.reader = null;
        this.provider = null;
        this.keysSupplier = null;
        this.callback = null;
        this.function = null;
        this.handler = null;
        this.argument = null;
        this.message = null;
        this.messageId = null;
        this.payload = null;
        this.recipients = null;
        this.preferences = preferences;
        this.scope = scope;
        this.syncEnabled = preferences == null ? null
                : SnapshotStateKt.mutableStateOf(preferences.isSyncEnabled(), SnapshotStateKt.structuralEqualityPolicy());
        this.selectedItems = preferences == null ? null
                : SnapshotStateKt.mutableStateOf(preferences.getSelectedItems(), SnapshotStateKt.structuralEqualityPolicy());
        this.onEventClick = onEventClick;
        this.onEventLongClick = onEventLongClick;
        this.onInteraction = onInteraction;
    }

    /** Writes value while signIn is current; an ended sign-in writes nothing. */
    public void put(final Object value, SignIn signIn) {
        signIn.ifCurrent(() -> ((Function1) callback).invoke(value));
    }

    /** Stores a time (epoch ms) while signIn is current. */
    public void push(long timeMillis, SignIn signIn) {
        put(timeMillis, signIn);
    }

    /** Records when the sign-on last signed in (epoch ms), while signIn is current. */
    public void recordLogin(long timeMillis, SignIn signIn) {
        put(timeMillis, signIn);
    }

    /** Replaces the stored value while signIn is current. */
    public void update(Object value, SignIn signIn) {
        put(value, signIn);
    }
}
