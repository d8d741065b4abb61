/*
 * Connects a BoxingImageGridLayout to the boxing picker so a fragment can choose, view and delete
 * up to maxCount images. medias matches the grid's image cells by position. attach adds a cell for
 * each preloaded item, onPickResult appends picked media with one cell each, and a delete removes
 * the entry from both. The host must pass its activity results to onPickResult, and results that
 * arrive before a grid is attached are dropped. All work is skipped once the weakly held fragment
 * is gone.
 */
package com.telladex.xm.util.boxing;

import app.framework.base.check.BR;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.f;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bilibili.boxing_impl.ui.BoxingViewActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telladex.xm.util.ListUtils;
import com.zenmerel.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BoxingImagePicker implements BoxingImageGridLayout.AddableImageGridListener {

    private WeakReference<Fragment> fragmentRef;

    private int maxCount;
    /**
     * The same code starts both picking and previewing, and onPickResult only handles results that
     * carry it.
     */
    private int requestCode = 1231;

    private boolean readOnly = false;

    private ArrayList<BaseMedia> medias;
    private BoxingImageGridLayout gridLayout;

    private boolean compress = true;
    /**
     * Size limit passed with each picked image when compressing, 1024 * 1024 = 1,048,576.
     */
    private long compressMaxSize = 1024 * 1024;
    private f compressor;

    public BoxingImagePicker(Fragment fragment, int maxCount, boolean compress) {
        this.compress = compress;

        medias = new ArrayList<>();
        fragmentRef = new WeakReference<>(fragment);
        this.maxCount = maxCount;
        // The compressor exists only when compress is true and stays null otherwise.
        if (compress)
            compressor = new f(fragment.getContext());
    }

    public <E extends MediaItem> BoxingImagePicker(Fragment fragment, int maxCount, boolean compress, List<E> mediaItems, int requestCode) {
        this.compress = compress;

        medias = new ArrayList<>();
        if (mediaItems != null) {
            for (int i = 0; i < mediaItems.size(); i++) {
                // Each preloaded item becomes an ImageMedia built from the item id prefixed with
                // http_ and the item uri. These entries are in medias before attach, so attach
                // adds one cell for each.
                ImageMedia.c_2 builder = new ImageMedia.c_2("http_" + mediaItems.get(i).getId(), mediaItems.get(i).getUri());
                builder.j(-1);
                builder.j(-1);
                medias.add(builder.i());
            }
        }
        fragmentRef = new WeakReference<>(fragment);
        this.maxCount = maxCount;
        if (compress)
            compressor = new f(fragment.getContext());
        this.requestCode = requestCode;
    }

    public BoxingImagePicker(Fragment fragment, int maxCount) {
        this(fragment, maxCount, true);
    }

    /**
     * Runs the compressing constructor, then replaces the default request code.
     */
    public BoxingImagePicker(Fragment fragment, int maxCount, int requestCode) {
        this(fragment, maxCount, true);
        this.requestCode = requestCode;
    }

    //////////////////////////////////回调///////////////
    @Override
    public void onImageAdded(@NonNull ImageView addedItemImageView, int position) {
        if (fragmentRef != null && fragmentRef.get() != null) {

            BR.notNull(position, medias.size());
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image);
            // The new cell's position matches its media in medias because both are appended in the
            // same order.
            Glide.with(fragmentRef.get()).load(medias.get(position).getPath()).apply(options).into(addedItemImageView);
        }
    }

    /**
     * 进入预览或点击弹出删除
     *
     * @param imageItemView 已添加过的图像item
     */
    @Override
    public void onItemClick(@NonNull ImageView imageItemView, final int position) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            final ArrayList<CharSequence> items = new ArrayList<>();
            // View is always the first entry and delete, present only when not read-only, is the
            // second. So which 0 previews and any other value deletes.
            items.add("查看图片");
            if (!readOnly)
                items.add("删除图片");

            MaterialDialog.Builder builder = new MaterialDialog.Builder(fragmentRef.get().getContext());
            builder.items(items);
            builder.itemsCallback(new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                    if (which == 0) {
                        //查看
                        com.bilibili.boxing.b_2 boxingm = com.bilibili.boxing.b_2.c();
                        // Preview opens over all medias, starting at the clicked position.
                        boxingm.j(fragmentRef.get().getContext(),BoxingViewActivity.class,medias,position);
                        boxingm.f(fragmentRef.get(),requestCode);
                    } else {
                        //删除大图
                        BR.notNull(position, medias.size());
                        // The media is removed before its cell so both lists shift alike and
                        // indexes keep matching.
                        medias.remove(position);
                        gridLayout.removeImageAt(position);
                    }
                }
            });
            builder.show();

        }
    }

    @Override
    public void onAddClick() {
        if (fragmentRef != null && fragmentRef.get() != null) {
            final BoxingConfig cut = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
            cut.needCamera(R.drawable.ic_photo)
                    .needGif()
                    .withMaxCount(maxCount - medias.size());
            com.bilibili.boxing.b_2 boxing = com.bilibili.boxing.b_2.d(cut);
            boxing.h(fragmentRef.get().getContext(), BoxingActivity.class);
            boxing.f(fragmentRef.get(), requestCode);
        }
    }

    @Override
    public void attach(BoxingImageGridLayout gridLayout) {
        this.gridLayout = gridLayout;
        this.gridLayout.setMaxCount(maxCount);
        for (int i = 0; i < medias.size(); i++)
            this.gridLayout.addNextImage();
    }

    public ArrayList<BaseMedia> getMedias() {
        return medias;
    }

    public void onPickResult(int requestCode, int resultCode, Intent data) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            if (requestCode == this.requestCode) {
                List<BaseMedia> result = com.bilibili.boxing.b_2.b(data);
                // An empty result changes nothing.
                if (!ListUtils.isEmpty(result)) {
                    if (gridLayout != null) {
                        // medias is extended before cells are added because addNextImage calls
                        // onImageAdded, which reads medias at the new position.
                        medias.addAll(result);
                        for (int i = 0; i < result.size(); i++) {
                            if (compress) {
                                if (result.get(i) instanceof ImageMedia)
                                    Log.e("compress tag", String.valueOf(com.bilibili.boxing.utils.e_2.a(compressor,
                                            (ImageMedia) result.get(i), compressMaxSize)));
                            }
                            gridLayout.addNextImage();
                        }


                    }

                }

            }
        }

    }


    /**
     * Affects only dialogs opened afterwards. When read-only, the dialog offers viewing alone.
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;

    }

    /**
     * Source for preloaded images: getId feeds the media id and getUri its location.
     */
    public interface MediaItem {
        String getUri();

        int getId();
    }
}
