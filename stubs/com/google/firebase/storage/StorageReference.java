/*
 * Stand-in for Firebase Cloud Storage's reference: a path in the bucket folder of FirebaseStorage.
 * Its download URL is the file's Uri; the task fails when no such file exists.
 */
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public String getPath() {
        return "/" + path;
    }

    /** The file this reference stands for in the bucket folder. */
    public File getFile() {
        return new File(FirebaseStorage.bucket(), path);
    }

    public Task<Uri> getDownloadUrl() {
        File file = getFile();
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location " + getPath()));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }
}
