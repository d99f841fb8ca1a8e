package app.sdk.core.content.internal.response;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.content.internal.model.BaseBindingFragment;

/**
 * One page of a content feed: its items and how ads are mixed into them.
 */
public class RequestResult extends BaseResponse {

    /** How the page was made; in mode 1 ads are items of the page. */
    public static class Meta {
        public int mode;
    }

    private final Meta meta = new Meta();
    private final List<BaseBindingFragment> items = new ArrayList<>();

    public Meta getMeta() {
        return meta;
    }

    public List<BaseBindingFragment> getItems() {
        return items;
    }
}
