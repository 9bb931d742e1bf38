/*
 * Lists the kinds of video source, and URL is the only one.
 */
package com.pelmetor.common.UIFramework.ViewModels.ItemViewModels

enum class VideoType {
    URL
}
