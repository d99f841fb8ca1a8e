/*
 * Concrete ApiViewModel that adds nothing, so it can be created directly.
 */
package app.ui.base

class DefaultApiViewModel : ApiViewModel() {
}
