package app.ui.picker

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.popup.model.Tag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChoiceAdapterTest {

    // The phrase picker's options: each shows its label, takes its position, and a tap reports it.
    @Test
    fun optionsShowTheirLabelsAndReportTaps() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tags = listOf(Tag(label = "a"), Tag(label = "b", enabled = true))
        val adapter = ChoiceAdapter(tags)
        val tapped = mutableListOf<Tag?>()
        adapter.listener = object : ChoiceAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Tag?) {
                tapped.add(item)
            }
        }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 600, 1200) })
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(600, 1200)
        list.layout(0, 0, 600, 1200)

        val second = list.findViewHolderForAdapterPosition(1) as ChoiceAdapter.ChoiceViewHolder
        assertEquals("b", second.textView.text.toString())
        assertEquals(1, tags[1].priority)
        second.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Tag?>(tags[1]), tapped)
    }
}
