/*
 * Gallery tab with an auto-playing banner of four fixed remote images and a three-column grid
 * filled by ImageAdapter. A tap on either only stores the index, in clickIndex or
 * bannerClickIndex, and calls showAd. loadData later opens ImageDetailsActivity at that index, and
 * the grid tap wins if both are set. Grid indexes refer to ImageSource.getImages() and banner
 * indexes to the local images list, so each index must be paired with the list it came from.
 * Banner playback follows the fragment: it is paused in onPause and restarted in onResume.
 */
package com.renrato.manhua.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renrato.manhua.R;
import com.renrato.manhua.activty.ImageDetailsActivity;
import com.renrato.manhua.ad.AdFragment;
import com.renrato.manhua.adapter.ImageAdapter;
import com.renrato.manhua.data.ImageSource;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.banner_normal)
    MZBannerView bannerNormal;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.title)
    ImageView title;
    /**
     * Backs the banner pages and is also the list handed to ImageDetailsActivity for banner taps.
     */
    private ArrayList<String> images;
    /**
     * -1 means no pending grid tap; any other value is an adapter position.
     */
    private int clickIndex = -1;
    /**
     * -1 means no pending banner tap; it is set by the listener that BannerImageHolder.onBind
     * installs.
     */
    private int bannerClickIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        images = new ArrayList<>();
        images.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fblog%2F202102%2F08%2F20210208195444_571fe.thumb.1000_0.jpg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1644661035&t=e48de17d964fe53a88e923c7b00790fc");
        images.add("https://img2.baidu.com/it/u=2113238293,1683498892&fm=224&fmt=auto&gp=0.jpg");
        images.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fblog%2F202106%2F29%2F20210629134249_42bc8.jpg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1644661035&t=676e0ce719be4f9b556c0274600c49ad");
        images.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Finews.gtimg.com%2Fnewsapp_match%2F0%2F10816513601%2F0.jpg&refer=http%3A%2F%2Finews.gtimg.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1644661035&t=8c7da6d2201522e40ee3c8c1470255ab");
        bannerNormal.setPages(images, new MZHolderCreator<BannerImageHolder>() {
            @Override
            public BannerImageHolder createViewHolder() {
                return new BannerImageHolder();
            }
        });

        // The adapter is kept only as a local, so its items must come from inside ImageAdapter.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new ImageAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Stored instead of acted on; loadData consumes it.
                clickIndex = position;
                Toast.makeText(getContext(), "pos" + position, Toast.LENGTH_LONG).show();
                showAd();
            }
        });
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        rv.post(new Runnable() {
            @Override
            public void run() {
                // The grid tap is checked first; for example, clickIndex 2 opens details at
                // position 2 of ImageSource.getImages().
                if (clickIndex != -1) {
                    ImageDetailsActivity.Companion.start(getActivity(), clickIndex, ImageSource.getImages());
                } else if (bannerClickIndex != -1) {
                    ImageDetailsActivity.Companion.start(getActivity(), bannerClickIndex, images);
                }
                // Both are reset after every run, so a tap is acted on once and a later loadData
                // with no new tap opens nothing.
                clickIndex = -1;
                bannerClickIndex = -1;
            }
        });
    }

    /**
     * Non-static inner class, so its click listener can write bannerClickIndex and call showAd on
     * the enclosing fragment.
     */
    public class BannerImageHolder implements MZViewHolder<String> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            // Kept in a field because onBind loads into it; one holder backs one page view.
            imageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, final int position, String data) {
            //数据绑定
            Glide.with(context).load(data).into(imageView);
            // Replaced on every bind, so the listener always carries the position of the data
            // currently shown.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bannerClickIndex = position;
                    showAd();
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停轮播图播放
        bannerNormal.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始轮播图播放
        bannerNormal.start();
    }
}
