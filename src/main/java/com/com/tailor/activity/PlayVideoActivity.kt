package com.com.tailor.activity

/**
 * Plays the "youtube_video_id" extra full screen, as VideoPlayerActivity does.
 */
class PlayVideoActivity : VideoPlayerActivity()
