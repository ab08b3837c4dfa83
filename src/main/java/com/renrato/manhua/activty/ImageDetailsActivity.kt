/*
 * Pager that shows the image addresses passed in the images extra, one page each, through
 * PictureAdapter with the item_page layout. It opens at the position given by the index extra.
 */
package com.renrato.manhua.activty

import android.content.Context

import androidx.viewpager2.widget.ViewPager2

import com.renrato.manhua.R
import com.renrato.manhua.ad.BaseActivity
import com.renrato.manhua.adapter.PictureAdapter

import org.jetbrains.anko.startActivity

/**
 * 图片详情：逐页查看图片，从传入的位置开始
 */
class ImageDetailsActivity : BaseActivity() {

    override fun getLayoutResId() = R.layout.activity_image_details

    override fun initViews() {
        initTopBar("图片详情")
        findViewById<ViewPager2>(R.id.pager)!!.run {
            // A missing images extra gives an empty pager rather than a null list.
            adapter = PictureAdapter(R.layout.item_page, intent.getStringArrayListExtra("images") ?: arrayListOf())
            // false jumps without the scroll animation. The adapter is set first so the index has
            // pages to land on.
            setCurrentItem(intent.getIntExtra("index", 0), false)
        }
    }

    override fun initData() {}

    companion object {
        fun start(context: Context?, index: Int, images: ArrayList<String>) {
            context?.startActivity<ImageDetailsActivity>("index" to index, "images" to images)
        }
    }
}
