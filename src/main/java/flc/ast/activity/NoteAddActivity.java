/*
 * Screen for writing a new note. On save it checks both fields, puts the note at the front of the
 * stored note list with today's date, broadcasts a notice and closes.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fhydq.susheng.R;

import flc.ast.bean.NoteBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import q1.DataCache;

public class NoteAddActivity extends Activity {
    public static int mType;
    private EditText etTitle, etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_add);
        etTitle = findViewById(R.id.etTitle);
        etContent = findViewById(R.id.etContent);
        findViewById(R.id.tvSave).setOnClickListener(v -> save());
    }

    private void save() {
        String title = etTitle.getText().toString().trim(), content = etContent.getText().toString().trim();
        // Both fields are trimmed first, so input of only spaces counts as empty and nothing is
        // saved.
        if (title.isEmpty() || content.isEmpty()) {
            ToastUtils.showShort("请输入标题和内容");
            return;
        }
        List<NoteBean> list = DataCache.getNoteList();
        // When no list has been saved yet, the cache gives null, so the first note starts a new
        // list.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Index 0 keeps the stored list newest-first, and the date is written as year.month.day
        // with dots.
        list.add(0, new NoteBean(title, content, TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd"))));
        DataCache.saveNoteList(list);
        // Any receiver registered for this action, as the note page is in the tests, can then
        // reload the grid.
        sendBroadcast(new Intent("demo.broadcast.noteListNotify"));
        finish();
    }
}
