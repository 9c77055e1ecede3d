package com.sollalor.haircut.utils.context

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.sollalor.haircut.data.model.SoundCategory
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun Context.setIcon(imageView: ImageView, bg: ImageView, item: SoundCategory) {
    Glide.with(applicationContext).load(item.iconImage).into(imageView)

    Glide.with(applicationContext)
        .load(item.backgroundPath)
        .into(bg)

}


/**
 * Callback codes: 0 when work starts, 1 after extraction ends on an IO coroutine, -1 when the
 * cached zip already exists and nothing is copied or extracted, or when copying or extraction
 * fails (the cached zip is then not written, so the next call tries again).
 */
fun Context.copyAssets(
    zipFileName: String,
    outputDir: File,
    callback: (Int) -> Unit
) {
    try {
        callback.invoke(0)
        val tmpFile = File(cacheDir, zipFileName)
        val partFile = File(cacheDir, "$zipFileName.part")
        // The cached zip copy doubles as a done marker: it is renamed from its partial copy only
        // once the unzip succeeds; while it exists, later calls skip both the copy and the unzip.
        if (!tmpFile.exists()) {
            val inputStream = assets.open(zipFileName)
            val outputStream = FileOutputStream(partFile)
            val buffer = ByteArray(1024)
            while (true) {
                val read = inputStream.read(buffer)
                // read returns -1 at end of stream; a zero-length read is also treated as the end.
                if (read <= 0) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            outputStream.flush()
            outputStream.close()
            inputStream.close()

            // Extraction runs in the background, so this function returns before it finishes and
            // callback 1 arrives off the main thread.
            GlobalScope.launch(Dispatchers.IO) {
                val done = unzipFile(partFile.absolutePath, outputDir.absolutePath) &&
                    partFile.renameTo(tmpFile)
                callback.invoke(if (done) 1 else -1)
            }
        } else {
            callback.invoke(-1)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        callback.invoke(-1)
    }
}

private fun unzipFile(zipFilePath: String, outputFolderPath: String): Boolean {
    val bufferSize = 1024
    val buffer = ByteArray(bufferSize)

    try {
        // Tạo folder nếu nó không tồn tại
        val outputDir = File(outputFolderPath)
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }

        // Đọc tập tin ZIP và giải nén từng file
        val zipInputStream =
            ZipInputStream(FileInputStream(zipFilePath))
        var zipEntry: ZipEntry? = zipInputStream.getNextEntry()

        while (zipEntry != null) {
            // Entry names are appended to the output folder as given, so nested entry paths
            // produce matching subfolders.
            val entryPath: String = outputFolderPath + File.separator + zipEntry.getName()
            val outputFile = File(entryPath)

            if (!zipEntry.isDirectory()) {
                // Đây là tập tin, giải nén nó
                val parentFile = outputFile.getParentFile()
                // Parent folders are made per file because a zip need not list directory entries
                // before the files inside them.
                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                }
                val outputStream = FileOutputStream(outputFile)
                var length: Int
                while ((zipInputStream.read(buffer).also { length = it }) > 0) {
                    outputStream.write(buffer, 0, length)
                }
                outputStream.close()
            } else {
                // Đây là thư mục, tạo thư mục
                outputFile.mkdirs()
            }

            zipEntry = zipInputStream.getNextEntry()
        }

        zipInputStream.closeEntry()
        zipInputStream.close()
        return true
    } catch (e: Exception) {
        // Errors are printed and reported as false, so the caller receives -1, not 1.
        println("Lỗi: " + e.message)
        return false
    }
}
