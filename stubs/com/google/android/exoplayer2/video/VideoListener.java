// Stand-in for ExoPlayer 2.x's com.google.android.exoplayer2.video.VideoListener (gone from the served 2.19.1):
// the video size callback a player hands on to.
package com.google.android.exoplayer2.video;

public interface VideoListener {
    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {}
}
