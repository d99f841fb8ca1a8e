/*
 * Produces the session for AppComponent and ServiceComponent by returning the ResultCallback from
 * its provider unchanged; the Constants instance is only checked, not used.
 */
package app.ad.bridge;

import java.util.Objects;

import app.util.ad.core.text.StringDecoder;
import inject.core.Provider;
import runtime.jvm.internal.NullChecks;

/**
 * Implements raw Provider, so callers assign it to Provider<AdSession2> unchecked.
 */
public final class ItemProvider implements Provider {
    public final Constants moduleHolder;
    public final Provider<ResultCallback> itemProvider;

    public ItemProvider(Constants adPluginInitializer, Provider<ResultCallback> itemProvider) {
        this.moduleHolder = adPluginInitializer;
        this.itemProvider = itemProvider;
    }

    @Override
    public Object get() {
        Constants adPluginInitializer = this.moduleHolder;
        ResultCallback adResult = this.itemProvider.get();
        // Fails with NullPointerException when the component was built with a null Constants, even
        // though its value is not otherwise read.
        Objects.requireNonNull(adPluginInitializer);
        // The callback goes through NullChecks.checkParameter, with a label from StringDecoder,
        // before it is returned.
        NullChecks.checkParameter(adResult, StringDecoder.decode(new byte[]{}, 112));
        StringDecoder.decode(new byte[]{}, 223);
        return adResult;
    }
}
