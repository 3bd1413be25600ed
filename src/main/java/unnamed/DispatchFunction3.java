/*
 * A single-argument function reference that uses a kind byte, fixed at construction, to pick one
 * of many operations to run on its bound receiver. The receiver is the object stored by
 * FunctionReferenceImpl. Each branch casts it, and the argument, to the type that branch needs, so
 * a wrong pairing fails with a ClassCastException. The branches read assets, check sign-ins,
 * extract links, read cookies and run suspend calls. They also derive salted folder names, decode
 * bitmaps, hand TLS pin mismatches to an executor, submit tasks and navigate. Every throwable
 * leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.security.SecureRandom;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.network.NetworkClient;
import org.landevia.app.tigerduck.shared.account.SignIn;
import org.landevia.app.tigerduck.shared.tls.PinMismatch;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import androidx.navigation.NavHostController;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DispatchFunction3 extends FunctionReferenceImpl implements SingleArgFunction {
    /**
     * Set once by the constructor and never changed; it alone decides which branch invoke runs.
     */
    private final byte kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the caller as the
     * receiver that the branches use.
     */
    public DispatchFunction3(int arity, Object caller, Class owner, String name, String signature, int this_flag, byte kind) {
        super(arity, caller, owner, name, signature, this_flag);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (this.kind) {
                case 0: {
                    String fileName = (String) p0;
                    return ((AssetReader) this.receiver).readAsset(fileName);
                }
                case 1: {
                    SignIn signIn = (SignIn) p0;
                    SignInRegistry registry = (SignInRegistry) this.receiver;
                    // True when the registry's signIns collection contains an entry equal to this
                    // sign-in.
                    return registry.signIns.contains(signIn);
                }
                case 2: {
                    String html = (String) p0;
                    // Jsoup parses the string as a whole document and keeps only the anchors that
                    // have an href attribute; with no match the returned Elements is empty.
                    Elements links = Jsoup.parse(html).select("a[href]");
                    return links;
                }
                case 3: {
                    SignIn session = (SignIn) p0;
                    return ((MailRepository) this.receiver).isCurrentSession(session);
                }
                case 4: {
                    String url = (String) p0;
                    CookieHolder holder = (CookieHolder) this.receiver;
                    return holder.cookieManager.getCookie(url);
                }
                case 5: {
                    ContinuationHandle continuation = (ContinuationHandle) p0;
                    Object result = ((ChatScreenState) this.receiver).perform(continuation);
                    // A finished call is mapped to UnitValue, while the suspension marker is
                    // passed back unchanged so the calling coroutine suspends.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
                }
                case 6: {
                    ContinuationHandle continuation = (ContinuationHandle) p0;
                    // The result, suspension marker included, is returned as is and not mapped to
                    // UnitValue.
                    return ((NetworkClient) this.receiver).fetch(continuation);
                }
                case 7: {
                    ContinuationHandle continuation = (ContinuationHandle) p0;
                    return ((DataCache) this.receiver).load(continuation);
                }
                case 8: {
                    String courseName = (String) p0;
                    DataCache cache = (DataCache) this.receiver;
                    File folder = cache.cacheDir();
                    SaltHolder saltHolder = cache.saltStore;
                    // A new Mac is made on each call, so no MAC state is shared between threads;
                    // only the salt is shared.
                    Mac mac = Mac.getInstance("HmacSHA256");
                    byte[] salt;
                    // The salt is loaded once, or created and stored when missing or too short.
                    synchronized (saltHolder) {
                        // The salt cached in memory is reused, so preferences are read at most
                        // once as long as the holder keeps it.
                        salt = (byte[]) saltHolder.salt;
                        if (salt == null) {
                            byte[] storedSalt = null;
                            String encoded = ((SharedPreferences) saltHolder.preferences).getString("folder_salt", null);
                            if (encoded != null) {
                                Object decoded;
                                try {
                                    // The same flag is used to decode here and to encode below, so
                                    // a stored salt decodes to the bytes that were saved.
                                    decoded = Base64.decode(encoded, 2);
                                } catch (Throwable e) {
                                    decoded = new FailureResult(e);
                                }
                                // A decoding failure is kept as a FailureResult and then treated
                                // the same as having no stored salt.
                                byte[] candidate = (byte[]) (decoded instanceof FailureResult ? null : decoded);
                                // A stored salt shorter than 16 bytes is not used, and a new one
                                // is made in its place.
                                if (candidate != null && candidate.length >= 16) {
                                    storedSalt = candidate;
                                }
                            }
                            if (storedSalt == null) {
                                // A new salt is 32 random bytes from SecureRandom.
                                salt = new byte[32];
                                new SecureRandom().nextBytes(salt);
                                // commit writes synchronously. If it fails, only a warning is
                                // logged and the new salt is still cached and used in memory.
                                if (!((SharedPreferences) saltHolder.preferences).edit()
                                        .putString("folder_salt", Base64.encodeToString(salt, 2)).commit()) {
                                    Log.w("OpaqueFolderNames", "Moodle folder salt not saved");
                                }
                            } else {
                                salt = storedSalt;
                            }
                            // Cached while the lock is held, so threads waiting on the lock see
                            // the salt and do not make a second one.
                            saltHolder.salt = salt;
                        }
                    }
                    // Folder name is the HMAC of the trimmed, upper-cased course name.
                    mac.init(new SecretKeySpec(salt, "HmacSHA256"));
                    // Using Locale.ROOT keeps the upper-casing independent of the device language.
                    // Example: "  math 101 " becomes "MATH 101", so differences in case or
                    // surrounding spaces give the same folder.
                    String normalized = StringOps.trimmed(courseName).toString().toUpperCase(Locale.ROOT);
                    byte[] nameBytes = normalized.getBytes(TextEncoding.CHARSET);
                    byte[] digest = mac.doFinal(nameBytes);
                    // HmacSHA256 gives 32 bytes; each byte is turned into text by the transform
                    // and joined with no separator.
                    String folderName = CollectionText.joinToString(ArrayLists.asList(digest), "", null, null,
                            new ActionDispatcher3((byte) 21), 30);
                    // The same course name and salt always give the same folder under the cache
                    // directory.
                    return new File(folder, folderName);
                }
                case 9: {
                    byte[] bytes = (byte[]) p0;
                    Object image;
                    try {
                        // decodeByteArray returns null for data it cannot decode, which leaves the
                        // result null.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        if (bitmap != null) {
                            image = new ImageHandle(bitmap);
                        } else {
                            image = null;
                        }
                    } catch (Throwable e) {
                        image = new FailureResult(e);
                    }
                    // A thrown error also ends as null, so callers get either an ImageHandle or
                    // null.
                    return (ImageHandle) (image instanceof FailureResult ? null : image);
                }
                case 10: {
                    ContinuationHandle continuation = (ContinuationHandle) p0;
                    // Like kinds 6 and 7, this returns the raw result without mapping it to
                    // UnitValue.
                    return ((DataCache) this.receiver).loadCached(continuation);
                }
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                // These kinds behave exactly like kind 5.
                case 21: {
                    ContinuationHandle continuation = (ContinuationHandle) p0;
                    Object result = ((ChatScreenState) this.receiver).perform(continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
                }
                case 20: {
                    ContinuationHandle continuation = (ContinuationHandle) p0;
                    // Same UnitValue mapping as the ChatScreenState kinds, applied to
                    // ResourceLoader2.join.
                    Object result = ((ResourceLoader2) this.receiver).join(continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
                }
                case 22: {
                    PinMismatch event = (PinMismatch) p0;
                    TlsMonitor monitor = (TlsMonitor) this.receiver;
                    // The work runs on the monitor's executor, so this returns UnitValue without
                    // waiting for it.
                    monitor.executor.execute(new BackgroundTask(monitor, event, (byte) 7));
                    return UnitValue.INSTANCE;
                }
                case 23:
                case 24:
                case 25: {
                    // Kinds 23 to 25 all hand the argument unchanged to TaskQueue.submit.
                    return ((TaskQueue) this.receiver).submit(p0);
                }
                case 26: {
                    ContinuationHandle continuation = (ContinuationHandle) p0;
                    return ((JobHost) this.receiver).runner.run(continuation);
                }
                default: {
                    // Any kind not matched above, including negative values, navigates to the
                    // settings route for the given category.
                    CategoryType navigate = (CategoryType) p0;
                    AppUtilities.navigateToSettingsRoute((NavHostController) this.receiver, navigate);
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw statement is there only because Java needs the
            // catch block to end.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the crypto calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
