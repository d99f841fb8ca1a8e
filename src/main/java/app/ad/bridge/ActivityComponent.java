/*
 * Builds the provider graph that fills a PageListFragment. The ScriptRequest's name, context and a
 * string feed a ServiceFactory for the CpuConfig, ModuleOptionsProvider supplies the session, and
 * ConfigValueProvider supplies the host. BundleProvider combines the three into a
 * ViewModelFactory. Providers are created in dependency order because each one keeps the
 * references it is given at construction. attach then pulls the factory and the presenter from the
 * wrapped providers.
 */
package app.ad.bridge;

import android.content.Context;

import app.ad.sdk.feed.bridge.cpu.CpuConfig;
import app.ad.cpu.ServiceFactory;
import app.base.ad.core.common.host.FeedHost;
import di.cache.MemoizingProvider;
import inject.core.Provider;

public final class ActivityComponent extends BaseTarget {
    public Provider<String> nameProvider;
    public Provider<Context> contextProvider;
    public Provider<String> cacheProvider;
    public Provider<CpuConfig> configProvider;
    public Provider<AdBridgeContracts.AdSession2> resultProvider;
    public Provider<PageListFragment.ViewModelFactory> settingsProvider;
    public Provider<FeedHost> networkProvider;

    /**
     * Each provider must be assigned before a later one receives it; passing a field that is still
     * null would leave that consumer holding null and failing on its first get.
     */
    public ActivityComponent(ScriptRequest scriptRequest, AdUtils adViewFactory, ActivityComponentModule activityComponentModule) {
        this.nameProvider = new NameHolderProvider(scriptRequest);
        this.contextProvider = new ContextProvider(scriptRequest);
        this.cacheProvider = new BaseBindingActivity(scriptRequest);
        Provider<CpuConfig> orCreateProvider = new ServiceFactory(this.nameProvider, this.contextProvider, this.cacheProvider);
        Object unset = MemoizingProvider.UNSET;
        // The instanceof check keeps an already wrapped provider from being wrapped a second time.
        if (!(orCreateProvider instanceof MemoizingProvider)) {
            orCreateProvider = new MemoizingProvider(orCreateProvider);
        }
        this.configProvider = orCreateProvider;
        InstanceProvider instanceProvider = InstanceProvider.Holder.INSTANCE;
        Provider<AdBridgeContracts.AdSession2> provider = new ModuleOptionsProvider(adViewFactory, instanceProvider);
        if (!(provider instanceof MemoizingProvider)) {
            provider = new MemoizingProvider(provider);
        }
        this.resultProvider = provider;
        Provider<FeedHost> provider2 = new ConfigValueProvider(scriptRequest);
        this.networkProvider = provider2;
        // The raw cast lets the CpuConfig provider fill the FeedSource parameter;
        // BundleProvider.get assigns its result to a FeedSource variable, which throws
        // ClassCastException unless the object built is also a FeedSource.
        Provider<PageListFragment.ViewModelFactory> orCreateProvider2 = new BundleProvider((Provider) this.configProvider, this.resultProvider, provider2);
        if (!(orCreateProvider2 instanceof MemoizingProvider)) {
            orCreateProvider2 = new MemoizingProvider(orCreateProvider2);
        }
        this.settingsProvider = orCreateProvider2;
    }

    @Override
    public void attach(PageListFragment pageListFragment) {
        // Getting the factory already pulls the session through BundleProvider, so both fields
        // draw from the same resultProvider wrapper.
        pageListFragment.factory = this.settingsProvider.get();
        pageListFragment.presenter = this.resultProvider.get();
    }
}
