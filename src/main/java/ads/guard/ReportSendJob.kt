package ads.guard

import app.proxy.config.ConfigHolder

/** The report job: loads the report config (from its cache, else from the server). */
fun ReportSendJob() {
    ConfigHolder.fetchConfig()
}
