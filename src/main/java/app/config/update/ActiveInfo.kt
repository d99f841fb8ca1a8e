package app.config.update

/** The report config that the report-config server answers ([ConfigApi.fetchActive]), as the config holder reads it. */
typealias ActiveInfo = ReportEvent
