/*
 * Binds each calendar day to a cell showing its date text. The text is red for today and black
 * otherwise, and the cell gets a fixed tint when the day has a sign-in record and a transparent
 * background when it does not.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fhydq.susheng.R;

import flc.ast.bean.MyCalendarBean;

public class CalendarAdapter extends BaseQuickAdapter<MyCalendarBean, BaseViewHolder> {

    public CalendarAdapter() {
        super(R.layout.item_calendar);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyCalendarBean item) {
        holder.setText(R.id.tvDay, item.getDate())
                .setTextColor(R.id.tvDay, item.isToday() ? Color.RED : Color.BLACK)
                .setBackgroundColor(R.id.tvDay, item.isRecord() ? 0xFFA5D6A7 : Color.TRANSPARENT);
    }
}
