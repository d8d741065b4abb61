/*
 * A view, not a Fragment, that inflates fragment_test into itself and shows a short toast when
 * test_text is tapped.
 */
package com.zenmerel.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public class TestFragment extends QMUIWindowInsetLayout {
  @BindView(R.id.test_text) TextView xxx;
  public TestFragment(final Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.fragment_test, this);
    // The cast throws ClassCastException if test_text in fragment_test is not a TextView.
    TextView fragment = (TextView) findViewById(R.id.test_text);
    fragment.setOnClickListener(new OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        Toast.makeText(context, "xxx", Toast.LENGTH_SHORT).show();
      }
    });
  }
}
