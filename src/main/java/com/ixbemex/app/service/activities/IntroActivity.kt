/*
 * Runs a paged intro described by the companion's tutorialSetUp, which must be assigned before the
 * activity is created. Pages come either from IntroPager data drawn into fixed image and text
 * views, or from prepared views moved into a frame. The current position lives in index. Each tap
 * on next advances it, shows the page and sends a message with isNext. The tap past the last page
 * stores the Once flag under the app version name, sends a message with isDone and finishes.
 */
package com.ixbemex.app.service.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ixbemex.app.service.R
import com.ixbemex.app.service.enums.LoadingType
import com.ixbemex.app.service.objecs.InAppMessage
import com.ixbemex.app.service.objecs.IxbemexInAppMessage
import com.ixbemex.app.service.objecs.ixbemexLoadAndShowAdWaitFor
import com.ixbemex.app.service.utils.MyCache
import com.ixbemex.app.service.utils.ixbemexGetAppVersionName

/** Once: shown a single time per app version; Always: on every call. */
enum class ShowType { Once, Always }

/** Where the intro's pages come from: IntroPager descriptions or ready-made views. */
enum class PageFrom { Page, View }

/**
 * One intro page: an image (filling the page when isFullImage, else fitted), a title and a
 * description with their colour resources.
 */
class IntroPager(
    val isFullImage: Boolean,
    val image: Int,
    val title: String,
    val titleColor: Int,
    val description: String,
    val descriptionColor: Int
)

/**
 * Only one of introPager and introPageViews is read, chosen by pageFrom. The two ad names feed the
 * top and bottom banners, and backgroundDrawable becomes the root's background.
 */
class TutorialSetUp(
    val pageFrom: PageFrom,
    val ad_top_name: String,
    val ad_bottom_name: String,
    val showType: ShowType,
    val backgroundDrawable: Int,
    val introPager: MutableList<IntroPager>,
    val introPageViews: MutableList<View>
)

/**
 * Shows tutorialSetUp's pages one at a time over its background; next goes on, and after the
 * last page "ixbemex:intro_screen" reports isDone.
 */
class IntroActivity : AppCompatActivity() {
    companion object {
        /**
         * lateinit: reading it before it is assigned throws, so the host sets it before starting
         * this activity. Being static, it can carry Views that an Intent could not.
         */
        lateinit var tutorialSetUp: TutorialSetUp
    }

    /**
     * Position of the page on screen; it starts at 0 and is incremented before the bound check.
     */
    private var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        val setUp = tutorialSetUp
        findViewById<View>(R.id.ll_intro_root)!!.setBackgroundResource(setUp.backgroundDrawable)
        ixbemexLoadAndShowAdWaitFor(setUp.ad_top_name, LoadingType.None, findViewById<LinearLayout>(R.id.ll_top_banner)!!) { _, _, _ -> }
        ixbemexLoadAndShowAdWaitFor(setUp.ad_bottom_name, LoadingType.None, findViewById<LinearLayout>(R.id.ll_bottom_banner)!!) { _, _, _ -> }
        // count is fixed here from the list pageFrom selects. With three pages, taps move index
        // from 0 to 1 to 2, and the third tap makes it 3, which ends the intro.
        val count = if (setUp.pageFrom == PageFrom.Page) setUp.introPager.size else setUp.introPageViews.size
        showPage(setUp)
        findViewById<Button>(R.id.btn_intro_next)!!.setOnClickListener {
            // Pre-increment, so the new position is compared and the tap on the last page reaches
            // the else branch.
            if (++index < count) {
                showPage(setUp)
                IxbemexInAppMessage.send(this, InAppMessage("ixbemex:intro_screen", mutableMapOf("isNext" to true, "isDone" to false)))
            } else {
                if (setUp.showType == ShowType.Once) {
                    // Keyed by the version name, so a build with a different version name finds
                    // nothing under its own key.
                    MyCache.putBooleanValueByName(this, ixbemexGetAppVersionName(), true)
                }
                IxbemexInAppMessage.send(this, InAppMessage("ixbemex:intro_screen", mutableMapOf("isNext" to false, "isDone" to true)))
                finish()
            }
        }
    }

    private fun showPage(setUp: TutorialSetUp) {
        if (setUp.pageFrom == PageFrom.View) {
            val view = setUp.introPageViews[index]
            (view.parent as? ViewGroup)?.removeView(view)
            findViewById<FrameLayout>(R.id.fl_intro_page)!!.apply { removeAllViews(); addView(view) }
            return
        }
        val page = setUp.introPager[index]
        findViewById<ImageView>(R.id.img_intro)!!.apply {
            setImageResource(page.image)
            // CENTER_CROP fills the view and crops the overflow, while FIT_CENTER shows the whole
            // image inside it.
            scaleType = if (page.isFullImage) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        }
        findViewById<TextView>(R.id.txt_intro_title)!!.apply {
            text = page.title
            // titleColor holds a colour resource id, turned into a colour value here; the
            // description does the same below.
            setTextColor(ContextCompat.getColor(context, page.titleColor))
        }
        findViewById<TextView>(R.id.txt_intro_description)!!.apply {
            text = page.description
            setTextColor(ContextCompat.getColor(context, page.descriptionColor))
        }
    }
}
