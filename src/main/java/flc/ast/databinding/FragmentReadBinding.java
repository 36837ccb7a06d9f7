package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fhydq.susheng.R;
import com.youth.banner.Banner;

public class FragmentReadBinding {
    public final FrameLayout a;
    public final TextView b, c, d, e, f, g;
    public final LinearLayout h, i, j;
    public final Banner k, l, m;
    public final TextView n, o, p, q, r, s, t, u, v;

    private FragmentReadBinding(View root) {
        a = root.findViewById(R.id.adContainer);
        b = root.findViewById(R.id.ivNextPage);
        c = root.findViewById(R.id.ivNextPage2);
        d = root.findViewById(R.id.ivNextPage3);
        e = root.findViewById(R.id.ivPreviousPage);
        f = root.findViewById(R.id.ivPreviousPage2);
        g = root.findViewById(R.id.ivPreviousPage3);
        h = root.findViewById(R.id.llPoetry1);
        i = root.findViewById(R.id.llPoetry2);
        j = root.findViewById(R.id.llPoetry3);
        k = root.findViewById(R.id.poetryBanner1);
        l = root.findViewById(R.id.poetryBanner2);
        m = root.findViewById(R.id.poetryBanner3);
        n = root.findViewById(R.id.tvPoetry1Nav1);
        o = root.findViewById(R.id.tvPoetry1Nav2);
        p = root.findViewById(R.id.tvPoetry1Nav3);
        q = root.findViewById(R.id.tvPoetry2Nav1);
        r = root.findViewById(R.id.tvPoetry2Nav2);
        s = root.findViewById(R.id.tvPoetry2Nav3);
        t = root.findViewById(R.id.tvPoetry3Nav1);
        u = root.findViewById(R.id.tvPoetry3Nav2);
        v = root.findViewById(R.id.tvPoetry3Nav3);
    }

    public static FragmentReadBinding bind(View view) {
        return new FragmentReadBinding(view);
    }
}
