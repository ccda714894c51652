package app.console.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/** Base of the debug console's pages: a list of name/value rows that [buildConsoleItems] makes and each row's
 * segment resolves. */
abstract class BaseScanStatusView : Fragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun getRecyclerView(): RecyclerView

    abstract suspend fun buildConsoleItems(): ArrayList<ConsoleItem>

    fun addItem(items: ArrayList<ConsoleItem>, segment: Segment) {
        items.add(ConsoleItem(segment))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { it.lifecycleOwner = viewLifecycleOwner }.root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getRecyclerView().layoutManager = LinearLayoutManager(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            val items = buildConsoleItems()
            for (item in items) {
                item.value = item.segment.resolve()
                item.title = item.segment.sequence
            }
            getRecyclerView().adapter = ConsoleAdapter(items)
        }
    }

    class ConsoleAdapter(val items: List<ConsoleItem>) : RecyclerView.Adapter<ConsoleAdapter.Row>() {
        class Row(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(parent.context).apply { setPadding(24, 16, 24, 16) })

        override fun onBindViewHolder(holder: Row, position: Int) {
            val item = items[position]
            holder.text.text = "${item.title}: ${item.value}"
        }

        override fun getItemCount() = items.size
    }
}
