/*
 * Shows saved conversation entries in a RecyclerView. Each row holds the spoken input, its
 * translation and flag images for both languages. The host passes the full list to setData, which
 * replaces the current list and redraws every row. Copying is handled here directly. Speaking,
 * sharing and deleting are handed back to the host through VoiceClickListener and shareCallback.
 */
package com.example.spanishspeakandtranslate.ui.fragment.home_fragment.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.spanishspeakandtranslate.data.local.room.ConversationModelEntity
import com.example.spanishspeakandtranslate.databinding.SpeakTranslateAdapterBinding
import com.example.spanishspeakandtranslate.ui.fragment.home_fragment.view_model.ConversationViewModel
import com.example.spanishspeakandtranslate.utils.copyText
import com.example.spanishspeakandtranslate.utils.flag
import com.example.spanishspeakandtranslate.utils.shareText

class ConversationAdapter(
	var activity: Activity,
	private val voiceClickListener: VoiceClickListener,
	private val viewModel: ConversationViewModel,
	var shareCallback:(outputString : String)-> Unit
) : RecyclerView.Adapter<ConversationAdapter.VoiceTranslationHolder>() {

	/**
	 * Implemented by the host screen. The adapter calls speakText with the translated text and the
	 * entry's output language code, and calls deleteData with the row index the holder was last
	 * bound at.
	 */
	interface VoiceClickListener {
		fun speakText(translationTo: String, outputLangCode: String)
		fun scrollPosition(pos: Int)
		fun deleteData(position: Int)
	}

	/**
	 * Starts empty, so getItemCount returns 0 until setData is first called; after that it is only
	 * replaced as a whole through setData.
	 */
	private var conversationList:List<ConversationModelEntity> = emptyList()
	class VoiceTranslationHolder(val binding: SpeakTranslateAdapterBinding) :
		RecyclerView.ViewHolder(binding.root)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceTranslationHolder {
		val binding : SpeakTranslateAdapterBinding = SpeakTranslateAdapterBinding.inflate(
			LayoutInflater.from(parent.context),parent,false
		)
		return VoiceTranslationHolder(binding)
	}

	override fun getItemCount(): Int {
		return conversationList.size
	}

	/**
	 * Holders are recycled, so both branches reassign every text, flag image and button listener;
	 * leaving one out would let a reused row keep the previous entry's content or handler.
	 */
	override fun onBindViewHolder(holder: VoiceTranslationHolder, position: Int) {
		val data: ConversationModelEntity = conversationList[position]
		val viewHolder = holder.binding
		// An outputPosition of 0 sends sharing through shareCallback so the host decides how to
		// share; any other value shares straight away with shareText.
		if (data.outputPosition == 0) {
			val translatedText = data.outputString
			viewHolder.leftOutputText.text = translatedText
			viewHolder.leftInputText.text = data.inputString
			viewHolder.shareItem.setOnClickListener {
				shareCallback(translatedText)
			}
			viewHolder.copyItem.setOnClickListener {
				copyText(activity, translatedText)
			}
			viewHolder.speakItem.setOnClickListener {
				voiceClickListener.speakText(translatedText, data.outputCode)

			}

			viewHolder.leftInputFlag.setImageResource(
				activity.flag(
					context = activity,
					viewName = data.inputNameFlag
				)
			)
			viewHolder.leftOutputFlag.setImageResource(
				activity.flag(
					context = activity,
					viewName = data.outputNameFlag
				)
			)

			// The lambda captures the position at bind time; it stays current because setData
			// rebinds every row whenever the list is replaced.
			viewHolder.deleteItem.setOnClickListener {
				voiceClickListener.deleteData(position)
			}

			holder.itemView.setOnClickListener {

			}
		} else {
			val byUserText = data.inputString
			val translatedText = data.outputString
			viewHolder.leftInputText.text = byUserText
			viewHolder.shareItem.setOnClickListener {
				shareText(
					context = activity,
					msg = translatedText
				)
			}
			viewHolder.copyItem.setOnClickListener {
				copyText(activity, translatedText)
			}
			viewHolder.speakItem.setOnClickListener {
				voiceClickListener.speakText(translatedText, data.outputCode)
			}
			viewHolder.leftOutputText.text = translatedText
			viewHolder.leftInputFlag.setImageResource(
				activity.flag(
					context = activity,
					viewName = data.outputNameFlag
				)
			)
			viewHolder.leftOutputFlag.setImageResource(
				activity.flag(
					context = activity,
					viewName = data.inputNameFlag
				)
			)

			viewHolder.deleteItem.setOnClickListener {
				voiceClickListener.deleteData(position)
			}

		}
	}

	/**
	 * Replaces the list reference and redraws all rows, since no per-item change information is
	 * worked out; for example, deleting one entry of 10 and passing the remaining 9 rebinds all 9
	 * rows.
	 */
	@SuppressLint("NotifyDataSetChanged")
	fun setData(conversations: List<ConversationModelEntity>) {
		conversationList = conversations
		notifyDataSetChanged()
	}
}
