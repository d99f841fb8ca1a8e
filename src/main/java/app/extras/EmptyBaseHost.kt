/*
 * Declares a BaseHost subclass that adds no members or overrides of its own.
 */
package app.extras

import app.host.BaseHost

class EmptyBaseHost : BaseHost() {

}
