package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit services of one API interface, one per backend base URL, all built over the real
 * OkHttp client of the given wrapper. A service is built on first use of its base URL and kept.
 */
public final class ServiceProxy {
    public final Class service;
    public final HttpClientWrapper client;
    private final ConcurrentHashMap<String, Object> services = new ConcurrentHashMap<>();

    public ServiceProxy(Class service, HttpClientWrapper client) {
        this.service = service;
        this.client = client;
    }

    /** The service for baseUrl. Retrofit resolves relative paths only against a base ending in '/'. */
    public Object get(String baseUrl) {
        return services.computeIfAbsent(baseUrl, url -> new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .client(client.client)
                .addCallAdapterFactory(new RawCallAdapterFactory(client.client))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service));
    }

    /** Same as get. */
    public Object create(String baseUrl) {
        return get(baseUrl);
    }

    /**
     * Service methods declared to return Copyable get the plain HTTP call for the request Retrofit
     * built; the caller executes it and reads the response body itself.
     */
    static final class RawCallAdapterFactory extends CallAdapter.Factory {
        final OkHttpClient client;

        RawCallAdapterFactory(OkHttpClient client) {
            this.client = client;
        }

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != Copyable.class) {
                return null;
            }
            return new CallAdapter<ResponseBody, Copyable>() {
                @Override
                public Type responseType() {
                    return ResponseBody.class;
                }

                @Override
                public Copyable adapt(Call<ResponseBody> call) {
                    return new HttpCall(client, call.request());
                }
            };
        }
    }
}
