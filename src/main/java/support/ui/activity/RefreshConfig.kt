package support.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's screens: an AppCompat activity (lifecycle owner and view-model store). */
open class RefreshConfig : AppCompatActivity()
