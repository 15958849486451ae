package com.zenvitec.booster.internal.library.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.zenvitec.booster.R

/**
 * A screen that shows a title and an error message in place of a screen that can't open.
 */
class ErrorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bst_activity_error)
        ActivityCompat.requireViewById<TextView>(this, R.id.errorTitleTextView).text = intent.getStringExtra(EXTRA_TITLE)
        ActivityCompat.requireViewById<TextView>(this, R.id.errorMessageTextView).text = intent.getStringExtra(EXTRA_MESSAGE)
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_MESSAGE = "message"

        fun startActivity(activity: Activity, title: String, message: String) {
            activity.startActivity(
                Intent(activity, ErrorActivity::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_MESSAGE, message),
            )
        }
    }
}
