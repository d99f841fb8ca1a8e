/*
 * Adds the token object to the common reply fields; the token holder reads it only on success.
 */
package app.sdk.content.feed.core.model;

import app.sdk.core.content.internal.model.HostActivity;
import app.sdk.core.content.internal.response.BaseResponse;

/**
 * Reply to an access-token request.
 */
public class VideoModel extends BaseResponse {
    public HostActivity accessToken;
}
