/*
 * Runs doInBackground and then onPostExecute once for each execute call.
 */
package com.zenrovel.renrinex.domain.support.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AsyncTask's shape on coroutines: doInBackground on the IO dispatcher, onPostExecute on the main
 * thread.
 */
abstract class CoroutineTask<Params, Result> {
    protected abstract fun doInBackground(vararg params: Params?): Result

    protected open fun onPostExecute(result: Result) {}

    fun execute(vararg params: Params?) {
        // Each execute call launches its own coroutine in a new main-thread scope, so several
        // calls run independently of one another.
        CoroutineScope(Dispatchers.Main).launch {
            val result = withContext(Dispatchers.IO) { doInBackground(*params) }
            // Runs only after withContext has returned, back on the main dispatcher.
            onPostExecute(result)
        }
    }
}
