package app.ui.layout

/** The layout entry a news list page keeps ([app.clean.ui.scan.HotNewsViewModel.layoutEntry]); nothing reads it. */
class LayoutEntry
