/*
 * Stand-in for the QR scanner activity the app starts for a result (R8-renamed `a.n.a.k`, a
 * third-party scanner library whose identity the app's copy no longer shows). No camera: the code
 * is typed or pasted into a field and confirmed. The result carries, as the callers read it,
 * "result_type" 1 with the text under "result_data", or 2 when the field was empty (nothing read).
 */
package a.n.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

public class k extends Activity {

    /** Opens the scanner from the fragment; the result comes back to its onActivityResult. */
    public static void b(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), k.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫一扫");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        EditText input = new EditText(this);
        input.setId(android.R.id.edit);
        input.setHint("请输入或粘贴二维码内容");
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button confirm = new Button(this);
        confirm.setId(android.R.id.button1);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            Bundle extras = new Bundle();
            if (text.isEmpty()) {
                extras.putInt("result_type", 2);
                extras.putString("result_data", "");
            } else {
                extras.putInt("result_type", 1);
                extras.putString("result_data", text);
            }
            setResult(RESULT_OK, new Intent().putExtras(extras));
            finish();
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }
}
