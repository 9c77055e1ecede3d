/*
 * Displays a list of Sound items in a RecyclerView and reports row taps to a callback the caller
 * supplies. setData replaces the held list and redraws every row. onCreateViewHolder inflates a
 * row binding, and onBindViewHolder hands the item and its position to bind, which fills the
 * title, loads both images with Glide and sets the click listener.
 */
package com.sollalor.haircut.ui.main.listSounds.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollalor.haircut.data.model.Sound
import com.sollalor.haircut.databinding.ViewItemRcvBinding

class ListSoundsAdapter : RecyclerView.Adapter<ListSoundsAdapter.ListSoundsViewHolder>() {

    private val itemList = mutableListOf<Sound>()

    fun setData(data: List<Sound>) {
        itemList.clear()
        itemList.addAll(data)
        notifyDataSetChanged()
    }

    inner class ListSoundsViewHolder(private val binding: ViewItemRcvBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Sound, position: Int) {
            // Every ".mp3" in the name is removed, so "rain.mp3" shows as "rain".
            binding.tvTitle.text = item.name.replace(".mp3", "")
            Glide.with(binding.root.context)
                .load(item.backgroundColor)
                .into(binding.imgBground)
            Glide.with(binding.root.context)
                .load(item.iconPath)
                .into(binding.imgItem)
            itemView.setOnClickListener {
                // onItemClick is read when the row is tapped, so it may be set after binding;
                // while it is null, taps do nothing.
                onItemClick?.invoke(position, item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListSoundsViewHolder {
        val binding =
            ViewItemRcvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListSoundsViewHolder(binding)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(
        holder: ListSoundsViewHolder,
        position: Int
    ) {
        holder.bind(itemList[position], position)
    }

    var onItemClick: ((Int, Sound) -> Unit)? = null
}
