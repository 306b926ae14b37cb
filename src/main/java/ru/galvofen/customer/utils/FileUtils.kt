/*
 * Reads and writes whole text files in the app's private files directory, each named by a
 * FileName. Writing and reading swallow IOException, so a failed read looks the same as a missing
 * file: an empty string. cleanAllCache clears the token in Prefs and then deletes every FileName
 * file except the excluded ones.
 */
package ru.galvofen.customer.utils

import android.content.Context

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter

class FileUtils(private val context: Context) {

    fun isFileExists(fileName: FileName): Boolean {
        val path = context.filesDir.toString() + "/" + fileName.value
        return File(path).exists()
    }

    fun writeToFile(fileName: FileName, data: String) {
        try {
            // MODE_PRIVATE replaces any existing content rather than appending to it.
            val outputStreamWriter = OutputStreamWriter(context.openFileOutput(fileName.value, Context.MODE_PRIVATE))
            outputStreamWriter.write(data)
            outputStreamWriter.close()
        }
        catch (e: IOException) { }
    }

    fun readFromFile(fileName: FileName): String {
        try {
            val inputStream = context.openFileInput(fileName.value)

            if ( inputStream != null ) {
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                val stringBuilder = StringBuilder()

                var receiveString: String? = bufferedReader.readLine()
                while (receiveString != null) {
                    // Lines are joined without separators, so line breaks written by writeToFile
                    // are lost on read.
                    stringBuilder.append(receiveString)
                    receiveString = bufferedReader.readLine()
                }

                inputStream.close()

                return stringBuilder.toString()
            }
        }
        catch (e: IOException) { }

        return String()
    }

    fun deleteFile(fileName: FileName): Boolean {
        val dir: File = context.filesDir
        val file = File(dir.absolutePath, fileName.value)
        // False when the file did not exist or could not be deleted.
        return file.delete()
    }

    fun cleanAllCache(exclude: ArrayList<FileName>? = null) {
        Prefs.setToken(null)
        FileName.values().forEach { name ->
            if (exclude?.contains(name) == true) { }
            else deleteFile(name)
        }
    }
}
