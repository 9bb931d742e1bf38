package com.pelmetor.dailyworkout

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.pelmetor.dailyworkout.Activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (not part of the test run): Robolectric, the host, creates
 * MyApplication and launches MainActivity as Android does; this follows the activity that
 * MainActivity starts and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = launchNext()
        println("== ${screen.javaClass.simpleName}")
        for (view in screen.root().all { it is TextView || it is TextInputLayout }) when (view) {
            is TextInputLayout -> println("field: ${view.hint}")
            is TextView -> if (view.text.isNotBlank()) println(view.text)
        }
    }
}
