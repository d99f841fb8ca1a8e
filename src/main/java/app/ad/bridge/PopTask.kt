package app.ad.bridge

// Moves back to the last page stored in the history stack, if there is one.
class PopTask(val presenter: PageLoader) : oo0oOo0O.oooOOOO0.oooOOOO0.oo0ooO.oooOOOO0 {
    override fun run() {
        val pos = presenter.history.let {
            if (it.values.isEmpty()) -1 else try {
                (it.values.pop() as Number).toInt()
            } catch (e: Exception) {
                -1
            }
        }.takeIf {
            it >= 0
        }
        if (pos != null) {
            presenter.pageNumber.moveTo(pos)
        }
    }
}
