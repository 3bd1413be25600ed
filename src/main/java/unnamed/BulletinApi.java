/*
 * Declares Retrofit calls to list bulletins, fetch one by id, read the taxonomy, and read or
 * filter bulletin subscriptions; every call returns a Copyable.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import org.landevia.app.tigerduck.network.model.SubscriptionListRequest;

public interface BulletinApi {

    /**
     * A null cursor leaves that query parameter out, as Retrofit does for null query values.
     */
    @GET("bulletins")
    Copyable listBulletins(
            @Query("limit") int limit,
            @Query("cursor") Integer cursor,
            @Query("include_deleted") String includeDeleted);

    @GET("bulletins/{id}")
    Copyable getBulletin(@Path(value = "id", encoded = true) int id);

    @GET("bulletin-subscriptions")
    Copyable getSubscriptions(@Header("Authorization") String bearerToken);

    @POST("bulletin-subscriptions")
    Copyable filterSubscriptions(
            @Header("Authorization") String bearerToken,
            @Body SubscriptionListRequest body);

    @GET("bulletins/taxonomy")
    Copyable getTaxonomy();
}
