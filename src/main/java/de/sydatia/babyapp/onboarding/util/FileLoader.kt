/*
 * Reads text files from the app's assets. The public helpers add a missing extension, then both
 * hand off to loadFile.
 */
package de.sydatia.babyapp.onboarding.util

import android.content.Context
import android.util.Log
import java.io.IOException

fun loadJsonFile(fileName: String, context: Context): String? {
    // contains matches anywhere in the name, so "intro" becomes "intro.json" but "a.json.bak" is
    // left as is.
    val fileNameWithExtension = if (!fileName.contains(".json")) {
        "$fileName.json"
    } else {
        fileName
    }

    return loadFile(fileNameWithExtension, context)
}

fun loadHtmlFile(fileName: String, context: Context): String? {
    val fileNameWithExtension = if (!fileName.contains(".html")) {
        "$fileName.html"
    } else {
        fileName
    }

    return loadFile(fileNameWithExtension, context)
}

private fun loadFile(fileName: String, context: Context): String? {
    try {
        val input = context.assets.open(fileName)
        // use closes the reader, and the asset stream with it, after reading.
        return input.bufferedReader().use { reader -> reader.readText() }
    } catch (ex: IOException) {
        ex.printStackTrace()

        Log.e("FileLoader", "Exception occurred while trying to read file $fileName.")

        // Null is how callers learn that reading failed.
        return null
    }
}
