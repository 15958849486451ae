package com.zenvitec.buzzad.browser

/**
 * A script interface that a landing page opened by the SDK's launcher gets.
 */
interface BuzzAdJavascriptInterfaceInternal
