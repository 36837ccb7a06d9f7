/*
 * Shows every saved sign-in date, one per line, in stored order; when nothing is saved the cache
 * gives null and the text is left empty.
 */
package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.fhydq.susheng.R;

import java.util.List;

import q1.DataCache;

public class SignRecordActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        List<String> list = DataCache.getSignList();
        ((TextView) findViewById(R.id.tvText)).setText(list == null ? "" : TextUtils.join("\n", list));
    }
}
