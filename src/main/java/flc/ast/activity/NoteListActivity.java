/*
 * Lists every stored note in a three-column grid built in code, with no layout file. Tapping a
 * note hands it to the detail screen through that screen's static field.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.adapter.NoteAdapter2;

import q1.DataCache;

public class NoteListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        NoteAdapter2 adapter = new NoteAdapter2();
        adapter.setList(DataCache.getNoteList());
        adapter.setOnItemClickListener((a, view, position) -> {
            // mItem must be set before startActivity, because the detail screen reads it in
            // onCreate.
            NoteDetailActivity.mItem = adapter.getItem(position);
            startActivity(new Intent(this, NoteDetailActivity.class));
        });
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
    }
}
