package app.common.activity

/** The activity that hosts the lock-screen panel (app.ui.main.home.screen.popup.HotInputViewModel puts it there). */
typealias BaseLockActivity = app.launch.SplashActivity
