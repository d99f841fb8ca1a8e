package com.app.feature.preview.databinding

/** Binding of the news channel page `R.layout.l64`. */
typealias PageBinding = app.main.feature.news.binding.PageBinding
