package app.ad.cpu

import android.content.Context
import app.ad.sdk.feed.bridge.cpu.CpuConfig
import inject.core.Provider

/** Makes the Baidu CPU feed source of a page from its place id, context and app sid. */
class ServiceFactory(
    private val nameProvider: Provider<String>,
    private val contextProvider: Provider<Context>,
    private val sidProvider: Provider<String>
) : Provider<CpuConfig> {
    override fun get(): CpuConfig = BaseBindingFragment(nameProvider.get(), contextProvider.get(), sidProvider.get())
}
