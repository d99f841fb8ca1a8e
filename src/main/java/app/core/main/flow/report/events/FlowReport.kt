package app.core.main.flow.report.events

import app.base.debug.log.DebugLog

/** Logs one flow step's outcome: the flow, whether its ad was there, the ad unit and its node type. */
fun report(flowKey: String, status: String, adId: String, nodeType: String, extra: String) {
    DebugLog.tag(flowKey).log(listOf(status, adId, nodeType, extra).joinToString(" "))
}
