/*
 * Control surface of a player: play, pause, visibility, state queries, end marking.
 */
package com.zenvitec.lib.covi.internal.domain.model

interface VideoController {
    fun play()

    fun pause()

    fun onVisibilityChanged(visible: Boolean)

    fun isPlaying(): Boolean

    fun isVisible(): Boolean

    fun setPlayEnded()
}
