package framework.base.ui.provider

import framework.lib.app.config.loading.UiProvider

/** The framework's own loading UI. */
class DefaultUiProvider : UiProvider
