/*
 * Shows a list of languages in a RecyclerView, each row with a flag image, a trimmed name and a
 * radio mark. setData replaces the backing list and redraws all rows. onBindViewHolder passes each
 * item to its ViewHolder, which marks the row whose code equals CompassObject.language.lang_code
 * and forwards row taps to the onItemClick lambda.
 */
package com.ixbemex.app.service.lang

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixbemex.app.service.R
import com.ixbemex.app.service.databinding.ItemLanguageBinding

class AdapterLanguage(var currentContext: Context,private val onItemClick: (Language) -> Unit): RecyclerView.Adapter<AdapterLanguage.ViewHolder>() {
    private val languge = mutableListOf<Language>()

    class ViewHolder(var currentContext: Context,private val binding: ItemLanguageBinding,private val onClick: (Language) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: Language){
            with(binding){
                // Flags are loaded from assets/flags and named by language code, e.g. code "en"
                // reads flags/en.png.
                Glide.with(currentContext).load(Uri.parse("file:///android_asset/flags/${item.lang_code}.png")).into(imvFlag)
                txtLanguage.text = item.lang_name.trim()
                // Both branches set the icon and the checkbox, because recycled holders keep the
                // previous row's state.
                if(item.lang_code == CompassObject.language.lang_code)
                    {
                    imgSelect.setImageResource(R.drawable.ic_baseline_radio_button_checked_24)
                    CheckBox.isChecked = true

                    }
                else{
                    CheckBox.isChecked = false
                    imgSelect.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24)
                }
                itemV.setOnClickListener {
                    onClick(item)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterLanguage.ViewHolder {
        return ViewHolder(currentContext, ItemLanguageBinding.inflate(LayoutInflater.from(parent.context),parent,false),onItemClick)
    }

    override fun onBindViewHolder(holder: AdapterLanguage.ViewHolder, position: Int) {
        holder.bindData(languge[position])
    }

    override fun getItemCount(): Int {
        return languge.size
    }

    fun setData(data: List<Language>){
        languge.clear()
        languge.addAll(data)
        // Full refresh: the selection lives in CompassObject rather than in the list, so every row
        // must rebind to show it.
        notifyDataSetChanged()
    }
}
