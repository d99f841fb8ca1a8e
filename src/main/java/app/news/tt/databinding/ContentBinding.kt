package app.news.tt.databinding

/** Binding of the ByteDance feed page `R.layout.gji`. */
typealias ContentBinding = app.main.feature.news.binding.ContentBinding
