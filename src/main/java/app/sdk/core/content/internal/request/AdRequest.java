package app.sdk.core.content.internal.request;

/**
 * A request for one page of a content feed: the feed's category, how it was triggered (null on the first
 * load, else e.g. "refresh" or "loadmore") and the caller's tag for reports.
 */
public class AdRequest {
    public String category;
    public String refreshType;
    public String tag;
}
