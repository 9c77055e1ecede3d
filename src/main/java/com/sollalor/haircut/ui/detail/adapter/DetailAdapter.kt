/*
 * RecyclerView adapter that shows sounds as tiles with a title, background and icon, and marks the
 * sound whose pathSound matches selectItem. Both setData and selectItem redraw the whole list. A
 * tap reports the bound position and Sound through onItemClick, which the owner sets.
 */
package com.sollalor.haircut.ui.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollalor.haircut.data.model.Sound
import com.sollalor.haircut.databinding.ViewSelectItemRcvBinding

class DetailAdapter : RecyclerView.Adapter<DetailAdapter.DetailViewHolder>() {

    // Danh sách để lưu trữ các item
    private val itemList = mutableListOf<Sound>()

    /**
     * When null, taps do nothing; the position passed is the one captured when the row was bound.
     */
    var onItemClick: ((Int, Sound) -> Unit)? = null
    fun setData(data: List<Sound>) {
        itemList.clear()
        itemList.addAll(data)
        notifyDataSetChanged() // Cập nhật toàn bộ dữ liệu
    }
    /**
     * Compared with each item's pathSound, so it must hold a sound path, not a name.
     */
    var selectItem = ""
    fun selectItem(select:String){
        selectItem = select
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val binding =
            ViewSelectItemRcvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailViewHolder(binding)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        holder.bind(itemList[position],position)
    }

    inner class DetailViewHolder(private val binding: ViewSelectItemRcvBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Sound, position: Int) {
            // Gán dữ liệu từ Sound vào View
            binding.tvTitle.text = item.name.replace(".mp3","")
            Glide.with(binding.root.context)
                .load(item.backgroundListColor)
                .into(binding.imgBground)

            Glide.with(binding.root.context)
                .load(item.iconPath)
                .into(binding.imgItem)

            // Both branches set visibility because a recycled holder would otherwise keep the
            // previous item's mark.
            if(selectItem == item.pathSound){
                binding.imgSelect.visibility = View.VISIBLE
            }else{
                binding.imgSelect.visibility = View.GONE
            }

            itemView.setOnClickListener {
                onItemClick?.invoke(position, item)
            }
        }
    }
}
