/*
 * Shared text styling constants in a companion object: style codes 0 to 3 and Float text sizes.
 */
package com.pelmetor.common.UIFramework.Helpers

class CommonFont {
    // font weights
    companion object {
        /**
         * These weights use the same values as Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC.
         */
        val regularWeight = 0;
        val boldWeight = 1;
        val italicWeight = 2;
        val boldItalicWeight = 3;

        // font sizes
        val captionFontSize : Float = 12F
        val smallFontSize : Float = 10F
        val headerFontSize : Float = 20F
        val titleFontSize : Float = 18F
        val subtitleFontSize : Float = 16F
        val bodyFontSize : Float = 14F
        val badgeFontSize : Float = 8F
    }
    
}
