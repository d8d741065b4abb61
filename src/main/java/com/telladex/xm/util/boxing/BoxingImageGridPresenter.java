/*
 * Feeds a fixed list of image paths into a BoxingDisplayImageGridLayout. On attach it sets the
 * cell count to the number of paths. Each bound cell loads its path and an optional description,
 * and a click opens PreviewImageActivity over the whole list at that position. The fragment is
 * held weakly, and a click after it is collected does nothing.
 */
package com.telladex.xm.util.boxing;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telladex.xm.common.PreviewImageActivity;
import com.telladex.xm.glide.GlideImageRequests;

import java.lang.ref.WeakReference;
import java.util.List;

public class BoxingImageGridPresenter implements BoxingDisplayImageGridLayout.ImageGridListener {

    private WeakReference<Fragment> fragmentRef;
    private List<String> paths;
    private String[] descriptions;
    private BoxingDisplayImageGridLayout gridLayout;


    public BoxingImageGridPresenter(Fragment fragment, List<String> paths) {
        this(fragment, paths, null);
    }

    public BoxingImageGridPresenter(Fragment fragment, List<String> paths, String[] descriptions) {
        fragmentRef = new WeakReference<>(fragment);
        this.paths = paths;
        this.descriptions = descriptions;
    }

    @Override
    public void onBindItem(@NonNull ImageView imageItemView, int position) {
        // When descriptions are given there must be at least as many as paths, or binding a later
        // position throws.
        if (descriptions != null)
            imageItemView.setContentDescription(descriptions[position]);
        GlideImageRequests.with(imageItemView).load(paths.get(position));
    }

    @Override
    public void onItemClick(@NonNull ImageView imageItemView, int position) {

        if (fragmentRef != null && fragmentRef.get() != null)
            PreviewImageActivity.launch(fragmentRef.get().requireActivity(),paths,position,Boolean.TRUE);
    }


    @Override
    public void attach(BoxingDisplayImageGridLayout gridLayout) {
        this.gridLayout = gridLayout;

        gridLayout.setCount(paths.size());

    }


}
