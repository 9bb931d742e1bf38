/*
 * Stand-in for Google Mobile Ads' AdLoader, named by the native ad row; it loads nothing.
 */
package com.google.android.gms.ads;

public class AdLoader {
}
