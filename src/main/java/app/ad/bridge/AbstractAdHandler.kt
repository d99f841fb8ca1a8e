/*
 * Abstract base that takes on the AdAttachable contract but leaves attach to subclasses.
 */
package app.ad.bridge

abstract class AbstractAdHandler : AdAttachable
