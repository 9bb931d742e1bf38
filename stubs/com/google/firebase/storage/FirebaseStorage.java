/*
 * Stand-in for Firebase Cloud Storage, which is not served here: the bucket is a folder on this
 * machine, named by the system property firebase.storage.dir (default: dailyworkout-storage in the
 * user's home folder), read at each access.
 */
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    static File bucket() {
        return new File(System.getProperty("firebase.storage.dir",
                System.getProperty("user.home") + File.separator + "dailyworkout-storage"));
    }
}
