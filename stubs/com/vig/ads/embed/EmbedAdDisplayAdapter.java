// Stands in for com.vig.ads.embed.EmbedAdDisplayAdapter of the vig ads SDK, which no registry serves.
// It hands a page's ad boxes to the app's Displayer; the SDK itself puts no ad in them.
package com.vig.ads.embed;

import android.view.ViewGroup;

import java.io.Closeable;
import java.lang.ref.WeakReference;

public class EmbedAdDisplayAdapter {

    /** Where in a page an ad box sits. */
    public enum EmbedAdType {
        INNER_EMBED,
        BOTTOM_BOX
    }

    /** Fills an ad box; closing the watcher empties the box again. */
    public interface Displayer {
        void display(ViewGroup container, Closeable watcher, EmbedAdType type);
    }

    private Displayer renderer;
    private Object jsBridge;
    private WeakReference<ViewGroup> innerEmbedBox;
    private WeakReference<ViewGroup> bottomBox;

    public Displayer getRenderer() {
        return renderer;
    }

    public void setRenderer(Displayer renderer) {
        this.renderer = renderer;
    }

    /** The page's script bridge, kept for the page to call back through. */
    public Object getJsBridge() {
        return jsBridge;
    }

    public void setJsBridge(Object jsBridge) {
        this.jsBridge = jsBridge;
    }

    /** The box inside the article, once the page has made one; none before. */
    public WeakReference<ViewGroup> getInnerEmbedBox() {
        return innerEmbedBox;
    }

    /** The box under the page, once the page has made one; none before. */
    public WeakReference<ViewGroup> getBottomBox() {
        return bottomBox;
    }

    /** Asks the renderer to fill the box; the watcher empties it when the ad closes. */
    public void displayAd(final ViewGroup container, EmbedAdType type) {
        if (type == EmbedAdType.INNER_EMBED) {
            innerEmbedBox = new WeakReference<>(container);
        } else {
            bottomBox = new WeakReference<>(container);
        }
        Displayer current = renderer;
        if (current != null) {
            current.display(container, container::removeAllViews, type);
        }
    }
}
