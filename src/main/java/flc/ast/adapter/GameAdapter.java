/*
 * Binds each question type to a cell showing its name. The cell at selectedPosition gets one
 * background colour and every other cell gets another.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fhydq.susheng.R;

import stark.common.bean.StkQuesTypeList;

public class GameAdapter extends BaseQuickAdapter<StkQuesTypeList.StkQuesType, BaseViewHolder> {
    /**
     * Java starts this at 0, so the first type is highlighted until it changes. convert reads it
     * only when a cell binds, so after changing it the caller must refresh the cells.
     */
    public int selectedPosition;

    public GameAdapter() {
        super(R.layout.item_game);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkQuesTypeList.StkQuesType item) {
        holder.setText(R.id.tvName, item.name)
                .setBackgroundColor(R.id.tvName, getItemPosition(item) == selectedPosition ? 0xFF90CAF9 : 0xFFEEEEEE);
    }
}
