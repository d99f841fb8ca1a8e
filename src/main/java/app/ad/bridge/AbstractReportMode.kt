/*
 * Abstract base implementing ReportMode that adds no members, so subclasses supply everything.
 */
package app.ad.bridge

abstract class AbstractReportMode : ReportMode {
}
