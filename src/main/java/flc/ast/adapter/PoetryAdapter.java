/*
 * Banner adapter that shows each tag resource as a name and a description, on a page whose
 * background colour is chosen by type.
 */
package flc.ast.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fhydq.susheng.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import stark.common.bean.StkTagResBean;

public class PoetryAdapter extends BannerAdapter<StkTagResBean, BaseViewHolder> {
    private static final int[] COLORS = {0xFFFFE0B2, 0xFFC8E6C9, 0xFFBBDEFB};
    /**
     * Must be set to 1, 2 or 3 before pages bind, because it selects COLORS[type - 1]. For
     * example, type 2 gives the second colour, while 0 or 4 throws ArrayIndexOutOfBoundsException.
     */
    public int type;

    public PoetryAdapter() {
        super(null);
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(BannerUtils.getView(parent, R.layout.item_poetry));
    }

    @Override
    public void onBindView(BaseViewHolder holder, StkTagResBean data, int position, int size) {
        holder.setText(R.id.tvName, data.name).setText(R.id.tvDesc, data.desc);
        holder.itemView.setBackgroundColor(COLORS[type - 1]);
    }
}
