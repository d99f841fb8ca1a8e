/*
 * When loading finishes, asks the presenter's delegate to update with false and the presenter's
 * pair value, or null when no pair is set.
 */
package app.list.refresh;

import lib.ui.widget.callback.FinishCallback;

/**
 * 数据加载完成
 */
public final class DataLoadTask implements FinishCallback {
    public final SummaryAdapter presenter;

    @Override
    public final void onFinish() {
        SummaryAdapter presenter = this.presenter;
        SummaryAdapter.Companion companion = SummaryAdapter.Companion;
        ((AdDelegate) presenter.getDelegate()).update(false, presenter.pair == null ? null : presenter.pair.value);
    }

    public DataLoadTask(SummaryAdapter presenter) {
        this.presenter = presenter;
    }
}
