/*
 * Shows the favorite sounds from FavoriteViewModel in a vertical list and switches to an empty
 * placeholder when there are none. init creates the adapter first, because both the observer and
 * the click handler use it, and then wires data, observer, view and events in that order. Tapping
 * an item requests a full-screen ad and opens DetailSoundActivity with the item's sound path from
 * the ad-close callback. The header buttons open the remove-ad dialog or the settings screen.
 */
package com.sollalor.haircut.ui.main.favorite

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbemex.app.service.enums.LoadingType
import com.ixbemex.app.service.objecs.ixbemexIsPayRemoveAd
import com.ixbemex.app.service.objecs.ixbemexLoadAndShowAdWaitFor
import com.ixbemex.app.service.objecs.ixbemexShowDialogRemoveAd
import com.ixbemex.app.service.objecs.onAdClose
import com.sollalor.haircut.R
import com.sollalor.haircut.base.BaseFragment
import com.sollalor.haircut.databinding.FragmentFavoriteBinding
import com.sollalor.haircut.ui.detail.DetailSoundActivity
import com.sollalor.haircut.ui.main.MainActivity
import com.sollalor.haircut.ui.main.favorite.adapter.FavoriteAdapter
import com.sollalor.haircut.ui.main.favorite.viewmodel.FavoriteViewModel
import com.sollalor.haircut.ui.setting.SettingActivity
import com.sollalor.haircut.utils.firebaseCheckingScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class FavoriteFragment : Hilt_FavoriteFragment<FragmentFavoriteBinding>() {
    private val favoriteViewModel: FavoriteViewModel by viewModels()
    override fun getLayoutResId(): Int {
        return R.layout.fragment_favorite
    }

    private lateinit var adapter: FavoriteAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager
    override fun init() {
        adapter = FavoriteAdapter()
        // The remove-ad button is only disabled when the host activity is a IxbemexActivity and the
        // purchase check passes; otherwise it stays clickable.
        requireActivity().getIxbemexActivity { isSuccess, ixbemexActivity ->
            if (isSuccess) {
                // The !! holds because getIxbemexActivity passes a non-null activity whenever
                // isSuccess is true. Once a purchase is found, the button is blanked with a
                // transparent image and disabled.
                if (ixbemexActivity!!.ixbemexIsPayRemoveAd()) {
                    binding.imgRemoveAd.setImageResource(R.color.transparent)
                    binding.imgRemoveAd.isEnabled = false
                }
            }
        }
        initData()
        initObserve()
        initView()
        initEvent()
    }

    private fun initObserve() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so this
        // callback never touches a stale binding.
        favoriteViewModel.soundFavorite().observe(viewLifecycleOwner) { list ->
            adapter.setData(list)
            // An empty list hides the RecyclerView and shows llEmpty, and any non-empty list
            // reverses that.
            if (list.isNotEmpty()) {
                binding.llEmpty.visibility = View.GONE
                binding.rcvFavorite.visibility = View.VISIBLE
            } else {
                binding.rcvFavorite.visibility = View.GONE
                binding.llEmpty.visibility = View.VISIBLE
            }
        }
    }

    private fun initView() {
        // LinearLayoutManager lays items out vertically by default.
        layoutManager = LinearLayoutManager(context)
        binding.rcvFavorite.layoutManager = layoutManager
        binding.rcvFavorite.adapter = adapter
    }

    private fun initData() {

    }

    private fun initEvent() {
        binding.imgRemoveAd.setOnClickListener {
            requireActivity().ixbemexShowDialogRemoveAd("remove_ad", MainActivity::class.java)
        }
        binding.imgSetting.setOnClickListener {
            requireActivity().firebaseCheckingScreen("view_setting", "SettingActivity")
            requireActivity().openActivity(SettingActivity::class.java, false)
        }
        adapter.onItemClick = {
            // Both callback arguments are ignored, so the ad runs whatever the host is.
            requireActivity().getIxbemexActivity() {_, _ ->
                requireActivity().ixbemexLoadAndShowAdWaitFor(
                    "Home_Click_Full",
                    LoadingType.Dialog,
                    LinearLayout(requireActivity()),
                    onAdClose {
                        // This runs only inside the onAdClose callback, so the detail screen opens
                        // after the ad step ends. It receives the tag FAVORITE and the clicked
                        // item's pathSound.
                        requireActivity().openActivityWithData(
                            DetailSoundActivity::class.java,
                            "FAVORITE",
                            it.pathSound
                        )
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The event is logged on every resume, so returning to this tab records the view again.
        requireActivity().firebaseCheckingScreen("view_fav", "FavoriteFragment")
    }
}
