/*
 * Plays a news video from the intent's "newsItem" extra, choosing the source whose pixel count is
 * nearest the screen area in dp. onCreate must run first, since it fills every lateinit field the
 * other methods read. Player events drive the overlays: the spinner follows preparation and
 * buffering, the play button shows on pause and completion, and errors switch to the error text.
 * In landscape, title, description and toolbar hide, and the toolbar follows the controller. The
 * position is saved in onPause and sought to in onResume.
 */
package de.cyreno.android.common.soccer.news

import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil

import de.cyreno.android.api.models.NewsItem
import de.cyreno.android.common.app.BaseActivity
import de.cyreno.android.common.databinding.ActivityNewsVideoBinding
import de.cyreno.liveevents.R

import java8.util.J8Arrays

import kotlin.math.abs

open class NewsVideoActivity : BaseActivity() {

    private lateinit var decorView: View
    private lateinit var binding: ActivityNewsVideoBinding
    private lateinit var toolbar: Toolbar
    private lateinit var mediaController: MonitoredMediaController

    private lateinit var newsItem: NewsItem

    /**
     * Playback position in milliseconds from the last onPause; 0 means nothing to restore, so a
     * pause at the very start restores nothing.
     */
    private var lastVideoPosition = 0

    private fun isLandscape(): Boolean {
        // Rotation is measured from the display's natural orientation, unlike
        // onConfigurationChanged, which reads the configuration's orientation.
        val rotation = windowManager.defaultDisplay.rotation
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270
    }

    fun displayErrorMessage() {
        // Forcing the toolbar visible, even in landscape, keeps the up button reachable when
        // nothing can play.
        toolbar.visibility = View.VISIBLE
        binding.tvVideoError.visibility = View.VISIBLE
        binding.butPlay.visibility = View.GONE
        binding.loading.visibility = View.GONE
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only landscape and portrait are handled; any other orientation value leaves the layout
        // unchanged. The portrait branch does not clear the no-limits window flag set for
        // landscape.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.title.visibility = View.GONE
                binding.description.visibility = View.GONE
                toolbar.visibility = View.GONE
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.title.visibility = View.VISIBLE
                binding.description.visibility = View.VISIBLE
                toolbar.visibility = View.VISIBLE
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! makes a missing "newsItem" extra throw here, before any view exists.
        newsItem = IntentCompat.getParcelableExtra(intent, "newsItem", NewsItem::class.java)!!
        decorView = window.decorView
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_video)
        toolbar = binding.toolbar

        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        mediaController = MonitoredMediaController(this)

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Example: 1080x1920 px at density 3.0 gives 360x640 dp, an area of 230400; a 640x360
        // source scores 0 and a 1280x720 source 691200, so 640x360 wins.
        val screenHeightDp = displayMetrics.heightPixels / displayMetrics.density
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density

        val screenSizeDp = screenWidthDp * screenHeightDp

        // pick the source whose pixel count is closest to the screen size in dp
        val videoSource = J8Arrays.stream(newsItem.videoSources)
            .filter { source -> source != null }
            .sorted(Comparator.comparing { source: NewsItem.VideoSource -> abs(screenSizeDp - source.resolutionWidth * source.resolutionHeight) })
            .findFirst().orElse(null)

        binding.setNewsItem(newsItem)

        if (videoSource == null) {
            displayErrorMessage()
        } else {
            Log.d("NewsDetailActivity", "onCreate: using video source ${videoSource.resolutionWidth}x${videoSource.resolutionHeight}")
            binding.vidNewsVideo.setVideoPath(videoSource.url)

            binding.vidNewsVideo.canPause()
            binding.vidNewsVideo.canSeekBackward()
            binding.vidNewsVideo.canSeekForward()

            title = newsItem.title
            // The spinner stays until the prepared listener hides it.
            binding.loading.visibility = View.VISIBLE
            // In landscape the toolbar comes and goes with the player controls
            mediaController.setCallback(object : MonitoredMediaControllerCallback {
                override fun showCallback() {
                    if (isLandscape()) toolbar.visibility = View.VISIBLE
                }

                override fun hideCallback() {
                    if (isLandscape()) toolbar.visibility = View.GONE
                }
            })
            // The play button shows while the video is paused
            binding.vidNewsVideo.setCallback(object : MonitoredVideoViewCallback {
                override fun startCallback() {
                    binding.butPlay.visibility = View.GONE
                }

                override fun pauseCallback() {
                    binding.butPlay.visibility = View.VISIBLE
                }
            })

            binding.vidNewsVideo.setOnPreparedListener {
                // The controller is attached only once the media is prepared, anchored to
                // linAnchor, and playback then starts automatically.
                binding.loading.visibility = View.GONE
                binding.vidNewsVideo.setMediaController(mediaController)
                mediaController.setAnchorView(binding.linAnchor)
                playVideo()
            }

            binding.vidNewsVideo.setOnCompletionListener { _ ->
                toolbar.visibility = View.VISIBLE
                binding.vidTeaserImage.visibility = View.VISIBLE
                binding.butPlay.visibility = View.VISIBLE
            }

            binding.vidNewsVideo.setOnInfoListener { _, what, _ ->
                when (what) {
                    MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                        binding.loading.visibility = View.VISIBLE
                    }
                    MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                        binding.loading.visibility = View.GONE
                    }
                }
                // Returning false reports the info as not handled.
                false
            }

            binding.vidNewsVideo.setOnErrorListener { _, _, _ ->
                displayErrorMessage()
                // Returning false leaves the error unhandled, so VideoView's own default error
                // handling runs as well.
                return@setOnErrorListener false
            }

            binding.butPlay.setOnClickListener { playVideo() }
            binding.vidTeaserImage.setOnClickListener {
                // A tap on the teaser starts playback only while the play button is visible.
                if (binding.butPlay.visibility == View.VISIBLE) {
                    playVideo()
                }
            }
        }
    }

    final override fun onPause() {
        super.onPause()
        lastVideoPosition = binding.vidNewsVideo.currentPosition
    }

    final override fun onResume() {
        super.onResume()
        // Position 0 is skipped, so a fresh start doesn't seek.
        if (lastVideoPosition != 0) {
            binding.vidNewsVideo.seekTo(lastVideoPosition)
        }
    }

    fun playVideo() {
        // Shared by the prepared listener, the play button and the teaser; it hides the teaser,
        // error text and play button before starting.
        binding.vidTeaserImage.visibility = View.GONE
        binding.tvVideoError.visibility = View.GONE
        binding.butPlay.visibility = View.GONE
        binding.vidNewsVideo.start()
    }
}
