/*
 * Abstract presenter base that takes on AdAttachable and leaves attach to subclasses.
 */
package app.ad.bridge

abstract class AbstractAdPresenter : AdAttachable
