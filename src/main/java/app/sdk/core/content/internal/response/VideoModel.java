package app.sdk.core.content.internal.response;

/**
 * Reply to an access-token request, as the request layer reads it.
 */
public class VideoModel extends app.sdk.content.feed.core.model.VideoModel {
}
