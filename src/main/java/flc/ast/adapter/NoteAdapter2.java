/*
 * Binds notes to grid cells as title and date. A note whose title is null or empty shows the label
 * "+ 添加笔记" in place of a title.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fhydq.susheng.R;

import flc.ast.bean.NoteBean;

public class NoteAdapter2 extends BaseQuickAdapter<NoteBean, BaseViewHolder> {

    public NoteAdapter2() {
        super(R.layout.item_note);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NoteBean item) {
        holder.setText(R.id.tvTitle, TextUtils.isEmpty(item.getTitle()) ? "+ 添加笔记" : item.getTitle())
                .setText(R.id.tvDate, item.getDate());
    }
}
