/*
 * Runs the home screen: a vertical RecyclerView of categories fed by HomeViewModel, plus a top
 * banner ad slot, a remove-ad button and a settings button. init creates the adapter and caches
 * MainActivity first. It then registers the observer, the layout and the click handlers, so each
 * later step can rely on both. Tapping a category goes through the ad helper with a dialog loading
 * type. Only in that helper's close callback does it open ListSoundActivity with the category name
 * and log an analytics event chosen by position.
 */
package com.sollalor.haircut.ui.main.home

import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixbemex.app.service.enums.LoadingType
import com.ixbemex.app.service.objecs.ixbemexIsPayRemoveAd
import com.ixbemex.app.service.objecs.ixbemexLoadAndShowAdWaitFor
import com.ixbemex.app.service.objecs.ixbemexShowDialogRemoveAd
import com.ixbemex.app.service.objecs.onAdClose
import com.sollalor.haircut.R
import com.sollalor.haircut.base.BaseFragment
import com.sollalor.haircut.databinding.FragmentHomeBinding
import com.sollalor.haircut.ui.main.MainActivity
import com.sollalor.haircut.ui.main.favorite.getIxbemexActivity
import com.sollalor.haircut.ui.main.home.adapter.HomeItemsAdapter
import com.sollalor.haircut.ui.main.home.viewmodel.HomeViewModel
import com.sollalor.haircut.ui.main.listSounds.ListSoundActivity
import com.sollalor.haircut.ui.setting.SettingActivity
import com.sollalor.haircut.utils.firebaseCheckingScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_HomeFragment from this annotation, and that class carries the BaseFragment
 * parent with this binding type.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    private val homeViewModel: HomeViewModel by viewModels()

    private lateinit var adapter: HomeItemsAdapter

    private lateinit var mainActivity: MainActivity

    private lateinit var layoutManager: RecyclerView.LayoutManager

    override fun init() {
        // The banner is placed into llTopBanner under the "Home_Top_Small" key, and the callback
        // ignores all three arguments, so nothing here reacts to the load result.
        requireActivity().ixbemexLoadAndShowAdWaitFor(
            "Home_Top_Small",
            LoadingType.None,
            binding.llTopBanner
        ){ _, _, _ ->

        }
        // The adapter must exist before initObserve runs, because a LiveData observer can receive
        // an already-held list right away and calls setData on it.
        adapter = HomeItemsAdapter()
        mainActivity = requireActivity() as MainActivity
        // For users who have paid to remove ads, the button is blanked with a transparent image
        // and disabled, so the click listener set in initEvent does not fire.
        if (requireActivity().ixbemexIsPayRemoveAd()) {
            binding.imgRemoveAd.setImageResource(R.color.transparent)
            binding.imgRemoveAd.isEnabled = false
        }
        initObserve()
        initData()
        initView()
        initEvent()
    }

    private fun initObserve() {

        this.homeViewModel.listCategory.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }

    }

    override fun getLayoutResId(): Int = R.layout.fragment_home

    private fun initData() {

    }

    private fun initView() {
        layoutManager = LinearLayoutManager(context)

        binding.rcvHome.apply {
            layoutManager = this@HomeFragment.layoutManager
            adapter = this@HomeFragment.adapter
        }
    }

    private fun initEvent() {
        binding.imgRemoveAd.setOnClickListener {
            requireActivity().ixbemexShowDialogRemoveAd(
                "remove_ad",
                MainActivity::class.java
            )
        }
        // position is the adapter index; the when block below maps indexes 0 to 8 to fixed event
        // names and logs nothing for any other index.
        adapter.onItemClick = { position, data ->
            mainActivity.firebaseCheckingScreen("view_sound", "DetailActivity")
            requireActivity().getIxbemexActivity {_,activity->
                activity!!.ixbemexLoadAndShowAdWaitFor("Home_Click_Full", LoadingType.Dialog, LinearLayout(requireActivity()), onAdClose {
                    // The category name is passed with !!, so this step expects every tapped
                    // category to carry a name.
                    mainActivity.openActivityWithData(
                        ListSoundActivity::class.java,
                        data.nameCategory!!,
                        ""
                    )

                    when(position){
                        0 -> FirebaseAnalytics.getInstance(mainActivity).logEvent("home_click_air_horn", bundleOf())
                        1 -> FirebaseAnalytics.getInstance(mainActivity).logEvent("home_click_hair_clipper", bundleOf())
                        2 -> FirebaseAnalytics.getInstance(mainActivity).logEvent("home_click_fart", bundleOf())
                        3 -> FirebaseAnalytics.getInstance(mainActivity).logEvent("home_click_burp", bundleOf())
                        4 -> FirebaseAnalytics.getInstance(mainActivity).logEvent("home_click_toilet_flushing", bundleOf())
                        5 -> FirebaseAnalytics.getInstance(mainActivity).logEvent("home_click_gun", bundleOf())
                        6 -> FirebaseAnalytics.getInstance(mainActivity).logEvent("home_click_breaking", bundleOf())
                        7 -> FirebaseAnalytics.getInstance(mainActivity).logEvent("home_click_car", bundleOf())
                        8 -> FirebaseAnalytics.getInstance(mainActivity).logEvent("home_click_meme", bundleOf())

                    }
                })
            }
        }
        binding.imgSetting.setOnClickListener {
            requireActivity().openActivity(SettingActivity::class.java, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the home screen view is logged each time the fragment returns
        // to the foreground, not only on first creation.
        mainActivity.firebaseCheckingScreen("view_home","HomeFragment")
    }
}
