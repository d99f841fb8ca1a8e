/*
 * View model subclass that adds nothing to BaseViewModel.
 */
package app.navigation.tabs.wifi

import app.base.mvvm.BaseViewModel

class DefaultTabItem : BaseViewModel() {
}
