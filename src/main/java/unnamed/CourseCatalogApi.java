/*
 * Retrofit GET for one semester's course catalog. It sends an Authorization header, a language
 * query parameter and an If-None-Match header for conditional fetches.
 */
package unnamed;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CourseCatalogApi {
    @GET("course-catalog/{semester}")
    Copyable fetchCourseCatalog(@Header("Authorization") String str, @Path("semester") String str2,
            @Query("language") String str3,
            @Header("If-None-Match") String str4);
}
