package search.viewmodel

/** One hot search word shown in the search page's list; empty while there is none. */
class BaseViewModel(val keyword: String = "")
