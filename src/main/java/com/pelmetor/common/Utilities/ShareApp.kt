package com.pelmetor.common.Utilities

import android.content.Context
import android.content.Intent

class ShareApp {
    companion object {
        /**
         * Offers a share chooser whose text holds appName and the app's store link.
         */
        fun shareApp(packageName: String, appName: String, context: Context) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, "$appName\nhttps://play.google.com/store/apps/details?id=$packageName")
            context.startActivity(Intent.createChooser(intent, "Share $appName"))
        }
    }
}
