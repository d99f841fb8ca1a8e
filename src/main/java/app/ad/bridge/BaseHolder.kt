/*
 * Abstract base type that adds nothing beyond implementing ReportMode.
 */
package app.ad.bridge

abstract class BaseHolder : ReportMode
