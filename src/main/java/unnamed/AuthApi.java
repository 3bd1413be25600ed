/*
 * Retrofit call that posts a LoginRequest body to auth/login and returns the raw response body.
 */
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthApi {
   @POST("auth/login")
   Call<ResponseBody> login(@Body LoginRequest request);
}
