package app.config.update

object ConfigClearTask : oo0oOo0O.oooOOOO0.oooOOOO0.oo0ooO.oooOOOO0 {
    override fun run() { ConfigStore.refreshJob = null }
}
