/*
 * Stand-in for Firebase Authentication's user: the anonymous user that the stand-in signs in.
 */
package com.google.firebase.auth;

public class FirebaseUser {
}
