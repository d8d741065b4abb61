/*
 * Shows a list of image URLs as swipeable, zoomable full-screen pages and can save the visible
 * page to external storage. launch() packs the URL list, start index and save flag into the
 * intent. onFirstCreate or restoreState copies them into fields, and initViewPager builds the
 * adapter from those fields. onPageSelected keeps pageIndex current, so saving and
 * onSaveInstanceState act on the visible page. The adapter loads each page's drawable
 * asynchronously and records which positions have loaded; that record decides whether the spinner
 * shows after a page change, and tapping a photo slides the action bar in or out.
 */
package com.telladex.xm.common;

import app.common.util.StatusBarUtil;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.bilibili.boxing_impl.view.HackyViewPager;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.telladex.xm.glide.GlideImageRequests;
import com.telladex.xm.glide.ImageLoadListener;
import com.telladex.xm.util.ToastUtils;
import com.zenmerel.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Full-screen image pager started through launch(); page index, URL list and save flag survive
 * recreation through onSaveInstanceState and restoreState.
 */
public class PreviewImageActivity extends BaseActivity implements OnPhotoTapListener {

    @BindView(R.id.hvp_image)
    HackyViewPager hvpImage;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_save_img)
    ImageButton btnSaveImg;
    @BindView(R.id.ll_action_bar)
    LinearLayout llActionBar;
    @BindView(R.id.process_bar_loading)
    ProgressBar processBarLoading;
    private ArrayList<String> imageUrls;
    /**
     * Index into imageUrls of the shown page; it starts from the extras or saved state, is
     * replaced on every page selection, and is what saveCurrentImage loads.
     */
    private int pageIndex;
    /**
     * Whether the action bar sits at its resting position; onPhotoTap flips it with each slide
     * animation.
     */
    private boolean actionBarVisible = true;
    /**
     * Only decides the save button's visibility; it is false when the extra or saved value is
     * missing.
     */
    private boolean hasSave = false;

    // A view with the status bar's height, used as a colored status bar background
    private static View createStatusBarView(Context ctx, @ColorInt int statusBarColor) {
        View statusBarView = new View(ctx);
        // The height comes from StatusBarUtil so the view covers exactly the status bar strip on
        // KitKat, where the window itself cannot be given a color.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(ctx));
        params.gravity = Gravity.TOP;
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(statusBarColor);
        return statusBarView;
    }

    private void initViewPager() {

        // The title is set only for more than one image; e.g. pageIndex 0 with 3 URLs passes 1 and
        // 3 to the format string, while a single image keeps the layout's own title.
        if (imageUrls != null && imageUrls.size() > 1) {
            toolbarTitle.setText(getString(R.string.format_image_index_count, pageIndex + 1, imageUrls.size()));
        }

        // INVISIBLE rather than GONE keeps the button's space in the action bar when saving is
        // off.
        int visibility = hasSave ? View.VISIBLE : View.INVISIBLE;
        btnSaveImg.setVisibility(visibility);

        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(imageUrls, this);
        hvpImage.setAdapter(pagerAdapter);
        pagerAdapter.setTapListener(this);
        // Must follow setAdapter, since the pager has no pages to select before it has an adapter.
        hvpImage.setCurrentItem(pageIndex);
    }

    /**
     * Gives the status bar the given color at the given alpha (0 to 255), where alpha 0 means
     * fully transparent; onCreate passes 0, 0 so images show under the bar. On Lollipop and later
     * the layout flags let content draw behind the status and navigation bars; on KitKat the bar
     * is made translucent and a colored view is added to the decor view; older versions are left
     * unchanged.
     */
    @TargetApi(19)
    private void setStatusBarColor(@ColorInt int color, int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // The color's own alpha is replaced, e.g. 0xFF336699 with alpha 128 becomes
            // 0x80336699.
            window.setStatusBarColor(alpha != 0 ? Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)) : 0);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            View statusBarView = createStatusBarView(this, alpha != 0 ? Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)) : 0);
            decorView.addView(statusBarView);
        }
    }

    /**
     * urls must really be an ArrayList because it is cast to one for the extra; the three keys are
     * the ones onFirstCreate and restoreState read back.
     */
    public static void launch(Activity activity, List<String> urls, int imageIndex, Boolean hasSave) {
        Intent intent = new Intent(activity, PreviewImageActivity.class);
        intent.putExtra("image_index", imageIndex);
        intent.putStringArrayListExtra("image_items", (ArrayList<String>) urls);
        intent.putExtra("has_save", hasSave);
        activity.startActivity(intent);
    }

    // Tapping the photo toggles the action bar
    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        if (actionBarVisible) {
            // Moving up by its own height slides the bar fully off the top edge; translating back
            // to 0 in the else branch restores it.
            llActionBar.animate().translationY(-llActionBar.getHeight()).setInterpolator(new AccelerateInterpolator(2)).start();
            actionBarVisible = false;
        } else {
            llActionBar.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
            actionBarVisible = true;
        }
    }

    /**
     * Reads the launch() extras; a missing index or flag falls back to 0 and false, and a missing
     * URL list leaves imageUrls null.
     */
    @Override
    protected void onFirstCreate() {
        imageUrls = getIntent().getStringArrayListExtra("image_items");
        pageIndex = getIntent().getIntExtra("image_index", 0);
        hasSave = getIntent().getBooleanExtra("has_save", false);
    }

    /**
     * Mirror of onSaveInstanceState, using the same keys and defaults as the launch extras.
     */
    @Override
    protected void restoreState(@NonNull Bundle savedInstanceState) {
        imageUrls = savedInstanceState.getStringArrayList("image_items");
        pageIndex = savedInstanceState.getInt("image_index", 0);
        hasSave = savedInstanceState.getBoolean("has_save", false);
    }

    // 保存图片到本地指定文件夹
    public boolean saveBitmap(Context context, Bitmap bitmap, File targetFile) {
        // Returns false without touching the disk when there is no bitmap or external storage is
        // not mounted.
        if (bitmap == null) {
            return false;
        }
        if (!Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            return false;
        }
        FileOutputStream fos = null;
        boolean success;
        File imageFile;
        try {
            Calendar calendar = Calendar.getInstance();
            long timeInMillis = calendar.getTimeInMillis();
            // The file is named after the current time in milliseconds, so a second save within
            // the same millisecond makes createNewFile return false and the method fail.
            imageFile = new File(targetFile.getAbsolutePath(), timeInMillis + ".jpg");
            // The result of mkdirs is not checked; if the folder could not be made, createNewFile
            // would throw and the catch returns false.
            if (!targetFile.exists())
                targetFile.mkdirs();
            if (!imageFile.createNewFile()) return false;

            fos = new FileOutputStream(imageFile);
            // JPEG at quality 80; success reflects only compress's result, because errors while
            // closing in finally are only logged.
            success = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Flush and close run whether compress returned or an exception was thrown, so the
            // stream is released on every path once it has been opened.
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (success) {
            // 最后通知图库更新
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scannerIntent.setData(Uri.fromFile(imageFile));
            context.sendBroadcast(scannerIntent);
            ToastUtils.showToast(getApplicationContext(), getString(R.string.tst_save_image_to_local_hint, imageFile.getPath()));
        }
        return success;
    }

    /**
     * Fetches the current page's image as a bitmap and saves it only inside the load callback, so
     * the stored JPEG is a re-encoding, written under Pictures/qducc in external storage.
     */
    public void saveCurrentImage() {
        GlideImageRequests.with(this).loadBitmap(imageUrls.get(pageIndex), new ImageLoadListener.ImageLoadCallback() {
            @Override
            public void onLoaded(Object bitmap) {
                saveBitmap(PreviewImageActivity.this, (Bitmap) bitmap, new File(Environment.getExternalStorageDirectory().toString() + "/Pictures/qducc"));
            }
        });
    }

    /**
     * Called with false by each page's load callback for any page, not only the selected one.
     */
    public void showLoading(boolean visible) {
        processBarLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btn_save_img})
    public void onBtnSaveImgClicked() {
        saveCurrentImage();
    }

    /**
     * Views must be bound before initViewPager, which reads the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);
        ButterKnife.bind(this);
        setStatusBarColor(0, 0);

        initViewPager();

    }

    @OnPageChange(value = R.id.hvp_image, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        // Keeping pageIndex current makes saveCurrentImage and onSaveInstanceState act on the
        // visible page.
        pageIndex = position;
        toolbarTitle.setText(getString(R.string.format_image_index_count, position + 1, imageUrls.size()));
        // The spinner shown here is hidden only by a page's drawable callback, so it is shown only
        // when the selected page has not loaded yet.
        showLoading(!((ImagePagerAdapter) hvpImage.getAdapter()).isLoaded(position));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("image_items", imageUrls);
        outState.putInt("image_index", pageIndex);
        outState.putBoolean("has_save", hasSave);
    }

    @OnClick(R.id.title_img_left_icon)
    public void onTitleImgLeftIconClicked() {
        finish();
    }

    /**
     * Creates one PhotoView page per URL and keeps in loaded the positions whose drawable has
     * arrived; the activity passed in must be a PreviewImageActivity, because load callbacks cast
     * it to call showLoading.
     */
    private static class ImagePagerAdapter extends PagerAdapter {
        private List<String> items;
        private Activity activity;
        private OnPhotoTapListener tapListener;
        private final Set<Integer> loaded = new HashSet<>();

        private boolean isLoaded(int position) {
            return loaded.contains(position);
        }

        public ImagePagerAdapter(List<String> items, Activity activity) {
            this.items = items;
            this.activity = activity;
        }

        public void setTapListener(OnPhotoTapListener tapListener) {
            this.tapListener = tapListener;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A re-created page counts as unloaded until its new load completes, since destroyItem
            // leaves old positions in the set.
            loaded.remove(position);
            View item = activity.getLayoutInflater().inflate(R.layout.item_image_preview, container, false);
            final PhotoView photoView = item.findViewById(R.id.image_display_item_img);
            item.setTag(photoView);
            GlideImageRequests.with(activity).loadDrawable(items.get(position), new ImageLoadListener.ImageLoadCallback() {
                @Override
                public void onLoaded(Object drawable) {
                    photoView.setImageDrawable((Drawable) drawable);
                    loaded.add(position);
                    ((PreviewImageActivity) activity).showLoading(false);
                }
            });

            // Pages created before setTapListener runs get no tap handler and so cannot toggle the
            // action bar.
            if (tapListener != null) {
                photoView.setOnPhotoTapListener(tapListener);
            }

            container.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return item;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the item view itself, since instantiateItem returns the view it
            // adds.
            return view == object;
        }
    }
}
