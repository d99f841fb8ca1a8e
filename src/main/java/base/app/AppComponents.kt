package base.app

/** The app-wide component holder under the name the feed code uses. */
typealias AppComponents = app.base.di.AppComponentHolder
