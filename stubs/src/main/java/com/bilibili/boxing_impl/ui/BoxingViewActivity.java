/*
 * Stand-in for Boxing's image viewer screen (com.bilibili:boxing-impl, not served by the
 * registry): shows, full screen, the media at the position com.bilibili.boxing.b_2 passes, through
 * the image loader the application registered (com.bilibili.boxing.d_2). It returns no result.
 */
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.bilibili.boxing.b_2;
import com.bilibili.boxing.crop.a_2;
import com.bilibili.boxing.d_2;
import com.bilibili.boxing.e.c_2;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.io.File;
import java.util.ArrayList;

/**
 * Only the one media at the passed position is shown, and a tap closes the screen, whereas
 * Boxing's viewer pages through the list with a ViewPager.
 */
public class BoxingViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);

        ArrayList<BaseMedia> medias = getIntent().getParcelableArrayListExtra(b_2.EXTRA_MEDIAS);
        int position = getIntent().getIntExtra(b_2.EXTRA_POSITION, 0);
        if (medias == null || position < 0 || position >= medias.size()) {
            finish();
            return;
        }
        String path = medias.get(position).getPath();
        c_2 loader = d_2.d().getLoader();
        if (loader != null) {
            loader.b(imageView, path, 0, 0, new a_2() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void a(Throwable t) {
                    Toast.makeText(BoxingViewActivity.this, "The image failed to load", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            imageView.setImageURI(path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new File(path)));
        }
    }
}
