package unnamed;

public interface CourseCatalogApi {
    /**
     * If-None-Match carries a cached entity tag so the server can answer Not Modified.
     */
    @HttpEndpoint("course-catalog/{semester}")
    Copyable fetchCourseCatalog(@HeaderValue("Authorization") String str, @PathValue("semester") String str2,
            @QueryValue("language") String str3,
            @HeaderValue("If-None-Match") String str4);
}
