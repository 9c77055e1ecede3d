/*
 * Plays the chosen sound from a category, and lists that category's sounds in a horizontal row for
 * switching. The sound plays either while its image is held down or, with looping switched on,
 * after a tap, and a countdown can delay the start. The intent extras go to DetailViewModel.start,
 * and its sound, listSound and favorite LiveData then drive chooseSound, the adapter and the heart
 * icon. currentSound is the state every handler shares: its player, loop flag, timer and countdown
 * flag are read everywhere, and chooseSound replaces it when the model or a list tap picks another
 * sound. Both the back arrow and system back ask for confirmation while the player is playing or a
 * countdown runs.
 */
package com.sollalor.haircut.ui.detail

import android.os.CountDownTimer
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixbemex.app.service.enums.LoadingType
import com.ixbemex.app.service.objecs.ixbemexLoadAndShowAdWaitFor
import com.ixbemex.app.service.objecs.onAdClose
import com.sollalor.haircut.R
import com.sollalor.haircut.base.BaseActivity
import com.sollalor.haircut.data.model.Sound
import com.sollalor.haircut.databinding.ActivityDetailSoundBinding
import com.sollalor.haircut.ui.detail.adapter.DetailAdapter
import com.sollalor.haircut.ui.detail.viewmodel.DetailViewModel
import com.sollalor.haircut.utils.firebaseCheckingScreen
import dagger.hilt.android.AndroidEntryPoint
import render.animations.Render

/**
 * Hilt injects this activity through the generated Hilt_DetailSoundActivity superclass, which
 * extends BaseActivity with the binding type given here.
 */
@AndroidEntryPoint(BaseActivity::class)
class DetailSoundActivity : Hilt_DetailSoundActivity<ActivityDetailSoundBinding>() {

    /**
     * Built on first use and shared by initView, which attaches it, initObserve, which fills it,
     * and initEvent, which sets its click handler.
     */
    private val adapter: DetailAdapter by lazy {
        DetailAdapter()
    }

    /**
     * Scoped to this activity by viewModels(), so the model and its LiveData outlive configuration
     * changes.
     */
    private val detailViewModel: DetailViewModel by viewModels()

    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Loaded once in init and handed to every play call on the player.
     */
    private lateinit var animation: Animation
    /**
     * Mirrors the loop switch and decides which listener in eventPlayMusic plays: the touch
     * listener when false, the click listener when true.
     */
    private var checkLoop: Boolean = false
    /**
     * init gives this an empty Sound, so handlers can read it before the view model delivers the
     * real sound.
     */
    private lateinit var currentSound: Sound


    private lateinit var render: Render
    override fun init() {
        render = Render(this)
        animation = AnimationUtils.loadAnimation(this, R.anim.my_anm)
        currentSound = Sound()
        // callback is a property initialized at construction, so it is already non-null when init
        // registers it here.
        onBackPressedDispatcher.addCallback(this@DetailSoundActivity, callback)
    }

    override fun initObserve() {
        // Each sound the model emits becomes currentSound through chooseSound.
        detailViewModel.sound.observe(this) {
            chooseSound(it)
        }

        detailViewModel.listSound.observe(this) {
            adapter.setData(it)
        }

        detailViewModel.favorite.observe(this) {
            if (it) {
                binding.imgHeart.setImageResource(R.drawable.ic_favorite_check)
            } else {
                binding.imgHeart.setImageResource(R.drawable.ic_heart)
            }
        }
    }

    override fun initData() {
        // Both extras are required: if the launching intent lacks either one, the !! throws and
        // the screen cannot start.
        val category: String = intent.getStringExtra("DATA")!!
        val pathSound: String =
            intent.getStringExtra("DATA2")!!

        detailViewModel.start(category, pathSound)

    }

    override fun initView() {

        // The empty lambda ignores the ad's result, so the banner never blocks the rest of the
        // setup.
        ixbemexLoadAndShowAdWaitFor(
            "PlaySound_Top_Small",
            LoadingType.None,
            binding.llTopBanner
        ) { _, _, _ -> }
        // The seek bar only shows playback progress; disabling it keeps the user from dragging it.
        binding.seekBar.isEnabled = false
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvDetail.layoutManager = layoutManager
        binding.rcvDetail.adapter = adapter
    }

    override fun initEvent() {
        binding.imgBack.setOnClickListener {
            // Playing is checked before the countdown, so when both are true the dialog stops the
            // player rather than cancelling the timer.
            if (currentSound.musicPlayerCoroutine.isPlaying) {
                AlertDialog.Builder(this).setMessage(getString(R.string.str_confirm_out_app))
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.str_cancel)) { dialog, which ->

                    }.setPositiveButton(getString(R.string.str_confirm)) { dialog, which ->
                        currentSound.musicPlayerCoroutine.stops()
                        currentSound.musicPlayerCoroutine.stopVibrator()
                        finish()
                    }.show()
            } else if (currentSound.countTimeBoolean) {
                AlertDialog.Builder(this).setMessage(getString(R.string.str_confirm_out_app))
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.str_cancel)) { dialog, which ->

                    }.setPositiveButton(getString(R.string.str_confirm)) { dialog, which ->
                        finish()
                        currentSound.countTimeTimer?.cancel()
                        currentSound.musicPlayerCoroutine.stopVibrator()
                    }.show()

            } else {
                finish()
            }

        }
        // A list tap first stops any countdown or playback and re-enables the image, then shows a
        // full-screen ad; the new sound is chosen only when the ad closes.
        adapter.onItemClick = { _, t ->
            if (currentSound.countTimeBoolean) {
                binding.tvOff.setText(R.string.Off)
                currentSound.countTimeTimer?.cancel()
                currentSound.countTimeBoolean = false
                binding.countTime.visibility = View.GONE
                // showMenuMore disables the image while a countdown runs, so clearing the
                // countdown has to undo that.
                if (!binding.ctnImg.isEnabled) {
                    binding.ctnImg.setEnabled(true)

                }

            } else if (currentSound.musicPlayerCoroutine.isPlaying) {
                currentSound.musicPlayerCoroutine.stops()
                binding.ctnImg.setEnabled(true)
            }

            ixbemexLoadAndShowAdWaitFor(
                "PlaySound_ClickItem_Full",
                LoadingType.None,
                LinearLayout(this),
                onAdClose {
                    chooseSound(t)
                }
            )

        }
        // Opening the timer menu also stops a sound that is already playing, so a countdown never
        // starts on top of playback.
        binding.ctnBtnOff.setOnClickListener {
            showMenuMore(it)
            if (currentSound.musicPlayerCoroutine.isPlaying) {
                currentSound.musicPlayerCoroutine.stops()
                binding.ctnImg.setEnabled(true)
            }
        }

        binding.swLoop.setOnCheckedChangeListener { buttonView, isChecked ->

            val event = if (isChecked) "on" else "off"
            // Logs either sound_loop_on or sound_loop_off, depending on the new switch state.
            FirebaseAnalytics.getInstance(this@DetailSoundActivity).logEvent("sound_loop_$event", bundleOf())

            // The loop state is kept in three places: the Sound, for when it plays after a
            // countdown; the activity field, for eventPlayMusic; and the player itself.
            currentSound.checkLoop = isChecked
            checkLoop = isChecked
            currentSound.musicPlayerCoroutine.toggleLooping(isChecked)
        }

        binding.imgHeart.setOnClickListener {
            // The flag is flipped before saving, so the view model receives the new value; its
            // favorite LiveData then updates the heart.
            currentSound.checkFavorite = !currentSound.checkFavorite
            detailViewModel.favoriteSound(currentSound)
        }

        eventPlayMusic()
    }

    private fun chooseSound(sound: Sound) {
        currentSound = sound
        // The end-time label takes the duration string the player returns for this path.
        binding.endTime.setText(currentSound.musicPlayerCoroutine.getDuration(sound.pathSound))
        binding.tvTitleDetail.setText(
            sound.name.replace(
                ".mp3", ""
            )
        )

        // Glide refuses to start a load for a destroyed activity, and a sound can still arrive
        // after the screen is gone.
        if (!isDestroyed) {
            Glide.with(this).load(sound.iconPath).into(binding.imgItem)
        }
        // Called again for every newly chosen sound, so each Sound gets its own vibrator.
        currentSound.setVibrator(this)
        if (sound.checkFavorite) binding.imgHeart.setImageResource(R.drawable.ic_favorite_check)
        else {
            binding.imgHeart.setImageResource(R.drawable.ic_heart)
        }
        // The adapter matches items by path to highlight the current one.
        adapter.selectItem(sound.pathSound)
        // Restores this sound's loop setting; the switch listener runs only if the checked state
        // actually changes.
        binding.swLoop.isChecked = currentSound.checkLoop
    }

    private fun eventPlayMusic() {
        // Hold-to-play mode: ACTION_DOWN starts the sound, and lifting the finger or a cancelled
        // gesture stops it.
        binding.ctnImg.setOnTouchListener { it, event ->
            if (!checkLoop) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        currentSound.musicPlayerCoroutine.play(
                            true,
                            it,
                            currentSound.pathSound,
                            binding.seekBar,
                            binding.lottieAnm,
                            binding.imgItem,
                            animation
                        )
                    }

                    MotionEvent.ACTION_UP -> {
                        currentSound.musicPlayerCoroutine.stops()
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        currentSound.musicPlayerCoroutine.stops()
                    }
                }
            }
            // Returning false lets the view go on to handle the touch, so the click listener below
            // still receives taps.
            return@setOnTouchListener false
        }

        binding.ctnImg.setOnClickListener {

            // In loop mode a single tap starts playback, and the player loops it because checkLoop
            // is true here.
            if (checkLoop) {

                currentSound.musicPlayerCoroutine.play(
                    checkLoop,
                    it,
                    currentSound.pathSound,
                    binding.seekBar,
                    binding.lottieAnm,
                    binding.imgItem,
                    animation
                )

            }

        }
    }

    private fun showMenuMore(view: View) {
        // The ContextThemeWrapper applies myPopupMenu's style to the popup.
        val showMenu =
            PopupMenu(ContextThemeWrapper(this, R.style.myPopupMenu), view)
        showMenu.menuInflater.inflate(R.menu.set_time, showMenu.menu)
        showMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.five -> {
                    // Each duration disables the image so the sound cannot be started by hand
                    // while the timer counts down.
                    binding.ctnImg.isEnabled = false
                    // 5000 ms is five seconds; the other items pass 10000, 30000, 60000 and 300000
                    // ms.
                    startCountDownTimer(5000, binding.countTime)
                    binding.tvOff.setText(R.string._5s)

                }

                R.id.ten -> {
                    binding.ctnImg.isEnabled = false
                    FirebaseAnalytics.getInstance(this@DetailSoundActivity).logEvent("sound_time_10", bundleOf())
                    startCountDownTimer(10000, binding.countTime)
                    binding.tvOff.setText(R.string._10s)
                }

                R.id.thirty -> {
                    binding.ctnImg.isEnabled = false
                    startCountDownTimer(30000, binding.countTime)
                    binding.tvOff.setText(R.string._30s)
                }

                R.id.oneMinute -> {
                    binding.ctnImg.isEnabled = false
                    FirebaseAnalytics.getInstance(this@DetailSoundActivity).logEvent("sound_time_1m", bundleOf())
                    startCountDownTimer(60000, binding.countTime)
                    binding.tvOff.setText(R.string._1m)
                }

                R.id.fiveMinute -> {
                    binding.ctnImg.isEnabled = false
                    FirebaseAnalytics.getInstance(this@DetailSoundActivity).logEvent("sound_time_5m", bundleOf())
                    startCountDownTimer(300000, binding.countTime)
                    binding.tvOff.setText(R.string._5m)
                }

                R.id.off -> {
                    binding.ctnImg.isEnabled = true
                    currentSound.countTimeBoolean = false
                    // The countdown label is hidden only when a timer has ever been created; the
                    // flag and button state are reset either way.
                    if (currentSound.countTimeTimer != null) {
                        currentSound.countTimeTimer?.cancel()
                        binding.countTime.visibility = View.GONE
                    }
                    binding.tvOff.setText(R.string.Off)

                }

                else -> return@setOnMenuItemClickListener false

            }
            return@setOnMenuItemClickListener true
        }
        showMenu.show()

    }

    /**
     * Arms the delayed start: the countdown label shows the time left, and when time runs out the
     * current sound plays.
     */
    private fun startCountDownTimer(millisInFuture: Long, countTime: TextView) {
        currentSound.setVibrator(this)
        currentSound.countTimeBoolean = true
        // Any earlier timer is cancelled before it is replaced, so two countdowns never run and
        // fire together.
        currentSound.countTimeTimer?.cancel()
        currentSound.countTimeTimer =
            object : CountDownTimer(millisInFuture, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division splits the remaining time, e.g. 65000 ms gives 65 s, so 1
                    // minute and 5 seconds, shown as "01:05".
                    val minutes = millisUntilFinished / 1000 / 60
                    val seconds = millisUntilFinished / 1000 % 60


                    // The first tick arrives at once with almost the full time, so for 300000 ms
                    // the label first reads "05:00".
                    val strTime = String.format("%02d:%02d", minutes, seconds)
                    countTime.visibility = View.VISIBLE
                    countTime.text = strTime
                }

                // Clears the countdown state, re-enables the image and starts playback with the
                // sound's own loop flag, using the image as the view passed to the player.
                override fun onFinish() {
                    currentSound.countTimeBoolean = false
                    binding.ctnImg.isEnabled = true
                    countTime.visibility = View.GONE
                    binding.tvOff.setText(R.string.Off)
                    currentSound.musicPlayerCoroutine.play(
                        currentSound.checkLoop,
                        binding.ctnImg,
                        currentSound.pathSound, binding.seekBar,
                        binding.lottieAnm,
                        binding.imgItem,
                        animation
                    )
                }

            }.start()

    }

    /**
     * Reports the screen view on every resume, not only on the first start.
     */
    override fun onResume() {
        super.onResume()

        firebaseCheckingScreen("view_sound", "DetailActivity")
    }

    override fun onDestroy() {
        // A running countdown ends with the screen, so it never plays on the old views.
        currentSound.countTimeTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Enabled from construction, so it handles every back press with the same confirmation logic
     * as the back arrow.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (currentSound.musicPlayerCoroutine.isPlaying) {
                AlertDialog.Builder(this@DetailSoundActivity)
                    .setMessage(getString(R.string.str_confirm_out_app)).setCancelable(false)
                    .setNegativeButton(getString(R.string.str_cancel)) { dialog, which ->

                    }.setPositiveButton(getString(R.string.str_confirm)) { dialog, which ->
                        currentSound.musicPlayerCoroutine.stops()
                        currentSound.musicPlayerCoroutine.stopVibrator()
                        finish()
                    }.show()
            } else if (currentSound.countTimeBoolean) {
                AlertDialog.Builder(this@DetailSoundActivity)
                    .setMessage(getString(R.string.str_confirm_out_app)).setCancelable(false)
                    .setNegativeButton(getString(R.string.str_cancel)) { dialog, which ->
                    }.setPositiveButton(getString(R.string.str_confirm)) { dialog, which ->
                        finish()
                        currentSound.countTimeTimer?.cancel()
                        currentSound.musicPlayerCoroutine.stopVibrator()
                    }.show()
            } else {
                finish()
            }
        }

    }

    /**
     * BaseActivity inflates this layout to build binding.
     */
    override fun getLayoutResId(): Int = R.layout.activity_detail_sound


}
