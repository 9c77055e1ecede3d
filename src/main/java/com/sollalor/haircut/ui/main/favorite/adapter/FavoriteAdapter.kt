/*
 * Shows a list of Sound items in a RecyclerView: setData replaces the whole backing list and
 * redraws every row, each holder fills a title and two Glide images, and row taps go to
 * onItemClick.
 */
package com.sollalor.haircut.ui.main.favorite.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollalor.haircut.data.model.Sound
import com.sollalor.haircut.databinding.ViewItemRcvBinding

class FavoriteAdapter : RecyclerView.Adapter<FavoriteAdapter.FavoriteHolder>() {

    /**
     * Null means taps do nothing; it is read at click time, so it can be set after rows are bound.
     */
    var onItemClick: ((Sound) -> Unit)? = null

    private val itemList = mutableListOf<Sound>()

    /**
     * Copies the given items into itemList, so later changes to the caller's list show only after
     * another setData call.
     */
    fun setData(data: List<Sound>) {
        itemList.clear()
        itemList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavoriteHolder {
        val binding =
            ViewItemRcvBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return FavoriteHolder(binding)
    }

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: FavoriteHolder, position: Int) {
        holder.bind(itemList[position], position)
    }

    inner class FavoriteHolder(private val binding: ViewItemRcvBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Sound, position: Int) {
            with(binding) {
                // Removes every ".mp3" occurrence, so "rain.mp3" shows as "rain"; a null name sets
                // null text.
                tvTitle.text = item.name?.replace(".mp3", "")
                Glide.with(binding.root.context)
                    .load(item.backgroundColor)
                    .into(imgBground)

                Glide.with(binding.root.context)
                    .load(item.iconPath)
                    .into(imgItem)

            }

            // Set on every bind so a recycled row reports the item it now shows.
            itemView.setOnClickListener {
                onItemClick?.invoke(item)

            }
        }
    }
}
