/*
 * Scanners push package Sections to a consumer and say which sections they accept.
 */
package app.cache.scan

import app.feed.callback.Section
import io.reactivex.rxjava3.functions.Consumer

abstract class PackageSizeScanner {
    abstract fun scanPackages(consumer: Consumer<Section>): Boolean
    abstract fun accepts(targetType: Section): Boolean
}
