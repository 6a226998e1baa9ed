/*
 * Feeds a spinner with CountryModel entries, drawing each one as a row with the country name and
 * its flag drawable. getView reuses rows the spinner hands back. The looked-up child views are
 * kept in an ItemHolder stored on the row's tag, so findViewById runs only once per inflated row.
 */
package com.example.spanishspeakandtranslate.ui.fragment.home_fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.spanishspeakandtranslate.R
import com.example.spanishspeakandtranslate.ui.fragment.home_fragment.model.CountryModel

class CustomSpinnerAdapter(
    val context: Context,
     var dataSource:ArrayList<CountryModel>,
) : BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        /**
         * @param convertView performance boost in-case a lot of data to be shown
         * UI views created aren't discarded rather they are just translated and reused
         */

        val view: View
        val vh: ItemHolder
        // A null convertView means no row is free to reuse, so one is inflated and its holder
        // saved in the tag; a reused row gets its holder back from that tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.custom_spinner_text, parent, false)
            vh = ItemHolder(view)
            view.tag = vh
        } else {
            view = convertView
            vh = convertView.tag as ItemHolder
        }
        vh.label.text = dataSource[position].country
        vh.img.setImageResource(dataSource[position].flag)

        return view
    }
    override fun getItem(position: Int): Any {
        return dataSource[position]
    }
    override fun getCount(): Int {
        return dataSource.size
    }
    /**
     * Uses the position as the id, so an item's id changes if dataSource is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Caches a row's child views; layout is declared nullable so that a row without layout_main
     * still builds a holder.
     */
    private class ItemHolder(row: View) {
        val label: TextView
        val img: ImageView
        var layout: ConstraintLayout?
        init {
            label = row.findViewById(R.id.tvCountry)
            img = row.findViewById(R.id.ivFlag)
            layout = row.findViewById(R.id.layout_main)
        }
    }
}
