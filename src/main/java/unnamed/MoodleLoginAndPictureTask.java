/*
 * Suspend block with two separate jobs. Which constructor ran fixes the mode. Mode 0 posts a JSON
 * sign-in request to the URL in courseId, stores the returned access and refresh tokens with an
 * absolute expiry, and returns the access token with the server's device id. Mode 1 detects an
 * image's format, replaces the student's picture folder with one file written through a temporary
 * part file, and returns a KeptPicture or null. Fields hold different types per mode, so every
 * cast must match the constructor that set it.
 */
package unnamed;

import android.os.Build;

import java.io.File;
import java.util.Set;

import org.json.JSONObject;
import org.landevia.app.tigerduck.auth.AuthTokenManager$AuthException;
import org.landevia.app.tigerduck.auth.AuthTokenManager$SessionReplacedException;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Result;

// Mode 0 signs in with a Moodle token; mode 1 stores a member picture on disk.
public final class MoodleLoginAndPictureTask extends SuspendLambda2 implements Function2 {
    /**
     * 0 selects login and 1 selects the picture path. create and invokeSuspend treat any non-zero
     * value as the picture path.
     */
    public final byte mode;
    /**
     * Holds the AuthSession2 in mode 0 and the picture bytes in mode 1.
     */
    public final Object store;
    /**
     * The login URL in mode 0, and the prefix for stale picture files in mode 1 (may be null
     * there).
     */
    public final String courseId;
    public final String studentId;
    /**
     * The Moodle token in mode 0, and the picture key hashed into the file name in mode 1.
     */
    public final String cacheKey;
    /**
     * The platform string in mode 0, and the base picture directory in mode 1.
     */
    public final Object file;
    public final Object extra;
    /**
     * The StoredPair in mode 0, which may be null. In mode 1 it holds the receiver that create
     * passes in.
     */
    public Object input;

    public MoodleLoginAndPictureTask(StoredPair storedPair, AuthSession2 session, String str, String str2, String str3, String platform, SignIn signIn, Continuation sync) {
        super(2, sync);
        this.mode = 0;
        this.input = storedPair;
        this.store = session;
        this.courseId = str;
        this.studentId = str2;
        this.cacheKey = str3;
        this.file = platform;
        this.extra = signIn;
    }

    public MoodleLoginAndPictureTask(byte[] cs, String imageKey, File baseDir, String studentId, String authSession, ChatScreenState activityResultLauncher, Continuation sync) {
        super(2, sync);
        this.mode = 1;
        this.store = cs;
        this.courseId = imageKey;
        this.file = baseDir;
        this.studentId = studentId;
        this.cacheKey = authSession;
        this.extra = activityResultLauncher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MoodleLoginAndPictureTask pictureTask;
        switch (this.mode) {
            case 0:
                MoodleLoginAndPictureTask loginTask = new MoodleLoginAndPictureTask((StoredPair) this.input, (AuthSession2) this.store, this.courseId, this.studentId, this.cacheKey, (String) this.file, (SignIn) this.extra, continuation);
                return loginTask;
            default:
                pictureTask = new MoodleLoginAndPictureTask((byte[]) this.store, this.courseId, (File) this.file, this.studentId, this.cacheKey, (ChatScreenState) this.extra, continuation);
                pictureTask.input = obj;
                return pictureTask;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((MoodleLoginAndPictureTask) this.create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((MoodleLoginAndPictureTask) this.create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            Object obj;
            switch (this.mode) {
                case 0: {
                    AuthSession2 session = (AuthSession2) this.store;
                    androidx.glance.appwidget.protobuf.o.u0(outcome);
                    StoredPair storedPair = (StoredPair) this.input;
                    // If the pair's marker shows a newer pair was stored, the login stops here
                    // before any request is sent. A null pair skips this check.
                    if (storedPair != null && session.pairStoredSince(storedPair.marker)) {
                        throw new AuthTokenManager$SessionReplacedException("a pair was stored since; no login sent");
                    }
                    String platform = (String) this.file;
                    SignIn signIn = (SignIn) this.extra;
                    String moodleToken = this.cacheKey;
                    // A blank token fails before any JSON or network work is done.
                    if (StringOps.isBlank(moodleToken)) {
                        throw new AuthTokenManager$AuthException("no Moodle token");
                    }
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("student_id", this.studentId);
                    jSONObject.put("moodle_token", moodleToken);
                    // org.json removes a key when it is put with a null value, so
                    // moodle_private_token never appears in the body.
                    jSONObject.put("moodle_private_token", null);
                    String clientDeviceId = session.clientDeviceId;
                    // getClass makes a null device id or platform fail here, before the request is
                    // built.
                    clientDeviceId.getClass();
                    platform.getClass();
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("client_device_id", clientDeviceId);
                    jSONObject2.put("platform", platform);
                    jSONObject2.put("app_version", "4.1.0-fdroid");
                    jSONObject2.put("app_build", "31");
                    jSONObject2.put("os_version", "Android " + Build.VERSION.RELEASE);
                    jSONObject2.put("device_model", AppUtilities.getDeviceDisplayName());
                    jSONObject.put("device_info", jSONObject2);
                    HttpBodyFactory bodyFactory = HttpBody.Companion;
                    String json = jSONObject.toString();
                    json.getClass();
                    ContentType jsonType = session.jsonType;
                    bodyFactory.getClass();
                    TextBody body = HttpBodyFactory.create(json, jsonType);
                    PostRequest request = new PostRequest(body);
                    EndpointClient client = session.endpoints;
                    // The request goes to the URL held in courseId and is sent with the session's
                    // JSON content type.
                    HttpResponse response = ((HttpCall) ((RequestTarget) client.forUrl(this.courseId)).prepare(request)).execute();
                    int i2 = response.code;
                    SessionTokens tokens;
                    try {
                        // Any status the response does not mark as successful becomes an
                        // AuthException carrying the code, for example "login failed: 401".
                        if (!response.successful) {
                            throw new AuthTokenManager$AuthException(Integer.valueOf(i2), "login failed: " + i2);
                        }
                        JSONObject jSONObject4 = new JSONObject(response.body.string());
                        String tokenString = jSONObject4.getString("access_token");
                        String refreshTokenString = jSONObject4.getString("refresh_token");
                        long expiresInSeconds = jSONObject4.getInt("expires_in");
                        // Expiry in milliseconds: current time plus the token's lifetime
                        long now = ((Number) session.clock.invoke()).longValue();
                        // expires_in is multiplied as a long, so it cannot overflow int. For
                        // example, now = 1,000,000 ms and expires_in = 3600 give 1,000,000 +
                        // 3,600,000 = 4,600,000.
                        long accessTokenExpiresAt = now + (expiresInSeconds * 1000L);

                        tokenString.getClass();
                        refreshTokenString.getClass();

                        // Tokens are stored before device_id is read, so a response that lacks
                        // device_id throws JSONException after the tokens are already saved.
                        boolean stored = AuthSession2.storeTokens(
                                session,
                                signIn,
                                tokenString,
                                refreshTokenString,
                                accessTokenExpiresAt,
                                this.courseId,
                                this.studentId,
                                null,
                                64
                        );

                        // A false result means the tokens were not kept, and the login is reported
                        // as failed.
                        if (!stored) {
                            throw new AuthTokenManager$AuthException("signed out during login");
                        }

                        String deviceId = jSONObject4.getString("device_id");
                        deviceId.getClass();
                        tokens = new SessionTokens(tokenString, deviceId);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Closeables.closeFinally(response, th);
                        }
                    }
                    response.close();
                    return tokens;
                }
                default: {
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.input;
                    androidx.glance.appwidget.protobuf.o.u0(outcome);
                    byte[] cs = (byte[]) this.store;
                    File file = (File) this.file;
                    String pictureKey = this.cacheKey;
                    ChatScreenState activityResultLauncher = (ChatScreenState) this.extra;
                    try {
                        PictureType.Companion.getClass();
                        ImageFormat.Companion.getClass();
                        // Format codes map to PNG for 1, GIF for 2 and WEBP for 3. Anything else,
                        // including an unrecognized image where detection returns null and the
                        // code becomes -1, is saved as JPEG.
                        ImageFormat format = ProfileInstallerHelper.detectImageFormat(cs);
                        int formatIndex = format == null ? -1 : PictureTypeWhenMappings.$SwitchMap$unnamed$ImageFormat[format.ordinal()];
                        PictureType pictureType;
                        if (formatIndex != 1) {
                            if (formatIndex != 2) {
                                if (formatIndex != 3) {
                                    pictureType = PictureType.JPEG;
                                } else {
                                    pictureType = PictureType.WEBP;
                                }
                            } else {
                                pictureType = PictureType.GIF;
                            }
                        } else {
                            pictureType = PictureType.PNG;
                        }
                        String prefix = this.courseId;
                        if (prefix != null) {
                            // Only files that PictureFileFilter accepts for this prefix and
                            // student are deleted. listFiles returns null when the directory is
                            // missing or cannot be read, and then nothing is deleted.
                            File[] staleFiles = file.listFiles(new PictureFileFilter(prefix, this.studentId));
                            if (staleFiles != null) {
                                for (File file2 : staleFiles) {
                                    file2.getClass();
                                    FileDeleter.deleteRecursively(file2);
                                }
                            }
                        }
                        // The student's folder is deleted and recreated, so afterwards it holds
                        // only the new picture.
                        File file3 = new File(file, this.studentId);
                        FileDeleter.deleteRecursively(file3);
                        file3.mkdirs();
                        Set entries = ChatScreenState.ENTRIES;
                        File file4 = new File(file3, ContactIcons.hashName(pictureKey) + "." + pictureType.extension);
                        // The part file sits in the same folder as the target, so renameTo moves
                        // it within one directory.
                        File file5 = new File(file3, "." + file4.getName() + ".part");
                        try {
                            FileDeleter.writeBytes(file5, cs);
                            if (!file5.renameTo(file4)) {
                                throw new IllegalStateException("not moved into place");
                            }
                        } finally {
                            // Runs after a failed write or rename too. After a successful rename
                            // the part file is already gone.
                            file5.delete();
                        }
                        // When keepPicture is false, the result is null and the folder is removed,
                        // so no picture stays on disk.
                        Object a3 = ((Boolean) activityResultLauncher.options.keepPicture.invoke()).booleanValue() ? new KeptPicture(file4, pictureType.mimeType) : null;
                        if (a3 == null) {
                            FileDeleter.deleteRecursively(file3);
                        }
                        obj = a3;
                    } catch (Throwable th2) {
                        // Any Throwable thrown inside this block becomes a failed Result, so mode
                        // 1 logs the error and returns null instead of throwing.
                        obj = ResultKt.createFailure(th2);
                    }
                    Throwable error = SuccessResult2.exceptionOrNull(obj);
                    if (error != null) {
                        FloatHasher.warn("member picture not kept to open: ", "MoodleCourseStore", error);
                    }
                    return !(obj instanceof Result.Failure) ? obj : null;
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown in either mode is rethrown as is, whether checked or not.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the coroutine body unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is unchecked, so the
        // original throwable is thrown unchanged. The return type only lets callers write throw.
        throw (T) thrown;
    }
}
