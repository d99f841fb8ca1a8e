package app.sdk.core.content.internal.model;

/**
 * One item of a content feed page: an article or video, or an ad placed among them.
 */
public class BaseBindingFragment {
    private final boolean ad;

    public BaseBindingFragment(boolean ad) {
        this.ad = ad;
    }

    public boolean isAd() {
        return ad;
    }
}
