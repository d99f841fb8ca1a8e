// Stands in for the primary module loader of the vimedia platform SDK, which no registry serves: the
// stand-in SDK has no module code, so loading only records in SdkManager that the module is loaded.
package app.sdk.module.init.loaders

import app.sdk.base.common.manager.SdkManager

class PrimaryModuleLoader : suspend () -> Unit {
    override suspend fun invoke() {
        SdkManager.getInstance().primaryModule.set(this)
    }
}
