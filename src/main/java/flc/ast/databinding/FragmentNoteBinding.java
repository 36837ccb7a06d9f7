/*
 * Holds the note page's views, each found once by id under the root passed to bind, so page code
 * reaches them as fields. bind needs the inflated page root; an id missing from that layout leaves
 * its field null instead of failing here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fhydq.susheng.R;

public class FragmentNoteBinding {
    public final FrameLayout adContainer;
    public final TextView ivToSign, tvDate, tvMore1, tvRecord, tvTime;
    public final RecyclerView rvCalendar, rvNote;

    private FragmentNoteBinding(View root) {
        adContainer = root.findViewById(R.id.adContainer);
        ivToSign = root.findViewById(R.id.ivToSign);
        rvCalendar = root.findViewById(R.id.rvCalendar);
        rvNote = root.findViewById(R.id.rvNote);
        tvDate = root.findViewById(R.id.tvDate);
        tvMore1 = root.findViewById(R.id.tvMore1);
        tvRecord = root.findViewById(R.id.tvRecord);
        tvTime = root.findViewById(R.id.tvTime);
    }

    public static FragmentNoteBinding bind(View view) {
        return new FragmentNoteBinding(view);
    }
}
