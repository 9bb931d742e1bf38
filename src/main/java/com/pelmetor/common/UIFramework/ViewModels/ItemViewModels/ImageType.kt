/*
 * Lists the kinds of source an image value can come from.
 */
package com.pelmetor.common.UIFramework.ViewModels.ItemViewModels

enum class ImageType { URL, RESOURCE, FILE, FIREBASE_STORAGE}
