/*
 * A list item that plays a video from a Uri with ExoPlayer, sized by an optional aspect ratio and
 * margins. The view comes from inflateView; loadView then applies the layout constraints and, for
 * the URL type with a Uri resource, builds a player. Moving on or off screen pauses or resumes
 * non-looping videos, while looping ones keep playing with no controls. releaseExoplayer saves the
 * play flag, window and position into fields, so the next player built for this model starts where
 * the old one stopped.
 */
package com.pelmetor.common.UIFramework.ViewModels.ItemViewModels

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.Helpers.AspectRatio
import com.pelmetor.common.UIFramework.Helpers.ViewMargin
import com.pelmetor.common.UIFramework.ViewModels.BaseViewModel
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

/**
 * View model to show videos
 * If url option should be supplied as an Android Uri
 */
class VideoViewModel(val aspectRatio: AspectRatio?, val margins: ViewMargin? = null,
                     val type: VideoType = VideoType.URL, val resource: Any, val loop: Boolean = false,
                     val bgColor: Int? = null) : BaseViewModel(bgColor) {

    /**
     * Reused on every load; clone in loadView overwrites it from the layout each time.
     */
    private val constraintSet = ConstraintSet()

    /**
     * Set only while a player exists; releaseExoplayer clears it, so the pause and resume calls do
     * nothing without a player.
     */
    private var videoPlayer: SimpleExoPlayer? = null
    /**
     * Saved playback state; the defaults start window 0 at position 0 and play as soon as the
     * video is ready.
     */
    private var currentWindow = 0
    private var playbackPosition: Long = 0
    private var playWhenReady = true
    // One observer per model: adding it again on a later load changes nothing.
    private val releaseAtDestroy = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) releaseExoplayer()
    }

    /**
     * Set in loadView, which must run before initializeExoplayer or buildMediaSource.
     */
    private lateinit var videoView: PlayerView
    private lateinit var constraintLayout: ConstraintLayout

    override fun inflateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.ui_item_video_view, parent, false)
    }

    override fun loadView(view: View) {
        super.loadView(view)

        // Kept because initializeExoplayer and buildMediaSource read view.context.
        this.view = view
        videoView = view.findViewById(R.id.ui_item_video_view)

        constraintLayout = view.findViewById(R.id.ui_video_view_item_layout)
        // Copies the layout's current constraints, so only the ratio and margins set next are
        // changed.
        constraintSet.clone(constraintLayout)

        aspectRatio?.setConstraints(constraintSet, R.id.ui_item_video_view)
        margins?.setConstraints(constraintSet, R.id.ui_item_video_view, view.context)

        constraintSet.applyTo(constraintLayout)

        // Only URL with a Uri resource gets a player; any other type or resource leaves the
        // PlayerView without one.
        when(type) {
            VideoType.URL -> {
                if(resource is Uri) {
                    initializeExoplayer(resource)
                }
            }
            else -> { }
        }
    }

    override fun bindToHolder() { }

    /**
     * Looping videos keep playing off screen; others pause here and resume on attach.
     */
    override fun onViewDetachedFromWindow() {
        if(!loop) {
            pausePlayer()
        }
    }

    override fun onViewAttachedToWindow() {
        if(!loop) {
            resumePlayer()
        }
    }

    private fun initializeExoplayer(uri: Uri) {
        // A player from an earlier load is released; the new one goes on where it stood.
        releaseExoplayer()
        videoPlayer = ExoPlayerFactory.newSimpleInstance(view.context)
        // Leaving the screen releases the player.
        (view.context as? LifecycleOwner)?.lifecycle?.addObserver(releaseAtDestroy)
        videoView.player = videoPlayer

        val mediaSource = buildMediaSource(uri)
        // seekTo before prepare with resetPosition false keeps the saved window and position
        // instead of starting at zero.
        videoPlayer?.playWhenReady = playWhenReady
        videoPlayer?.seekTo(currentWindow, playbackPosition)
        videoPlayer?.prepare(mediaSource, false, false)

        // bgColor is read as a colour resource id, with white as the fallback.
        videoView.setShutterBackgroundColor(view.context.resources.getColor(bgColor ?: R.color.white))

        if(loop) {
            videoView.useController = false
        }
    }

    private fun resumePlayer() {
        videoPlayer?.let {
            if(!isPlaying()) {
                it.playWhenReady = true
            }
        }
    }

    private fun pausePlayer() {
        videoPlayer?.let {
            if(isPlaying()) {
                it.playWhenReady = false
            }
        }
    }

    /**
     * Playing means set to play while buffering or ready; paused, idle, ended or no player give
     * false.
     */
    private fun isPlaying(): Boolean {
        var playing = false
        videoPlayer?.let {
            playing = it.playWhenReady && it.playbackState != Player.STATE_ENDED &&
                    it.playbackState != Player.STATE_IDLE

        }
        return  playing
    }

    private fun releaseExoplayer() {
        videoPlayer?.let {
            // Saved before release so initializeExoplayer can restore them on the next load.
            playWhenReady = it.playWhenReady
            playbackPosition = it.currentPosition
            currentWindow = it.currentWindowIndex
            it.release()
            videoPlayer = null
        }
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // "ua" is passed as the user agent for HTTP requests.
        val dataSourceFactory = DefaultDataSourceFactory(view.context, "ua")
        var mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        if(loop) {
            // Wraps the source so it repeats without end.
            mediaSource = LoopingMediaSource(mediaSource)
        }
        return mediaSource
    }

}
