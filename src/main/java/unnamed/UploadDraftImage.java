/*
 * Suspending task that uploads JPEG bytes as a multipart form to the site's upload endpoint and
 * returns the draft item id the server reports. create copies the token, bytes and repository into
 * a fresh instance for each coroutine start, and invoke runs that copy from the beginning. The
 * response must parse as a JSON array, and the first entry that yields a long "itemid" wins; any
 * other shape ends in MalformedResponse. Each failure, checked or not, reaches the caller as the
 * same throwable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.landevia.app.tigerduck.network.MoodleWebserviceError;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import com.google.gson.JsonParser;
import okhttp3.MultipartBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import kotlin.jvm.functions.Function2;

public final class UploadDraftImage extends SuspendLambda2 implements Function2 {
    public final String token;
    public final byte[] imageBytes;
    public final MoodleRepository client;

    public UploadDraftImage(String token, byte[] imageBytes, MoodleRepository client, Continuation completion) {
        super(2, completion);
        this.token = token;
        this.imageBytes = imageBytes;
        this.client = client;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte[] imgBytes = this.imageBytes;
        MoodleRepository repo = this.client;
        // A new instance per call keeps each run's coroutine state separate while sharing the same
        // immutable inputs.
        return new UploadDraftImage(this.token, imgBytes, repo, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UploadDraftImage) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            androidx.glance.appwidget.protobuf.o.u0(result);

            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("token", this.token);
            builder.addFormDataPart("filearea", "draft");
            builder.addFormDataPart("itemid", "0");

            MediaType mediaType = MediaType.get("image/jpeg");
            byte[] imgData = this.imageBytes;

            builder.addFormDataPart("file", "picture.jpg", RequestBody.create(imgData, mediaType));


            MultipartBody body = builder.build();
            // size() counts form parts, and four are added above, so this branch is taken whenever
            // the builder holds at least one part.
            if (body.size() > 0) {
                Set contentTypes = MoodleRepository.HTML_CONTENT_TYPES;

                HttpClientWrapper httpClient = this.client.siteApi.connection.httpClient;
                RequestBuilder req = new RequestBuilder((byte) 13);
                req.url("https://moodle2.landevia.edu.tw/webservice/upload.php");
                req.method("POST", body);
                HttpRequest httpRequest = new HttpRequest(req);

                String responseJson = MoodleRequests.fetchBody(httpClient, httpRequest);
                JsonElement root;
                try {
                    root = JsonParser.parseString(responseJson);
                } catch (Exception ex) {
                    // Parse errors are rewrapped with only the exception's simple class name, for
                    // example "upload not JSON: JsonSyntaxException".
                    throw new MoodleWebserviceError.MalformedResponse("upload not JSON: ".concat(ex.getClass().getSimpleName()));
                }

                // A JSON object or primitive at the root is rejected here instead of being
                // searched for an id.
                if (!(root instanceof JsonArray)) {
                    throw new MoodleWebserviceError.MalformedResponse("upload not a list");
                }

                List itemList = root.getAsJsonArray().asList();
                Long itemId = null;
                Iterator iter = itemList.iterator();
                // Entries are scanned in order, and the scan stops at the first one where asObject
                // gives an object and getLong gives a non-null id. For three objects whose ids
                // read as null, 5 and 9, the result is 5.
                while (iter.hasNext()) {
                    JsonElement elem = (JsonElement) iter.next();
                    elem.getClass();
                    JsonObject obj = MoodleJsonParser.asObject(elem);
                    if (obj != null) {
                        itemId = MoodleJsonParser.getLong(obj, "itemid");
                    }
                    if (itemId != null) {
                        break;
                    }
                }

                // An empty array also ends here, because the loop never assigns an id.
                if (itemId == null) {
                    throw new MoodleWebserviceError.MalformedResponse("upload answered no draft area");
                }
                return new Long(itemId);

            } else {
                CoroutineErrors.warn("Multipart body must have at least one part.");
                return null;
            }

        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions from the request propagate without wrapping,
            // because the compiler treats the generic throw as unchecked.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
