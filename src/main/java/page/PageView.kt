package page

/** A page's loading states, as its loader shows them. */
interface PageView {
    fun showLoading()
    fun hideLoading()
    fun showError()
}
