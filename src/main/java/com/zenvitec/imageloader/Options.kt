/*
 * Immutable options holding one nullable listener, built directly, through Builder, or through
 * imageLoaderOptions.
 */
package com.zenvitec.imageloader

/**
 * How an image is displayed: who hears the load start, succeed or fail.
 */
class Options(val listener: ImageLoaderListener?) {
    interface ImageLoaderListener {
        fun onStart()

        fun onSuccess()

        fun onError(e: Exception)
    }

    class Builder {
        private var listener: ImageLoaderListener? = null

        fun listener(listener: ImageLoaderListener?) = apply { this.listener = listener }

        fun build() = Options(listener)
    }
}

/**
 * Applies block to a fresh Builder; an empty block yields Options with no listener.
 */
fun imageLoaderOptions(block: Options.Builder.() -> Unit): Options = Options.Builder().apply(block).build()
