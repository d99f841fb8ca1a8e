package app.cache.scan

import app.feed.callback.Section
import oo0oOo0O.oooOOOO0.oooOOOO0.oo0ooO.o0OOo0oo_2

abstract class PackageSizeScanner {
    abstract fun scanPackages(consumer: o0OOo0oo_2<Section>): Boolean
    abstract fun accepts(targetType: Section): Boolean
}
