/*
 * The single kind of video error that a VideoEventListener is told about.
 */
package com.zenvitec.buzzad.benefit.presentation.video

enum class VideoErrorStatus {
    PLAY_ERROR_UNKNOWN,
}
