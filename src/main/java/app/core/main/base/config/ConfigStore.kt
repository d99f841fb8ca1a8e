package app.core.main.base.config

/**
 * The ad-flow page settings of the online config (its part "b"): null until one has come in, so the pages
 * ([app.popup.flow.AdFlowParams]) keep their own defaults.
 */
object ConfigStore {

    @JvmStatic
    @Volatile
    var config: Config? = null

    class Config(val cfgB: FlowConfig?)

    /** How often a flow page may show ([showLimit]) and after how many seconds its close button shows ([closeDelay]). */
    class FlowConfig(val showLimit: Int, val closeDelay: Int)
}
