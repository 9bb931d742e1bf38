/*
 * Resolves files under the gifs folder of the default Firebase Storage bucket. It returns either a
 * reference directly, or a download URL delivered asynchronously through StorageInterface.
 */
package com.pelmetor.dailyworkout.Firebase

import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

class Storage {
    interface StorageInterface{
        fun getPathUrl(uri : Uri?)
    }


    object singleton {

        // Get a reference to the Firebase Storage service
        val storageRef : StorageReference = FirebaseStorage.getInstance().reference

        // reference to the gifs folder on firebase
        val gifFolderRef: StorageReference = storageRef.child("gifs")


        /**
         * On success the listener gets the URL, and on any failure it gets null, so
         * implementations must handle null. When the listener is null, the result is dropped.
         */
        fun getGifUrl(path: String, listener: StorageInterface?){
           val fileRef = gifFolderRef.child(path)

           fileRef.downloadUrl.addOnSuccessListener {
               listener?.getPathUrl(it)

           }.addOnFailureListener {
               listener?.getPathUrl(null)
           }
       }

        fun getGifReference(path:String):StorageReference{
            val fileRef = gifFolderRef.child(path)

            return fileRef
        }

    }
}
