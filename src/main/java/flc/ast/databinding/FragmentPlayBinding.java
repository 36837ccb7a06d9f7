/*
 * Gives the play page's ad container, start button and type grid as fields, each looked up once by
 * id under the view passed to bind; an id not found there leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fhydq.susheng.R;

public class FragmentPlayBinding {
    public final FrameLayout adContainer;
    public final TextView ivStart;
    public final RecyclerView rvGame;

    private FragmentPlayBinding(View root) {
        adContainer = root.findViewById(R.id.adContainer);
        ivStart = root.findViewById(R.id.ivStart);
        rvGame = root.findViewById(R.id.rvGame);
    }

    public static FragmentPlayBinding bind(View view) {
        return new FragmentPlayBinding(view);
    }
}
