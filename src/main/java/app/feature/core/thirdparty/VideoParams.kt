package app.feature.core.thirdparty

/** The ids (app id, code, promote id) a third-party video page opens with. */
typealias VideoParams = app.model4.StringTriple
