/*
 * Opens the app's ObjectBox store and can export its data file as a gzip archive. init must
 * succeed before boxStore is read, because the lateinit property is assigned only by a successful
 * build. A schema mismatch wipes the files and ends the process, while a plain or corrupt-file
 * failure comes back as false. The export refuses to run while the store is open.
 */
package com.evvatix.store.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.evvatix.store.bean.MyObjectBox
import io.objectbox.BoxStore
import io.objectbox.exception.DbException
import io.objectbox.exception.DbSchemaException
import io.objectbox.exception.FileCorruptException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPOutputStream
import kotlin.system.exitProcess

/**
 * 本地数据库
 **/
object ObjectBox {
    var TAG = "ObjectBox"

    //BoxStore实例
    lateinit var boxStore: BoxStore
        private set

    //最大读取线程数
    const val MAX_READERS = 300

    //数据库名字
    private const val dbName = "evvatix_store"
    /**
     * Holds the text of the last failure that init reported as false instead of throwing; it stays
     * empty until such a failure.
     */
    var dbExceptionMessage = ""
        private set

    //初始化ObjectBox
    fun init(context: Context): Boolean {
        try {
            boxStore =
                MyObjectBox.builder().maxReaders(MAX_READERS).name(dbName).androidContext(context.applicationContext).build()
        } catch (exception: DbSchemaException) {
            LogUtils.e("警告！初始化数据库失败: " + exception.message)

            //删除异常数据库
            if (!BoxStore.deleteAllFiles(context.applicationContext, null)) {
                LogUtils.e("删除失败")
            }
            if (!BoxStore.deleteAllFiles(context.applicationContext, dbName)) {
                LogUtils.e("删除失败")
            }

            //退出应用
            exitProcess(0)
        } catch (exception: DbException) {
            // Only the base DbException itself or a corrupt file becomes false; any other
            // DbException subclass is rethrown.
            if (exception.javaClass == DbException::class.java || exception is FileCorruptException) {
                //打开失败-其他异常
                dbExceptionMessage = exception.toString()
                return false
            } else {
                throw exception
            }
        }
        return true
    }

    @Throws(IOException::class)
    fun copyAndGzipDatabaseFileTo(target: File, context: Context): Boolean {
        if (BoxStore.isDatabaseOpen(context, dbName)) {
            LogUtils.e(TAG, "Database file is still in use, can not copy.")
            return false
        }
        val inputStream: InputStream =
            FileInputStream(File(context.filesDir, "objectbox/$dbName/data.mdb"))
        inputStream.use { inputStream ->
            target.parentFile?.mkdirs()
            GZIPOutputStream(FileOutputStream(target)).use { outputStream ->
                inputStream.copyTo(outputStream, 8192)
            }
        }
        return true
    }
}
