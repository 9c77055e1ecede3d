/*
 * Lists the sounds for one value passed in the "DATA" intent extra, which goes to
 * ListSoundViewModel.start and also becomes the title. The view model's listSound LiveData feeds
 * ListSoundsAdapter. The screen places two banner ad calls and blanks the remove-ad button once
 * ixbemexIsPayRemoveAd is true. On a row tap it runs a full ad call whose onAdClose block opens
 * DetailSoundActivity with the tapped item.
 */
package com.sollalor.haircut.ui.main.listSounds

import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbemex.app.service.enums.LoadingType
import com.ixbemex.app.service.objecs.ixbemexIsPayRemoveAd
import com.ixbemex.app.service.objecs.ixbemexLoadAndShowAdWaitFor
import com.ixbemex.app.service.objecs.ixbemexShowDialogRemoveAd
import com.ixbemex.app.service.objecs.onAdClose
import com.sollalor.haircut.R
import com.sollalor.haircut.base.BaseActivity
import com.sollalor.haircut.ui.detail.DetailSoundActivity
import com.sollalor.haircut.ui.main.MainActivity
import com.sollalor.haircut.ui.main.listSounds.adapter.ListSoundsAdapter
import com.sollalor.haircut.viewmodel.ListSoundViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.sollalor.haircut.databinding.ActivityListSoundBinding

@AndroidEntryPoint(BaseActivity::class)
class ListSoundActivity : Hilt_ListSoundActivity<ActivityListSoundBinding>() {
    private val viewModel: ListSoundViewModel by viewModels()
    private val adapter by lazy {
        ListSoundsAdapter()
    }
    /**
     * Starts empty and is filled in init; initData shows it as the title, so init must have run
     * first.
     */
    private var data = ""
    private lateinit var layoutManager: RecyclerView.LayoutManager
    override fun getLayoutResId(): Int {
        return R.layout.activity_list_sound
    }

    override fun init() {
        // The !! throws if the starting intent has no "DATA" string, so every caller must supply
        // one.
        data = intent.getStringExtra("DATA")!!
        viewModel.start(data)
    }

    override fun initData() {
        binding.imgTitle.text = data
    }

    override fun initView() {
        ixbemexLoadAndShowAdWaitFor(
            "ListSound_Top_Small",
            LoadingType.None, binding.llTopBanner) { _, _, _ -> }
        ixbemexLoadAndShowAdWaitFor(
            "ListSound_Bottom_Small",
            LoadingType.None, binding.llBottomBanner) { _, _, _ -> }
        // A LinearLayoutManager built with only a context lays rows out vertically.
        layoutManager = LinearLayoutManager(this)
        binding.rcvHome.layoutManager = layoutManager
        binding.rcvHome.adapter = adapter
        // When the remove-ad purchase is recorded, the button gets a transparent image and is
        // disabled, so the click listener set in initEvent can't fire.
        if (this.ixbemexIsPayRemoveAd()){
            binding.imgRemoveAd.setImageResource(R.color.transparent)
            binding.imgRemoveAd.isEnabled =  false
        }
    }

    override fun initEvent() {
        binding.imgRemoveAd.setOnClickListener {
            this.ixbemexShowDialogRemoveAd("remove_ad", MainActivity::class.java)
        }
        binding.imgBack.setOnClickListener {
            finish()
        }
        // The full ad call gets a new, unattached LinearLayout as its container, unlike the banner
        // calls, which use slots from the layout.
        adapter.onItemClick = {position, item ->
            ixbemexLoadAndShowAdWaitFor(
                "ListSound_Click_Full",
                LoadingType.Dialog,
                LinearLayout(this), onAdClose {
                    // idCategory!! throws if the tapped item has no category id.
                    this.openActivityWithData(DetailSoundActivity::class.java, item.idCategory!!, item.pathSound)
                }
            )
        }
    }

    override fun initObserve() {
        // Each new list from the view model replaces the adapter's rows through setData.
        viewModel.listSound.observe(this) {
            adapter.setData(it)
        }
    }

}
