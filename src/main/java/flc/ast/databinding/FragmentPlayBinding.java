package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fhydq.susheng.R;

public class FragmentPlayBinding {
    public final FrameLayout a;
    public final TextView b;
    public final RecyclerView c;

    private FragmentPlayBinding(View root) {
        a = root.findViewById(R.id.adContainer);
        b = root.findViewById(R.id.ivStart);
        c = root.findViewById(R.id.rvGame);
    }

    public static FragmentPlayBinding bind(View view) {
        return new FragmentPlayBinding(view);
    }
}
