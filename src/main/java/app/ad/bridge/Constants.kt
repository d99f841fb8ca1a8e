/*
 * An empty class that declares no members or constants.
 */
package app.ad.bridge

class Constants
