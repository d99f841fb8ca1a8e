package core.common.util.ext.value

import core.common.base.app.ui.store.ParamStore

/** The value the opening page left under [key] for the page being made. */
fun ParamStore.getThreadLocalValue(key: String): Any? = get(key)
