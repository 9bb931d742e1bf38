/*
 * Loads an image into an ImageView with Glide, choosing the source by ImageType and casting
 * resource to the matching class: Uri, Int resource id, File or Firebase StorageReference. Each
 * branch shows a spinning CircularProgressDrawable as the placeholder, and adds RoundedCorners
 * only when the pixel radius is positive. When the cast fails, the RESOURCE, FILE and
 * FIREBASE_STORAGE branches load nothing, while URL still passes the null on to Glide.
 */
package com.pelmetor.common.UIFramework.Helpers

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ImageType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.firebase.storage.StorageReference
import java.io.File

class ImageHelper {
    
    companion object {
        
        /**
         * type defaults to RESOURCE, so a caller passing a Uri or File without setting type gets
         * nothing loaded, because the Int cast fails.
         */
        fun loadImage(type: ImageType = ImageType.RESOURCE,
                      resource: Any?,
                      cornerRadius: Int = 3,
                      context: Context,
                      imageView: ImageView) {
    
            // Each call builds and starts its own spinner, so no two loads share one animated
            // drawable; strokeWidth and centerRadius are in pixels.
            val circularProgressDrawable = CircularProgressDrawable(context)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()
    
            // dp to px, rounded down: at density 2.75 the default 3 becomes 8 px; below 1 px it is 0
            // and no RoundedCorners is added.
            val cRadius = (cornerRadius * context.resources.displayMetrics.density).toInt()
    
            // The branches test type in turn; a type that matches none of the four loads nothing.
            if (type == ImageType.URL) {
                // A String URL fails this cast too, so data is null and Glide is asked to load
                // null rather than the branch being skipped.
                var data: Uri? = resource as? Uri
        
                if (cRadius > 0) {
                    Glide.with(context).load(data)
                            .transform(RoundedCorners(cRadius))
                            .placeholder(circularProgressDrawable)
                            .into(imageView)
                } else {
                    Glide.with(context).load(data)
                            .placeholder(circularProgressDrawable)
                            .into(imageView)
                }
            }
            else if (type == ImageType.RESOURCE) {
        
                // resource must be an Int; a Long or String id fails the cast, and then Glide is
                // never called, so whatever the view showed before stays.
                var resourceId: Int? = resource as? Int
        
                if (resourceId != null) {
                    if (cRadius > 0) {
                        Glide.with(context)
                                .load(resourceId)
                                .transform(RoundedCorners(cRadius))
                                .placeholder(circularProgressDrawable)
                                .into(imageView)
                    } else {
                        Glide.with(context)
                                .load(resourceId)
                                .placeholder(circularProgressDrawable)
                                .into(imageView)
                    }
            
                }
            }
            else if (type == ImageType.FILE) {
        
                // A path String is not turned into a File; it fails the cast and nothing loads.
                var file: File? = resource as? File
        
                if (file != null) {
                    if (cRadius > 0) {
                        Glide.with(context).load(file)
                                .transform(RoundedCorners(cRadius))
                                .placeholder(circularProgressDrawable)
                                .into(imageView)
                    } else {
                        Glide.with(context).load(file)
                                .placeholder(circularProgressDrawable)
                                .into(imageView)
                    }
            
                }
        
        
            } else if (type == ImageType.FIREBASE_STORAGE) {
        
                // Unlike the other branches, this one loads through GlideApp instead of Glide.
                var storageReference: StorageReference? = resource as? StorageReference
                if (storageReference != null) {
            
                    if (cRadius > 0) {
                        GlideApp.with(context).load(storageReference)
                                .transform(RoundedCorners(cRadius))
                                .placeholder(circularProgressDrawable)
                                .into(imageView)

                    } else {
                        GlideApp.with(context).load(storageReference)
                                .placeholder(circularProgressDrawable)
                                .into(imageView)
                    }
            
                }
        
            }
    
        }
        
    }
    
}
