package app.support2

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import app.support2.AppConstants.TEMP_SCREENSHOT_DIR
import app.support2.AppConstants.TEMP_SCREENSHOT_FILE
import com.samsung.everland.iam.R

object ShareImages {
    const val NONE = 0

    /**
     * Appends the specified n placeholders to the specified StringBuilder
     */
    fun appendPlaceholders(n: Int, stringBuilder: StringBuilder) {
        // Joins n question marks with commas, so n = 3 appends "?,?,?". Zero or a negative n
        // appends nothing.
        for (i in 0 until n) {
            stringBuilder.append("?")
            if (i < n - 1) {
                stringBuilder.append(",")
            }
        }
    }

    /**
     * Loads an image, decoding it depending on the Android version
     */
    fun loadBitmap(context: Context, uri: Uri): Bitmap {
        // ImageDecoder is used from API 28 (P) on. Older versions fall back to
        // MediaStore.Images.Media.getBitmap.
        val mBitmap: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.decodeBitmap(
                ImageDecoder.createSource(
                    context.contentResolver,
                    uri
                )
            )
        } else {
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        }
        return mBitmap
    }

    /**
     * Encodes a bitmap into a base64 string
     */
    fun bitmapToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so compress ignores the quality value of 70.
        bitmap.compress(Bitmap.CompressFormat.PNG, 70, byteArrayOutputStream)
        val b = byteArrayOutputStream.toByteArray()
        // Base64.DEFAULT inserts line breaks into the output. Callers needing a single-line string
        // must strip them.
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    /**
     * Creates a sharing intent for Instagram stories
     */
    fun createInstagramStoryIntent(context: Context, imageByteArray: ByteArray) : Intent? {
        // Stays null if writing the cache file or building the intent throws. The exception is
        // only printed.
        var result: Intent? = null
        try {
            val uri = saveToCacheUri(context, imageByteArray)
            val share = Intent("com.instagram.share.ADD_TO_STORY")
            result = share

            share.putExtra("source_application", context.resources.getString(R.string.facebook_app_id))
            // Set the MIME type
            share.type = "image/*"
            share.putExtra("interactive_asset_uri", uri)
            share.putExtra("top_background_color", "#33FF33")
            share.putExtra("bottom_background_color", "#FF00FF")

            // This intent gets no grant flag, so read access is granted to the Instagram package
            // directly.
            context.grantUriPermission("com.instagram.android", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Creates a sharing intent
     */
    fun createShareChooser(context: Context, imageByteArray: ByteArray): Intent {
        // Create the new Intent using the 'Send' action.
        val uri = saveToCacheUri(context, imageByteArray)
        val share = Intent(Intent.ACTION_SEND)
        // Set optional extras you'd like to include
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.apply {
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        share.type = "image/png"
        // The chooser wraps the send intent. Permissions are granted below against the chooser's
        // resolved activities.
        val intent = Intent.createChooser(share, "Share")
        // Grant access to the Uri to every app that can handle the chooser
        val resInfoList = context.packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // Every matching activity gets both read and write access to the cached image.
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        return intent
    }

    /**
     * Saves the screenshot to a cache file, returning it's Uri
     */
    @Throws(FileNotFoundException::class)
    fun saveToCacheUri(context: Context, imageByteArray: ByteArray): Uri {
        // Every call writes the same directory and file name, so a new share overwrites the
        // previous image.
        val screenshotDirectory = File(context.externalCacheDir, TEMP_SCREENSHOT_DIR)
        // Create the screenshot directory
        screenshotDirectory.mkdirs()
        // Save the screenshot to a file
        val screenshotFile =
            File(screenshotDirectory, TEMP_SCREENSHOT_FILE)
        // Bytes that cannot be decoded give a null bitmap, and compress then throws.
        val bitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
        FileOutputStream(screenshotFile).use { fos ->
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                fos
            )
        }
        // The file is removed only when the VM exits normally.
        screenshotFile.deleteOnExit()
        // The authority must match a FileProvider declared as the package name plus ".provider".
        return FileProvider.getUriForFile(
            context, context.packageName + ".provider",
            screenshotFile
        )
    }

    /**
     * Save the specified ByteArray to an image using the context's ContentResolver, returning
     * a boolean indicating whether the image was saved successfully.
     */
    fun saveToGallery(context: Context, imageByteArray: ByteArray): Boolean {
        // Images go to DCIM/DSS through MediaStore. RELATIVE_PATH and IS_PENDING need API 29.
        val relativeLocation = Environment.DIRECTORY_DCIM + "/DSS"
        var status = false
        //Scoped Storage
        val filename: String = System.currentTimeMillis().toString() + ".png"

        val contentValues = ContentValues()
        contentValues.apply {
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            // The row stays pending until IS_PENDING is set back to 0 after the write.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val resolver = context.contentResolver
        val uri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        try {
            // A failed insert returns false with nothing written.
            if (uri == null) {
                return false
            }
            // Open the file in "write" mode
            val fd = context.contentResolver.openFileDescriptor(uri, "w", null)
            if (fd != null) {
                val out = FileOutputStream(fd.fileDescriptor)
                // If the bytes cannot be decoded, the general catch below handles the resulting
                // exception. The row then keeps IS_PENDING = 1 and the method returns false.
                BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
                    .compress(Bitmap.CompressFormat.PNG, 100, out)
                out.close()
                contentValues.clear()
                // Clear the pending indicator now that the image is written
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                // Notify the system that the IS_PENDING operations are done
                context.contentResolver.update(uri, contentValues, null, null)
                // Close the file descriptor
                fd.close()
                // True only after the data is written and the pending flag is cleared.
                status = true
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // False when insert failed, no descriptor was returned, or any step threw.
        return status
    }

    @SuppressWarnings("deprecation")
    /**
     * Save the specified ByteArray to an image file in the DCIM/DSS folder of the external
     * storage, returning a boolean indicating whether the image was saved successfully.
     */
    fun saveToPictures(context: Context, imageByteArray: ByteArray): Boolean {
        var isSaveSuccess = false
        // Names are millisecond timestamps, so two saves in the same millisecond target the same
        // file.
        val imageFileName: String = System.currentTimeMillis().toString() + ".png"
        val directory = File(
            Environment.getExternalStorageDirectory().absolutePath.toString() + "/" +
                    Environment.DIRECTORY_DCIM + "/DSS"
        )
        if (!directory.exists()) {
            directory.mkdirs()
        }
        directory.exists()
        try {
            val file = File(directory.toString() + "/" + imageFileName)
            // The return value is ignored. FileOutputStream creates or truncates the file either
            // way.
            file.createNewFile()
            val out = FileOutputStream(file)
            BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
                .compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()
            // The scan broadcast lets the gallery index the new file.
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)
                )
            )
            isSaveSuccess = true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSaveSuccess
    }

    /**
     * Copies a picked image (a content Uri) to the app's cache, so the page gets a plain file path.
     */
    fun uriToFile(context: Context, uri: Uri): File {
        val file = File(context.cacheDir, "picked_" + System.currentTimeMillis() + "_" + (uri.lastPathSegment ?: "image").substringAfterLast('/'))
        context.contentResolver.openInputStream(uri).use { input ->
            FileOutputStream(file).use { output -> input?.copyTo(output) }
        }
        return file
    }

    fun toPath(file: File): String = file.absolutePath
}
