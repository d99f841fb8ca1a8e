package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import support.ui.load.callback.FinishObserver

/**
 * The app's pull-to-refresh layout with "load more": when its list is scrolled to the end while the state is
 * [LoadState.NORMAL], the state turns [LoadState.LOADING] and the load listener runs; the page then sets
 * [LoadState.NORMAL] again, or [LoadState.NO_MORE] when nothing came.
 */
class XSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    enum class LoadState { NORMAL, LOADING, NO_MORE }

    var loadState: LoadState = LoadState.NORMAL
    private var loadListener: FinishObserver? = null

    fun setOnLoadListener(listener: FinishObserver?) {
        loadListener = listener
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        if (dyConsumed + dyUnconsumed > 0 && !target.canScrollVertically(1)) loadMore()
    }

    /** Runs the load listener once, unless loading already or nothing more is left. */
    fun loadMore() {
        if (loadState != LoadState.NORMAL || isRefreshing) return
        loadState = LoadState.LOADING
        loadListener?.onFinish()
    }
}
