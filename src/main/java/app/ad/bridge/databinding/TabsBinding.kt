package app.ad.bridge.databinding

/** The news list page's binding, under the name its scroll listener uses. */
typealias TabsBinding = app.ad.core.feed.bridge.databinding.PageListBinding
