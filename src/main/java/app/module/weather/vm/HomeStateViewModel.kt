package app.module.weather.vm

import app.module.base.ui.navigation.state.HomeViewModel

/** State of the weather home page, shared by the fragments of its activity. */
class HomeStateViewModel : HomeViewModel()
