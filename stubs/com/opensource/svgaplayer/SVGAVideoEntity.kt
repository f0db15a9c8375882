// Stand-in for the SVGA animation library's decoded movie: keeps the asset's bytes; SVGADrawable takes its colour from them.
package com.opensource.svgaplayer

class SVGAVideoEntity(val bytes: ByteArray)
