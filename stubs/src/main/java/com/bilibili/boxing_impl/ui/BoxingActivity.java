/*
 * Stand-in for Boxing's picker screen (com.bilibili:boxing-impl, not served by the registry): a
 * grid of the device's images from the media store, newest first; a tap selects or deselects an
 * image (up to the maximum count com.bilibili.boxing.b_2 passes), and the OK button returns the
 * selected ones, in the order they were chosen, under b_2.EXTRA_RESULT as ImageMedia.
 */
package com.bilibili.boxing_impl.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bilibili.boxing.b_2;
import com.bilibili.boxing.d_2;
import com.bilibili.boxing.e.c_2;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * A single grid of every matching image stands in for the real picker, which also offers albums, a
 * camera tile and a preview screen.
 */
public class BoxingActivity extends Activity {
    private static final int COLUMNS = 3;
    private static final int REQUEST_PERMISSION = 1;

    private final List<String> paths = new ArrayList<>();
    private final List<String> ids = new ArrayList<>();
    private final ArrayList<Integer> selected = new ArrayList<>();
    private int maxCount;
    private boolean needGif;
    private TextView countView;
    private Button okButton;
    private ImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra(b_2.EXTRA_MAX_COUNT, 9);
        needGif = getIntent().getBooleanExtra(b_2.EXTRA_NEED_GIF, false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        countView = new TextView(this);
        bar.addView(countView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        okButton = new Button(this);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        bar.addView(okButton);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        // A tap on a cell toggles its selection here, whereas in Boxing's picker a tap on the
        // image opens the preview and the check mark selects it.
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(position));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateCount();

        String permission = Build.VERSION.SDK_INT >= 33
                ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
        } else {
            loadImages();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            Toast.makeText(this, "No permission to read images", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /** Reads the image list off the main thread, then shows it. */
    private void loadImages() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> foundIds = new ArrayList<>();
                final List<String> foundPaths = new ArrayList<>();
                String selection = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?"
                        + (needGif ? " or " + MediaStore.Images.Media.MIME_TYPE + "=?" : "");
                String[] args = needGif ? new String[]{"image/jpeg", "image/png", "image/gif"}
                        : new String[]{"image/jpeg", "image/png"};
                Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},
                        selection, args, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            String path = cursor.getString(1);
                            if (path != null) {
                                foundIds.add(cursor.getString(0));
                                foundPaths.add(path);
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ids.addAll(foundIds);
                        paths.addAll(foundPaths);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    private void toggle(int position) {
        Integer item = position;
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() < maxCount) {
            selected.add(item);
        } else {
            Toast.makeText(this, "At most " + maxCount, Toast.LENGTH_SHORT).show();
            return;
        }
        updateCount();
        adapter.notifyDataSetChanged();
    }

    private void updateCount() {
        countView.setText(selected.size() + "/" + maxCount);
        okButton.setEnabled(!selected.isEmpty());
    }

    private void finishWithResult() {
        ArrayList<BaseMedia> result = new ArrayList<>();
        for (int position : selected) {
            // Each ImageMedia carries only the id and path, with its size left at -1, whereas
            // Boxing's picker also fills in each image's size and MIME type from the media store.
            result.add(new ImageMedia.c_2(ids.get(position), paths.get(position)).i());
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(b_2.EXTRA_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            int size = parent.getWidth() / COLUMNS;
            if (cell == null) {
                cell = new FrameLayout(BoxingActivity.this);
                ImageView image = new ImageView(BoxingActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                TextView mark = new TextView(BoxingActivity.this);
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0xFF1E88E5);
                mark.setGravity(Gravity.CENTER);
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 240));
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView mark = (TextView) cell.getChildAt(1);
            String path = paths.get(position);
            c_2 loader = d_2.d().getLoader();
            if (loader != null) {
                loader.a(image, path, size, size);
            } else {
                image.setImageURI(Uri.fromFile(new java.io.File(path)));
            }
            // the number shows the order of choice
            int order = selected.indexOf(position);
            mark.setVisibility(order >= 0 ? View.VISIBLE : View.GONE);
            mark.setText(String.valueOf(order + 1));
            image.setAlpha(order >= 0 ? 0.6f : 1f);
            return cell;
        }
    }
}
