package com.zenvitec.buzzad.benefit.presentation.video

/**
 * How the video player looks; the Covi player keeps its own look.
 */
class VideoUIConfig
