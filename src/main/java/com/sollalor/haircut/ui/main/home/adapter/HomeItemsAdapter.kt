/*
 * Shows a list of SoundCategory entries as rows with an icon, a background and a title. A tap on a
 * row is passed to whoever set onItemClick, along with that row's position and entry. setData
 * replaces the whole list and redraws every row.
 */
package com.sollalor.haircut.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollalor.haircut.data.model.SoundCategory
import com.sollalor.haircut.databinding.ViewItemRcvBinding
import com.sollalor.haircut.utils.context.setIcon

class HomeItemsAdapter : RecyclerView.Adapter<HomeItemsAdapter.HomeItemsViewHolder>() {
    /**
     * Backing list owned by the adapter; getItemCount and onBindViewHolder both read it, and it
     * changes only through setData.
     */
    private val itemList = mutableListOf<SoundCategory>()
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    var onItemClick: ((Int, SoundCategory) -> Unit)? = null
    fun setData(data: List<SoundCategory>) {
        itemList.clear()
        itemList.addAll(data)
        // Redraws every row because the change isn't itemised; setData with three entries gives a
        // count of 3 and positions 0 to 2.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeItemsViewHolder {
        val view = ViewItemRcvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeItemsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: HomeItemsViewHolder, position: Int) {
        holder.bind(itemList[position], position)
    }


    inner class HomeItemsViewHolder(private val binding: ViewItemRcvBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SoundCategory, position: Int) {
            binding.root.context.setIcon(binding.imgItem, binding.imgBground, item)
            binding.tvTitle.text = item.nameCategory
            // The listener captures this bind's position and item, and binding a recycled view
            // again replaces it.
            itemView.setOnClickListener {
                onItemClick?.invoke(position, item)
            }
        }
    }
}
