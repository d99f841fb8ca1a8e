package com.util.log.android.core.ext

import app.base.log.TagLogger

/** A log under this string as its tag. */
val String.logger: TagLogger
    get() = TagLogger(this)
