package app.player.view2

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.camera.image.LogProvider
import com.common.ktx.lifecycle.scope.ext.observe
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import app.text.codec.bytes.decoder.ByteTextDecoder
import com.textcodec.format.core.DecodedText
import o0Oo00o0.oo0Oo00o.oO0O00o.oO0O00o.oOOOoOO0.oOOOOoO0_2
import oOOOOoO0.oO0O00.ooOOo0
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/**
 * One shared player and one player view, attached to the container passed to [loadMedia].
 * Playback state changes are reported through [events].
 */
internal class VideoPlayerController(private val context: Context, owner: LifecycleOwner) {

    private var owner = owner

    /** Emits video-player state transitions. */
    val events: ooOOo0<Callback2> = ooOOo0()

    // Landscape videos keep the full width, all other videos keep the full height.
    private val videoListener = object : VideoListener {
        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float,
        ) {
            val ratio = width / height
            // Logs the video size and ratio, then the screen size.
            val tag = ByteTextDecoder.decode(byteArrayOf(), 34)
            val builder = StringBuilder()
            DecodedText.appendDecoded(byteArrayOf(), 59, builder, width)
            DecodedText.appendDecoded(byteArrayOf(), 247, builder, height)
            Log.i(tag, builder.append(oO0O00o.oO0oOO00(byteArrayOf(), 189)).append(ratio).toString())
            val screenTag = oO0O00o.oO0oOO00(byteArrayOf(), 49)
            val screenBuilder = StringBuilder()
                .append(ByteTextDecoder.decode(byteArrayOf(), 171))
                .append(context.resources.displayMetrics.widthPixels)
                .append(ByteTextDecoder.decode(byteArrayOf(), 161))
            DecodedText.logAppended(
                screenBuilder,
                DecodedText.displayMetricsOf(byteArrayOf(), 21, context.resources).heightPixels,
                screenTag,
            )
            if (width > height) {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
            } else {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)
            }
        }
    }

    // Forwards playback states to [events]. On STATE_READY, [playerView] is added to
    // [playerContainer] unless it is already attached.
    private val playerListener = object : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            Log.i(ByteTextDecoder.decode(byteArrayOf(), 80), oO0O00o.oO0oOO00(byteArrayOf(), 44) + playbackState)
            when (playbackState) {
                Player.STATE_BUFFERING -> events.o0oOo(Callback2(ClickHandler.buffering))
                Player.STATE_ENDED -> {

                    events.o0oOo(Callback2(ClickHandler.tabHolder))
                }
                Player.STATE_IDLE -> events.o0oOo(Callback2(ClickHandler.idle))
                Player.STATE_READY -> {
                    if (!playerAttached) {
                        LogProvider.getLogger().log(ByteTextDecoder.decode(byteArrayOf(), 60))
                        playerContainer.addView(playerView)
                        playerAttached = true
                    }
                    events.o0oOo(Callback2(ClickHandler.tabSelectedListener))
                }
            }
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Log.i(oO0O00o.oO0oOO00(byteArrayOf(), 216), ByteTextDecoder.decode(byteArrayOf(), 185) + playWhenReady)
        }
    }

    private val playerView = oOOOOoO0_2(context)
    private lateinit var player: SimpleExoPlayer
    init {
        player = SimpleExoPlayer.Builder(context).build()
        playerView.setUseController(false)
        playerView.setPlayer(player)
        player.addListener(object : Player.Listener { override fun onVideoSizeChanged(size: com.google.android.exoplayer2.video.VideoSize) = videoListener.onVideoSizeChanged(size.width, size.height, size.unappliedRotationDegrees, size.pixelWidthHeightRatio) })
        player.addListener(playerListener)
        owner.lifecycle.observe(LifecycleHook(this))
    }

    // Whether [playerView] has been added to [playerContainer]. Set on STATE_READY and
    // cleared when the view is detached from its parent in [loadMedia].
    private var playerAttached = false
    private lateinit var playerContainer:FrameLayout

    /** Stops playback and reports it through [events]. */
    fun pause(){
        player.playWhenReady = false

        events.o0oOo(Callback2(ClickHandler.badgeReceiver))
    }


    /**
     * Prepares [url] as a progressive source that plays repeatedly and passes [events] to [block].
     *
     * The player view is added to [container] on the next [Player.STATE_READY] transition.
     */
    fun loadMedia(container: FrameLayout, url: String, block: (ooOOo0<Callback2>) -> Unit) {
        // Always update [playerContainer] to the [container] passed for the current page.
        playerContainer = container
        LogProvider.getLogger().log(oO0O00o.oO0oOO00(byteArrayOf(), 250))

        if (playerView.parent != null) {
            // Detach the view from its previous parent.
            (playerView.parent as ViewGroup).let { oldParent ->
                val idx = oldParent.indexOfChild(playerView)
                if (idx >= 0) {
                    oldParent.removeViewAt(idx)
                    // Reset so the next STATE_READY re-adds the view.
                    playerAttached = false
                }
            }
        }

        playerView.setPlayer(player)

        val mediaSourceFactory = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(context),
            DefaultExtractorsFactory(),
        )
            .createMediaSource(MediaItem.fromUri(url))

        player.setMediaSource(mediaSourceFactory)
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)
        player.playWhenReady = true
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.prepare()

        block(events)
    }
}
