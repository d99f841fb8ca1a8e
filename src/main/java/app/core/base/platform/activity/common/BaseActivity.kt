package app.core.base.platform.activity.common

/** The activity base the lock-screen pages finish through: the AppCompat activity that hosts them. */
typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
