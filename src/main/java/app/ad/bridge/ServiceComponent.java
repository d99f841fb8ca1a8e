/*
 * Wires a PageListFragment from a ScriptRequest and a Constants instance. The ScriptRequest's
 * name, context and a string feed ServiceFactory for the CpuConfig. The same name also becomes a
 * ResultCallback that ItemProvider returns as the session, and ConfigValueProvider reads the host.
 * BundleProvider combines config, session and host into the ViewModelFactory, and attach sets the
 * fragment's factory and presenter from it and from the session provider.
 */
package app.ad.bridge;

import android.content.Context;

import app.ad.sdk.feed.bridge.cpu.CpuConfig;
import app.ad.cpu.ServiceFactory;
import app.base.ad.core.common.host.FeedHost;
import di.cache.MemoizingProvider;
import inject.core.Provider;

public final class ServiceComponent extends BaseHolder {
    public Provider<String> nameProvider;
    public Provider<Context> contextProvider;
    public Provider<String> cacheProvider;
    public Provider<CpuConfig> configProvider;
    public Provider<ResultCallback> itemProvider;
    public Provider<AdBridgeContracts.AdSession2> settingsProvider;
    public Provider<FeedHost> networkProvider;
    public Provider<PageListFragment.ViewModelFactory> resultProvider;

    /**
     * Fields are assigned in dependency order because each provider stores the references it
     * receives: itemProvider must exist before ItemProvider, and all three inputs before
     * BundleProvider.
     */
    public ServiceComponent(ScriptRequest scriptRequest, Constants adPluginInitializer, ServiceComponentModule serviceComponentModule) {
        this.nameProvider = new NameHolderProvider(scriptRequest);
        this.contextProvider = new ContextProvider(scriptRequest);
        this.cacheProvider = new BaseBindingActivity(scriptRequest);
        Provider<CpuConfig> orCreateProvider = new ServiceFactory(this.nameProvider, this.contextProvider, this.cacheProvider);
        Object unset = MemoizingProvider.UNSET;
        if (!(orCreateProvider instanceof MemoizingProvider)) {
            orCreateProvider = new MemoizingProvider(orCreateProvider);
        }
        this.configProvider = orCreateProvider;
        // itemProvider is not wrapped, so NameProvider builds a new ResultCallback whenever it is
        // asked.
        this.itemProvider = new NameProvider(this.nameProvider);
        Provider<AdBridgeContracts.AdSession2> orCreateProvider2 = new ItemProvider(adPluginInitializer, this.itemProvider);
        if (!(orCreateProvider2 instanceof MemoizingProvider)) {
            orCreateProvider2 = new MemoizingProvider(orCreateProvider2);
        }
        this.settingsProvider = orCreateProvider2;
        this.networkProvider = new ConfigValueProvider(scriptRequest);
        // The raw cast passes the CpuConfig provider as a FeedSource provider; BundleProvider.get
        // throws ClassCastException unless the config object is also a FeedSource.
        Provider<PageListFragment.ViewModelFactory> orCreateProvider3 = new BundleProvider((Provider) this.configProvider, this.settingsProvider, this.networkProvider);
        if (!(orCreateProvider3 instanceof MemoizingProvider)) {
            orCreateProvider3 = new MemoizingProvider(orCreateProvider3);
        }
        this.resultProvider = orCreateProvider3;
    }

    @Override
    public void attach(PageListFragment pageListFragment) {
        // The factory is fetched first, which already requests the session through BundleProvider;
        // presenter then takes the session from the same settingsProvider wrapper.
        pageListFragment.factory = this.resultProvider.get();
        pageListFragment.presenter = this.settingsProvider.get();
    }
}
