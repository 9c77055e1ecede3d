/*
 * Plays one audio source at a time with MediaPlayer, linking playback to a Lottie view, a progress
 * bar, a view animation and an optional vibration that lasts as long as the track. play stores
 * these views, then either stops playback already in progress or builds a new player that prepares
 * asynchronously. When the player is prepared, startMusic starts the audio, shows the Lottie view,
 * vibrates and polls the position into the progress bar. On completion, a looping track restarts
 * after 300 ms through the coroutine held in job; otherwise the trigger view is re-enabled and the
 * Lottie view hidden. setVibrator must be called before playback starts for vibration and the
 * progress maximum to apply.
 */
package com.sollalor.haircut.utils.handPlay

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.Animation
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MusicPlayerCoroutine {
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Set back to true on a looping completion, so it stays true through the 300 ms restart gap.
     */
    var isPlaying = false
        private set
    private var isLooping = false
    private var lottiees: LottieAnimationView? = null
    private var anim: Animation? = null
    private var viewAnims: View? = null
    /**
     * Starts as a plain Job so cancel is harmless before any loop restart exists.
     */
    private var job: Job = Job()
    private var url: String = ""
    /**
     * Bound to the main looper, so view updates and progress polling run on the UI thread whatever
     * thread calls in.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var seekBar: ProgressBar? = null
    private var vibrator: Vibrator? = null


    /**
     * Calling play while audio is playing only stops it. The view is re-enabled only on a
     * non-looping completion.
     */
    fun play(loop: Boolean, view: View, dataSource: String,seekBar: ProgressBar,lottie: LottieAnimationView,viewAnim:View,animation:Animation) {
        url = dataSource
        lottiees =lottie
        anim =animation
        viewAnims=viewAnim
        this.seekBar = seekBar
        isLooping = loop
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                stops()
                return
            }
            // A completed or still preparing player is released, with its pending loop restart,
            // before the new one replaces it.
            job.cancel()
            mediaPlayer!!.release()
        }
        try {
            val player =  MediaPlayer()
            mediaPlayer = player
            player.setDataSource( dataSource)
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            player.setOnPreparedListener {
                startMusic()

            }
            player.prepareAsync()
            player.setOnCompletionListener {
                isPlaying = false
                if (isLooping) {
                    isPlaying = true
                    job = CoroutineScope(Dispatchers.Main).launch{
                        delay(300)
                        startMusic()
                    }
                } else {
                    view.isEnabled=true
                    handler.post {
                        lottie.visibility = View.GONE
                    }

                }
            }

        } catch (e: Exception) {
            // If data source setup throws, the player is released and cleared so the next play
            // builds a fresh one.
            mediaPlayer?.release()
            mediaPlayer = null
        }

    }

    fun stopVibrator() {
            vibrator?.cancel()
    }


    /**
     * Cancels the pending loop restart, the vibration and the progress polling; the player is
     * released, and nulling it makes the next play build a fresh one.
     */
    fun stops() {
        job.cancel()
        vibrator?.cancel()
        handler.post {
            lottiees?.visibility = View.GONE
        }
        seekBar?.progress = 0
        isPlaying = false

        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null

    }


    /**
     * Returns "mm:ss", null when no duration metadata exists, or "00:00" if the source can't be
     * read; for example, 125000 ms gives "02:05".
     */
    fun getDuration(uri: String): String? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.let { convertTime(it.toLong()) }
        } catch (e: java.lang.Exception) {
            "00:00"
        } finally {
            retriever.release()
        }
    }

    /**
     * Truncates to whole seconds and does not cap minutes at 59; for example, 3725000 ms gives
     * 3725 s and "62:05".
     */
    private fun convertTime(duration: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration)
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    fun setVibrator(vibrator: Vibrator) {
        this.vibrator = vibrator
    }

    /**
     * Only read when the current track completes, so it changes the behaviour of the next
     * completion.
     */
    fun toggleLooping(loop: Boolean) {
        isLooping = loop

    }
    @SuppressLint("ObsoleteSdkInt")
    internal fun startMusic(){
        isPlaying = true
        mediaPlayer?.start()
        handler.post {
            lottiees?.visibility = View.VISIBLE
        }
        // Returns if there is no player; a zero duration skips vibration, the progress maximum and
        // polling.
        val duration=mediaPlayer?.duration ?: return
        if (duration == 0) return
        if (vibrator != null && duration >0 ){
            seekBar?.max = duration

            vibrator!!.also {
                // On API 26 or later with vibration hardware, the view animation also runs;
                // otherwise there is only a plain vibration of the duration in milliseconds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && it.hasVibrator()) {
                    viewAnims!!.startAnimation(anim)
                    it.vibrate(VibrationEffect.createOneShot(duration.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    it.vibrate(duration.toLong())
                }
            }
        }


        // Reposts itself every 5 ms while mediaPlayer is non-null; stops nulls the player, so the
        // next run ends the polling.
        handler.post(object : Runnable {
            override fun run() {
                mediaPlayer?.let {
                    seekBar?.progress = it.currentPosition
                    handler.postDelayed(this, 5)
                }
            }
        })

    }
}
