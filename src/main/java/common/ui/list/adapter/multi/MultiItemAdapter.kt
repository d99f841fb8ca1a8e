package common.ui.list.adapter.multi

typealias MultiItemAdapter = lib.widget.list.adapter.multi.TypedListAdapter
