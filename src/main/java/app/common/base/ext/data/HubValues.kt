package app.common.base.ext.data

import app.common.ui.core.page.hub.NavigationHub

/** The value a page left in the hub under [key], or null. */
fun NavigationHub.getValue(key: String): Any? = get(key)
