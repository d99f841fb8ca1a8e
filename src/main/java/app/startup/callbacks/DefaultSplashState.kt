/*
 * Uses LoadingViewModel unchanged and adds no state or behavior of its own.
 */
package app.startup.callbacks

import app.scaffold.ui.model.loading.LoadingViewModel

class DefaultSplashState : LoadingViewModel()
