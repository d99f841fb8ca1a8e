/*
 * Extends the SDK configuration, so one site's settings and their version can be held as
 * ConfigEventHolder.current; CacheOwner keeps one such object per site key.
 */
package app.sdk.core.content.internal.model;

/**
 * Ad code ids of one content site: its init keys, then the ids for the news feed and the small-video feed.
 */
public class AdSlotConfig extends app.sdk.dp.core.config.model.ConfigEvent {
    /**
     * All fields are public and stay null until filled; nothing in this class checks or defaults
     * them.
     */
    public String appId;
    public String siteId;
    public String partner;
    public String secureKey;

    public String newsListAdCodeId;
    public String relatedAdCodeId;
    public String newsDrawAdCodeId;
    public String newsDrawNativeAdCodeId;
    public String newsFirstAdCodeId;
    public String newsSecondAdCodeId;
    public String videoFirstAdCodeId;
    public String videoSecondAdCodeId;
    public String newsOuterListAdCodeId;
    public String newsOuterFirstAdCodeId;
    public String newsOuterSecondAdCodeId;
    public String outerVideoSecondAdCodeId;
    public String outerRelatedAdCodeId;
    public String newsOuterDrawAdCodeId;
    public String newsOuterDrawNativeAdCodeId;

    /**
     * The draw, video-card, grid and staggered-grid ids come as a plain id plus draw and
     * draw-native variants.
     */
    public String drawAdCodeId;
    public String drawNativeAdCodeId;
    public String interstitialAdCodeId;
    public String interstitialNoteAdCodeId;
    public String videoCardAdCodeId;
    public String videoCardDrawAdCodeId;
    public String videoCardDrawNativeAdCodeId;
    public String gridAdCodeId;
    public String gridDrawAdCodeId;
    public String gridDrawNativeAdCodeId;
    public String staggeredGridAdCodeId;
    public String staggeredGridDrawAdCodeId;
    public String staggeredGridDrawNativeAdCodeId;
}
