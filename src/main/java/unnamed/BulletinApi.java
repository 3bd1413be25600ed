package unnamed;

import org.landevia.app.tigerduck.network.model.SubscriptionListRequest;

public interface BulletinApi {

    /**
     * cursor is boxed so callers may pass null; limit is a primitive and always has a value.
     */
    @GetRequest("bulletins")
    Copyable listBulletins(
            @QueryParam("limit") int limit,
            @QueryParam("cursor") Integer cursor,
            @QueryParam("include_deleted") String includeDeleted);

    @GetRequest("bulletins/{id}")
    Copyable getBulletin(@PathParam(value = "id", encoded = true) int id);

    /**
     * Only the subscription calls take an Authorization header value as an argument.
     */
    @GetRequest("bulletin-subscriptions")
    Copyable getSubscriptions(@HeaderParam("Authorization") String bearerToken);

    @PostRequest("bulletin-subscriptions")
    Copyable filterSubscriptions(
            @HeaderParam("Authorization") String bearerToken,
            @BodyParam SubscriptionListRequest body);

    @GetRequest("bulletins/taxonomy")
    Copyable getTaxonomy();
}
