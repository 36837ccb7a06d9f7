/*
 * Shows the note held in the static mItem as title, date, a blank line and then content, so
 * callers must set mItem before starting this screen.
 */
package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.fhydq.susheng.R;

import flc.ast.bean.NoteBean;

public class NoteDetailActivity extends Activity {
    public static NoteBean mItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((TextView) findViewById(R.id.tvText)).setText(mItem.getTitle() + "\n" + mItem.getDate() + "\n\n" + mItem.getContent());
    }
}
