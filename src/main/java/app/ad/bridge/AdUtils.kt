/*
 * Empty class with no members or behaviour of its own.
 */
package app.ad.bridge

class AdUtils {
}
