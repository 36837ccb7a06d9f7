package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fhydq.susheng.R;

public class FragmentNoteBinding {
    public final FrameLayout a;
    public final TextView b, e, f, g, h;
    public final RecyclerView c, d;

    private FragmentNoteBinding(View root) {
        a = root.findViewById(R.id.adContainer);
        b = root.findViewById(R.id.ivToSign);
        c = root.findViewById(R.id.rvCalendar);
        d = root.findViewById(R.id.rvNote);
        e = root.findViewById(R.id.tvDate);
        f = root.findViewById(R.id.tvMore1);
        g = root.findViewById(R.id.tvRecord);
        h = root.findViewById(R.id.tvTime);
    }

    public static FragmentNoteBinding bind(View view) {
        return new FragmentNoteBinding(view);
    }
}
