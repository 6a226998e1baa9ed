/*
 * The ListAdapter diffs each submitted list of meanings against the previous one off the main
 * thread and rebinds only the rows that changed. Each row shows a part of speech, and a tap passes
 * that row's meaning and current position to the listener set through setItemClickListeners.
 */
package com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.spanishspeakandtranslate.R
import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.model.Meaning
import javax.inject.Inject

/**
 * One row per part of speech of the looked-up word; a tap hands the row's meaning to the listener.
 */
class DictionaryAdapter @Inject constructor() :
    ListAdapter<Meaning, DictionaryAdapter.PartOfSpeechHolder>(MeaningDiff) {

    /**
     * Null until a listener is set; taps before that do nothing.
     */
    private var itemClickListener: ((meaning: Meaning, position: Int) -> Unit)? = null

    fun setItemClickListeners(listener: (meaning: Meaning, position: Int) -> Unit) {
        itemClickListener = listener
    }

    class PartOfSpeechHolder(view: View) : RecyclerView.ViewHolder(view) {
        val partOfSpeech: TextView = view.findViewById(R.id.partOfSpeechItemTV)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartOfSpeechHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dictionary_item_layout, parent, false)
        return PartOfSpeechHolder(view)
    }

    override fun onBindViewHolder(holder: PartOfSpeechHolder, position: Int) {
        val meaning = getItem(position)
        holder.partOfSpeech.text = meaning.partOfSpeech
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens rather than captured at bind time, so it
            // follows rows that have moved. It can be NO_POSITION (-1) while the row is being
            // removed.
            itemClickListener?.invoke(meaning, holder.bindingAdapterPosition)
        }
    }

    object MeaningDiff : DiffUtil.ItemCallback<Meaning>() {
        /**
         * Rows count as the same item when their part of speech matches; for example, an old and a
         * new "noun" row with different definitions are rebound, not removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Meaning, newItem: Meaning) =
            oldItem.partOfSpeech == newItem.partOfSpeech

        override fun areContentsTheSame(oldItem: Meaning, newItem: Meaning) = oldItem == newItem
    }
}
