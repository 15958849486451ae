/*
 * An empty config type that VideoMediaViewComponent.updateVideoUiConfig takes.
 */
package com.zenvitec.buzzad.benefit.presentation.video

class VideoUIConfig
