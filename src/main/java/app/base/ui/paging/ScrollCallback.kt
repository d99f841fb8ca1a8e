package app.base.ui.paging

/** A list that pages in more items as it is scrolled (handed to the page's scroll listener). */
interface ScrollCallback
