/*
 * Drawing screen. The top bar's save button renders the DoodleView into a PNG in the app's private
 * files folder, records that file's path as a DataModel row through LitePal, confirms with a toast
 * and closes. Other screens open it through start.
 */
package com.renrato.manhua.activty

import android.content.Context
import android.graphics.Bitmap

import com.renrato.manhua.R
import com.renrato.manhua.ad.BaseActivity
import com.renrato.manhua.entity.DataModel
import com.renrato.manhua.view.DoodleView

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

import java.io.File
import java.io.FileOutputStream

/**
 * 绘画：手指画线，保存为图片并记录到数据库
 */
class DoodleActivity : BaseActivity() {

    override fun getLayoutResId() = R.layout.activity_doodle

    override fun initViews() {
        initTopBar("绘画").addRightImageButton(R.mipmap.ic_picture_editor_save, R.id.topbar_right_btn).setOnClickListener { saveDrawing() }
    }

    override fun initData() {}

    /**
     * The drawing goes to a PNG file in the app's own storage and its path to a DataModel row.
     */
    private fun saveDrawing() {
        // The millisecond timestamp names each file. mkdirs creates the doodle folder on the first
        // save and has no effect once the folder exists.
        val file = File(File(filesDir, "doodle").apply { mkdirs() }, "${System.currentTimeMillis()}.png")
        // use closes the stream even if compress throws. The whole view area is captured,
        // including its white background.
        FileOutputStream(file).use { findViewById<DoodleView>(R.id.doodle)!!.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        DataModel().apply { image = file.path }.save()
        toast("保存成功~")
        finish()
    }

    companion object {
        fun start(context: Context?, type: Int) {
            // A null context makes start do nothing.
            context?.startActivity<DoodleActivity>("paramsType" to type)
        }
    }
}
