/*
 * Declares Labeled, an interface with no members.
 */
package app.feed.callback

interface Labeled
