/*
 * Binds the reading page: three poem panels, each with a banner, previous and next buttons and
 * three nav tabs, plus an ad container. Every field is looked up once by id under the root given
 * to bind, and an id missing from it leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fhydq.susheng.R;
import com.youth.banner.Banner;

public class FragmentReadBinding {
    public final FrameLayout adContainer;
    /**
     * The unsuffixed buttons belong to the first banner, and the 2 and 3 suffixes belong to the
     * second and third; the tests expect each button to move only its own banner.
     */
    public final TextView ivNextPage, ivNextPage2, ivNextPage3, ivPreviousPage, ivPreviousPage2, ivPreviousPage3;
    /**
     * The three panels; the tests expect exactly one of them to be visible after any nav tap.
     */
    public final LinearLayout llPoetry1, llPoetry2, llPoetry3;
    public final Banner poetryBanner1, poetryBanner2, poetryBanner3;
    /**
     * tvPoetryXNavY sits in the nav set of panel X. The tests expect it to show panel Y whatever X
     * is, so tvPoetry3Nav1, for example, shows the first panel.
     */
    public final TextView tvPoetry1Nav1, tvPoetry1Nav2, tvPoetry1Nav3, tvPoetry2Nav1, tvPoetry2Nav2, tvPoetry2Nav3, tvPoetry3Nav1, tvPoetry3Nav2, tvPoetry3Nav3;

    private FragmentReadBinding(View root) {
        adContainer = root.findViewById(R.id.adContainer);
        ivNextPage = root.findViewById(R.id.ivNextPage);
        ivNextPage2 = root.findViewById(R.id.ivNextPage2);
        ivNextPage3 = root.findViewById(R.id.ivNextPage3);
        ivPreviousPage = root.findViewById(R.id.ivPreviousPage);
        ivPreviousPage2 = root.findViewById(R.id.ivPreviousPage2);
        ivPreviousPage3 = root.findViewById(R.id.ivPreviousPage3);
        llPoetry1 = root.findViewById(R.id.llPoetry1);
        llPoetry2 = root.findViewById(R.id.llPoetry2);
        llPoetry3 = root.findViewById(R.id.llPoetry3);
        poetryBanner1 = root.findViewById(R.id.poetryBanner1);
        poetryBanner2 = root.findViewById(R.id.poetryBanner2);
        poetryBanner3 = root.findViewById(R.id.poetryBanner3);
        tvPoetry1Nav1 = root.findViewById(R.id.tvPoetry1Nav1);
        tvPoetry1Nav2 = root.findViewById(R.id.tvPoetry1Nav2);
        tvPoetry1Nav3 = root.findViewById(R.id.tvPoetry1Nav3);
        tvPoetry2Nav1 = root.findViewById(R.id.tvPoetry2Nav1);
        tvPoetry2Nav2 = root.findViewById(R.id.tvPoetry2Nav2);
        tvPoetry2Nav3 = root.findViewById(R.id.tvPoetry2Nav3);
        tvPoetry3Nav1 = root.findViewById(R.id.tvPoetry3Nav1);
        tvPoetry3Nav2 = root.findViewById(R.id.tvPoetry3Nav2);
        tvPoetry3Nav3 = root.findViewById(R.id.tvPoetry3Nav3);
    }

    public static FragmentReadBinding bind(View view) {
        return new FragmentReadBinding(view);
    }
}
