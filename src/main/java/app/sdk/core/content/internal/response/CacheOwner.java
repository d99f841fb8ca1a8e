package app.sdk.core.content.internal.response;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.content.internal.model.AdSlotConfig;

/**
 * Reply with the ad settings: the raw data and the ad code ids of each site, by site key.
 */
public class CacheOwner extends BaseResponse {
    public JSONObject data;
    public final Map<String, AdSlotConfig> adSlots = new HashMap<>();
}
