package app.db.dao

import android.graphics.drawable.Drawable

/**
 * Details of an app entry.
 *
 * @property packageName The package name of the app
 * @property label The display label of the app
 * @property version The version of the app
 * @property icon The icon of the app, if any
 */
data class AppEntry(
    val packageName: String,
    val label: String,
    val version: String,
    val size: Long,
    val icon: Drawable?,
    val lastUsed: Long,
    val category: String
)
