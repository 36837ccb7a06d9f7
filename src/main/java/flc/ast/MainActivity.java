/*
 * Hosts three tab pages in one container: clicking a tab view builds a new page fragment, replaces
 * the container's content with it and marks only that tab as selected. onCreate collects the tabs,
 * wires them and then clicks the first, so the note page shows at start.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fhydq.susheng.R;

import flc.ast.fragment.NoteFragment;
import flc.ast.fragment.PlayFragment;
import flc.ast.fragment.ReadFragment;

public class MainActivity extends FragmentActivity implements View.OnClickListener {
    private View[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new View[]{findViewById(R.id.tabNote), findViewById(R.id.tabRead), findViewById(R.id.tabPlay)};
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
        onClick(tabs[0]);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the first two tabs falls through to the play page, and a new
        // fragment is built even when the tab already shown is tapped again.
        Fragment page = v == tabs[0] ? new NoteFragment() : v == tabs[1] ? new ReadFragment() : new PlayFragment();
        for (View tab : tabs) {
            tab.setSelected(tab == v);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, page).commit();
    }
}
