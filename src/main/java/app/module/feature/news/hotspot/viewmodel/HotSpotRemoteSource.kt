/*
 * View model that adds nothing to what BaseViewModel provides.
 */
package app.module.feature.news.hotspot.viewmodel

import app.module.base.mvvm.viewmodel.BaseViewModel

class HotSpotRemoteSource : BaseViewModel()
