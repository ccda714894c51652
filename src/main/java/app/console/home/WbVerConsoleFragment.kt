package app.console.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.assets.xml.XmlResourceLoader
import app.console.databinding.ConsoleListBinding
import app.util.text.codec.core.StringDecoder
import kotlinx.coroutines.withContext
import oO0O00.oO0O00o.o0000O
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class WbVerConsoleFragment : BaseScanStatusView() {
    companion object {}

    lateinit var binding: ConsoleListBinding

    class ProviderSequence(
        sequence: CharSequence,
        val loader: XmlResourceLoader,
        val label: String,
    ) : Segment(sequence) {
        override suspend fun resolve() = loader.getValue(label)
    }

    class DashSplitSequence(sequence: CharSequence) : Segment(sequence) {
        override suspend fun resolve(): CharSequence {
            val index: Int = sequence.indexOf('-')
            return if (index != -1) {
                val head: CharSequence = sequence.subSequence(0, index)
                val tail: CharSequence = sequence.subSequence(index + 1, sequence.length)
                this.sequence = head
                tail
            } else {
                NO_SEGMENT
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        binding = ConsoleListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.bindText(oO0O00o.oO0oOO00(byteArrayOf(), 249))
    }

    override fun onDestroyView() =
        super.onDestroyView()

    override suspend fun buildConsoleItems(): ArrayList<ConsoleItem> {
        val ctx = requireActivity()
        val assetFiles: Array<String>? =
            withContext(o0000O.o00o0O) {
                // asset folder name, stored as a chained XOR sequence
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (130 xor bytes[0].toInt()).toByte()
                ctx.assets.list(String(bytes, Charsets.UTF_8))
            }

        val items = ArrayList<ConsoleItem>((assetFiles?.size ?: 0) + 2)

        val loader =
            XmlResourceLoader(
                oO0O00o.oO0oOO00(byteArrayOf(), 142),
                StringDecoder.decode(byteArrayOf(), 251),
            )

        val prefs: List<String>? =
            withContext(o0000O.o00o0O) {
                loader.entries
            }

        if (!prefs.isNullOrEmpty()) {
            addItem(items, ProviderSequence(oO0O00o.oO0oOO00(byteArrayOf(), 65), loader, oO0O00o.oO0oOO00(byteArrayOf(), 85)))
            addItem(items, ProviderSequence(StringDecoder.decode(byteArrayOf(), 52), loader, oO0O00o.oO0oOO00(byteArrayOf(), 222)))
        }

        assetFiles?.forEach { addItem(items, DashSplitSequence(it)) }
        return items
    }
}
