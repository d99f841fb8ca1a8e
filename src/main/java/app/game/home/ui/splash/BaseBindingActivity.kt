/*
 * Open subclass of BaseBindingFragment that adds nothing beyond an empty companion object.
 */
package app.game.home.ui.splash

open class BaseBindingActivity : BaseBindingFragment {

    companion object
}
