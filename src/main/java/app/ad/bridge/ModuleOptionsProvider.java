/*
 * Produces the session for ActivityComponent by returning the NewsStatePresenter from its
 * provider. There that provider is InstanceProvider, so each call yields a new presenter. The
 * AdUtils instance is only null-checked.
 */
package app.ad.bridge;

import java.util.Objects;

import app.util.ad.core.text.StringDecoder;
import common.codec.TextDecoder;
import inject.core.Provider;
import runtime.jvm.internal.NullChecks;

/**
 * Raw Provider; ActivityComponent assigns it to Provider<AdSession2> unchecked, so the presenter
 * it returns is used as the session.
 */
public final class ModuleOptionsProvider implements Provider {
    public final AdUtils moduleConfig;
    public final Provider<NewsStatePresenter> optionsProvider;

    public ModuleOptionsProvider(AdUtils adViewFactory, Provider<NewsStatePresenter> optionsProvider) {
        this.moduleConfig = adViewFactory;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public Object get() {
        AdUtils adViewFactory = this.moduleConfig;
        NewsStatePresenter newsStatePresenter = this.optionsProvider.get();
        // A null AdUtils throws NullPointerException here on every get, though the value is not
        // otherwise read.
        Objects.requireNonNull(adViewFactory);
        NullChecks.checkParameter(newsStatePresenter, StringDecoder.decode(new byte[]{}, 100));
        TextDecoder.decode(new byte[]{}, 168);
        return newsStatePresenter;
    }
}
