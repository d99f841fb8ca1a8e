package app.console.props

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import kotlinx.coroutines.launch

/**
 * Base of the hidden debug consoles ([ConsoleFragment], [ConsoleFragment2], [WbVerConsoleFragment]): a dialog
 * with a title and a list of "name: value" rows, each value worked out in turn once the view is up.
 */
abstract class ConsoleListFragment : DialogFragment() {

    /** The rows to show. */
    abstract suspend fun buildConsoleItems(): ArrayList<ConsoleItem>

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** The list that shows the rows. */
    protected abstract fun listView(): RecyclerView

    /** The rows shown so far. */
    val items = ArrayList<ConsoleItem>()

    private var emitter: ObservableEmitter<ConsoleListFragment>? = null

    fun <T : ConsoleItem> addItem(list: ArrayList<T>, item: T) {
        list.add(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = RowAdapter(items)
        listView().layoutManager = LinearLayoutManager(view.context)
        listView().adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            items.addAll(buildConsoleItems())
            adapter.notifyDataSetChanged()
            items.forEachIndexed { index, item ->
                // A row whose value cannot be read shows the error instead of closing the console.
                item.shown = try {
                    item.getValue()
                } catch (e: Exception) {
                    e.toString()
                }
                adapter.notifyItemChanged(index)
            }
        }
    }

    /** Shows the console; emits it once it is closed. */
    fun showAsObservable(manager: FragmentManager, tag: String): Observable<ConsoleListFragment> =
        Observable.create { e ->
            emitter = e
            show(manager, tag)
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        emitter?.let {
            it.onNext(this)
            it.onComplete()
        }
        emitter = null
    }

    private class RowAdapter(val rows: List<ConsoleItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            (holder.itemView as TextView).text = "${row.text}: ${row.shown ?: row.defaultValue}"
        }

        override fun getItemCount() = rows.size
    }
}

/** One console row: a name and a value worked out on demand. */
open class ConsoleItem(var text: CharSequence) {

    /** What a row shows while, or when, it has no value. */
    val defaultValue: CharSequence get() = ""

    /** The value last worked out. */
    var shown: CharSequence? = null

    open suspend fun getValue(): CharSequence = execute()

    open suspend fun execute(): CharSequence = defaultValue
}

typealias TextItem = ConsoleItem

/** The console base under the names [WbVerConsoleFragment] uses. */
abstract class BaseLoadingFragment : ConsoleListFragment() {
    abstract fun getRecyclerView(): RecyclerView

    override fun listView() = getRecyclerView()
}

/** The console base under the names [ConsoleFragment] uses. */
abstract class BaseBindingFragment : BaseLoadingFragment() {

    open class Item(text: CharSequence) : ConsoleItem(text)

    abstract class BaseViewModel(category: CharSequence) : Item(category)

    abstract suspend fun createItems(): ArrayList<Item>

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override suspend fun buildConsoleItems() = ArrayList<ConsoleItem>(createItems())

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = createBinding(inflater, container)
}

/** The console base under the names [ConsoleFragment2] uses. */
abstract class BaseViewModel : ConsoleListFragment() {

    open class ListItem(name: CharSequence) : ConsoleItem(name)

    abstract class BaseBindingActivity(name: CharSequence) : ListItem(name)

    abstract suspend fun createItems(): ArrayList<ListItem>

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract val recyclerView: RecyclerView

    override suspend fun buildConsoleItems() = ArrayList<ConsoleItem>(createItems())

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = createBinding(inflater, container)

    override fun listView() = recyclerView
}
