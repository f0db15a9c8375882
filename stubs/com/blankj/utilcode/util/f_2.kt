// Stand-in for the file helpers of com.blankj:utilcode under the member names the code calls.
package com.blankj.utilcode.util

import java.io.File

object f_2 {
    /** The file at [path], or null for a blank path. */
    @JvmStatic
    fun d(path: String?): File? = if (path.isNullOrBlank()) null else File(path)

    /** True when [file] exists as a file or has been created (with its parent folders). */
    @JvmStatic
    fun b(file: File?): Boolean {
        if (file == null) return false
        if (file.exists()) return file.isFile
        return try {
            (file.parentFile?.let { it.isDirectory || it.mkdirs() } ?: true) && file.createNewFile()
        } catch (e: Exception) {
            false
        }
    }
}
