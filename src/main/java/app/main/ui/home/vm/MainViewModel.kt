package app.main.ui.home.vm

import androidx.lifecycle.ViewModel

/** View model of the main screen; the screen keeps no state of its own in it yet. */
class MainViewModel : ViewModel()
