/*
 * Holds a process-wide FirebaseAuth and its current user, and signs in anonymously when there is
 * no user. user is only set later, in the success listener, so it can still be null right after
 * authenticate returns.
 */
package com.pelmetor.dailyworkout.Firebase

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class FirebaseAuthentication {
    object singleton {
        val mauth: FirebaseAuth = FirebaseAuth.getInstance()

        var user: FirebaseUser? = mauth.currentUser

        fun authenticate() {
            if (user == null) {
                // Need to log in
                mauth.signInAnonymously().addOnSuccessListener {
                    user = it.user
                }.addOnFailureListener {
                    print(it.localizedMessage)
                }

            }
        }
    }
}
