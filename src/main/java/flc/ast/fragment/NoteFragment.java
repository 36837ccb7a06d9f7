/*
 * Shows a month calendar with sign-in marks, today's reading minutes and a short grid of notes,
 * and lets the user sign in for today. setDay builds the month grid, then setShowNowDay flags
 * today's cell and showRecord flags each day found in the cached sign list. showRecord reads the
 * year and month back from the tvDate text, so tvDate must be set before it runs. The notes grid
 * holds a placeholder at position 0 followed by up to six cached notes, and is rebuilt whenever
 * the noteListNotify broadcast arrives. The receiver is registered in initView and unregistered in
 * onDestroyView, so the two calls must stay paired.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fhydq.susheng.R;

import flc.ast.activity.NoteAddActivity;
import flc.ast.activity.NoteDetailActivity;
import flc.ast.activity.NoteListActivity;
import flc.ast.activity.SignRecordActivity;
import flc.ast.adapter.CalendarAdapter;
import flc.ast.adapter.NoteAdapter2;
import flc.ast.bean.MyCalendarBean;
import flc.ast.bean.NoteBean;
import flc.ast.bean.TimeBean;
import flc.ast.databinding.FragmentNoteBinding;
import flc.ast.dialog.SelDateDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import q1.DataCache;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class NoteFragment extends BaseNoModelFragment<FragmentNoteBinding> {
    private NoteAdapter2 noteAdapter;
    private List<NoteBean> mNoteBeanList;
    private CalendarAdapter calendarAdapter;
    /**
     * Pattern for sign-list entries: sign-in writes today with it and showRecord parses entries
     * with it, e.g. "2024.03.05"; getFirstWeekDay also parses with it.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * True when the cached sign list holds today's date string; it blocks a second sign-in on the
     * same day.
     */
    private boolean mHasSignIn;
    /**
     * Copy of the cached reading-time list, rebuilt from the cache on each getTimeSub call.
     */
    private List<TimeBean> timelist;

    /**
     * Returns the column of the 1st of the month, with Monday as 0 and Sunday as 6. The weekday
     * text from TimeUtils is matched against the string resources, so both must hold the same
     * text; no match falls back to 0. The month is not zero-padded, e.g. "2024.3.01".
     */
    private int getFirstWeekDay(int month, int year) {
        String s = TimeUtils.getChineseWeek(year + "." + month + ".01", format);
        int weekDay;
        if (s.equals(getString(R.string.monday_text))) {
            weekDay = 0;
        } else if (s.equals(getString(R.string.tuesday_text))) {
            weekDay = 1;
        } else if (s.equals(getString(R.string.wednesday_text))) {
            weekDay = 2;
        } else if (s.equals(getString(R.string.thursday_text))) {
            weekDay = 3;
        } else if (s.equals(getString(R.string.friday_text))) {
            weekDay = 4;
        } else if (s.equals(getString(R.string.saturday_text))) {
            weekDay = 5;
        } else if (s.equals(getString(R.string.sunday_text))) {
            weekDay = 6;
        } else {
            weekDay = 0;
        }
        return weekDay;
    }

    /**
     * Returns the day count of month 1 to 12; any other value, such as 0, falls to the 30-day
     * default. February follows the Gregorian leap rule: 2024 and 2000 give 29, 1900 and 2023 give
     * 28.
     */
    private int getMonthDayCount(int month, int year) {
        int dayCount;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                dayCount = 31;
                break;
            case 2:
                dayCount = ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) ? 29 : 28;
                break;
            default:
                dayCount = 30;
                break;
        }
        return dayCount;
    }

    /**
     * Replaces the calendar list with one bean per day of the month, each holding its day number
     * as text and a grid index shifted by firstWeekDay. Example: a 31-day month starting on Friday
     * (firstWeekDay 4) fills indices 5 to 35 with "1" to "31". The beans are new on each call, so
     * the today and sign-in flags must be applied again afterwards.
     */
    private void setDay(int year, int month) {
        int dayCount = getMonthDayCount(month, year);
        int previousDayCount = getMonthDayCount(month - 1, year);
        int firstWeekDay = getFirstWeekDay(month, year);
        boolean flag = false;
        List<MyCalendarBean> calendarBeans = new ArrayList<>();
        // 42 is six weeks of seven cells, enough for any offset plus 31 days.
        for (int i = 0; i < 42; i++) {
            // only the days of the shown month are listed
            if (i > firstWeekDay && i - firstWeekDay <= dayCount) {
                calendarBeans.add(new MyCalendarBean((i - firstWeekDay) + "", i, flag, flag, false));
            }
        }
        calendarAdapter.setList(calendarBeans);
    }

    @Override
    public void initData() {
        // Set first, because showRecord later parses this text back into a year and month.
        mDataBinding.tvDate.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy年MM月")));
        // Year and unpadded month come from the clock, e.g. 2024 and 3.
        setDay(Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("yyyy"))), Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("M"))));
        // Prefix such as "2024.3.", to which each cell's day number is appended when looking for
        // today.
        setShowNowDay(TimeUtils.getNowString(new SimpleDateFormat("yyyy.M.")));
        getTimeSub();
        showRecord();

    }

    /**
     * Shows today's reading minutes from the cached time list, whose entries carry a date in
     * "yyyy/MM/dd" form. With no cached list the text shows 0 minutes. When an entry dated today
     * is found, the text shows the minutes of the first entry. When an entry is dated another day,
     * the whole list is cleared, saved empty and the text reset to 0; the cleared list also ends
     * the loop.
     */
    private void getTimeSub() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        timelist = new ArrayList<>();
        List<TimeBean> list = DataCache.getTimeList();
        if (list == null || list.size() == 0) {
            mDataBinding.tvTime.setText("今日已阅读0分钟");
        } else
            timelist.addAll(list);
        for (int i = 0; i < timelist.size(); i++) {
            if (timelist.get(i).getData().equals(format.format(new Date()))) {
                mDataBinding.tvTime.setText("今日已阅读" + timelist.get(0).getSub() + "分钟");
            } else {
                timelist.clear();
                DataCache.saveTimeList(timelist);
                mDataBinding.tvTime.setText("今日已阅读0分钟");
            }
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_note;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.adContainer);
        mDataBinding.tvMore1.setOnClickListener(this);
        mDataBinding.ivToSign.setOnClickListener(this);
        mDataBinding.rvCalendar.setLayoutManager(new GridLayoutManager(mContext, 4));
        calendarAdapter = new CalendarAdapter();
        mDataBinding.rvCalendar.setAdapter(calendarAdapter);
        // Both adapters report item clicks to this fragment, but onItemClickCallback acts only on
        // the notes adapter.
        calendarAdapter.setOnItemClickListener(this);
        mDataBinding.rvNote.setLayoutManager(new GridLayoutManager(mContext, 3));
        noteAdapter = new NoteAdapter2();
        mDataBinding.rvNote.setAdapter(noteAdapter);
        noteAdapter.setOnItemClickListener(this);
        // Needs noteAdapter to exist, so it must stay after the adapter is created.
        refreshData();
        mDataBinding.tvDate.setOnClickListener(this);
        mDataBinding.tvRecord.setOnClickListener(this);
        // Any broadcast with this action rebuilds the notes grid through broadcastReceiver.
        IntentFilter filter = new IntentFilter("demo.broadcast.noteListNotify");
        mContext.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading minutes can change while another screen is shown, so they are recomputed on
        // every resume.
        getTimeSub();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView.
        mContext.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof NoteAdapter2) {
            // Position 0 is the blank placeholder that refreshData puts first, so it opens the add
            // screen. Other positions hand their note to the detail screen through its static
            // mItem before starting it.
            if (position != 0) {
                NoteDetailActivity.mItem=noteAdapter.getItem(position);
                startActivity(NoteDetailActivity.class);
            } else {
                NoteAddActivity.mType = 1;
                // Request code 502 tags this launch of the add screen.
                startActivityForResult(new Intent(mContext, NoteAddActivity.class), 502);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        // tips and clazz keep their defaults in cases that neither toast nor navigate; an activity
        // starts only when clazz is non-null.
        int tips = 0;
        Class<?> clazz = null;
        switch (v.getId()) {
            case R.id.ivToSign:
                // mHasSignIn is only set by showRecord, so it is brought up to today first.
                showRecord();
                if (!mHasSignIn) {
                    List<String> history = new ArrayList<>();
                    List<String> tmp = DataCache.getSignList();
                    if (tmp != null && tmp.size() != 0) {
                        history.addAll(tmp);
                    }
                    // 设置为今日打卡
                    history.add(TimeUtils.getNowString(format));
                    // The whole history is saved back with today appended, e.g. "2024.03.05".
                    DataCache.saveSignList(history);
                    tips = R.string.punch_success_tips;
                } else {
                    tips = R.string.puch_alread_tips;
                }
                ToastUtils.showShort(tips);
                // Run again so the new entry is marked on the calendar when the shown month is the
                // current one.
                showRecord();
                break;
            case R.id.tvMore1:
                clazz = NoteListActivity.class;
                break;
            case R.id.tvDate:
                SelDateDialog dialog = new SelDateDialog(mContext);
                dialog.setListener(new SelDateDialog.DateListener() {
                    @Override
                    public void onDateSelected(Integer year, Integer month) {
                        // Written before showRecord because showRecord reads this text; the month
                        // is not padded, e.g. "2024年3月".
                        mDataBinding.tvDate.setText(year + "年" + month + "月");
                        setDay(year, month);
                        setShowNowDay(year + "." + month + ".");
                        showRecord();
                    }
                });
                dialog.show();
                break;
            case R.id.tvRecord:
                clazz = SignRecordActivity.class;
                break;
            default:
                break;
        }
        if (clazz != null) {
            startActivity(clazz);
        }
    }

    /**
     * Flags the first cell whose prefix plus day number equals today in "yyyy.M.d" form, e.g.
     * "2024.3." plus "5" matched against "2024.3.5". When the shown month is not the current one,
     * no cell matches and nothing is flagged.
     */
    private void setShowNowDay(String s) {
        for (MyCalendarBean myCalendarBean : calendarAdapter.getData()) {
            if (!TextUtils.isEmpty(myCalendarBean.getDate()) && (s + myCalendarBean.getDate()).equals(TimeUtils.getNowString(new SimpleDateFormat("yyyy.M.d")))) {
                myCalendarBean.setToday(true);
                break;
            }
        }
        calendarAdapter.notifyDataSetChanged();
    }

    // 显示记录
    private void showRecord() {
        // Recomputes both the per-cell sign marks and mHasSignIn from the cached sign list.
        mHasSignIn = false;
        // 每次刷新日历之前恢复
        for (MyCalendarBean myCalendarBean : calendarAdapter.getData()) {
            myCalendarBean.setRecord(false);
        }
        // 获取显示的年月
        String s = mDataBinding.tvDate.getText().toString();
        // 请求打卡记录，查询是否存在等于显示日期
        List<String> punchRecordList = DataCache.getSignList();
        if (punchRecordList != null && punchRecordList.size() > 0) {
            for (String xdate : punchRecordList) {
                for (MyCalendarBean myCalendarBean : calendarAdapter.getData()) {
                    // Both sides are parsed to milliseconds: the entry with the "yyyy.MM.dd"
                    // pattern, and the cell from the tvDate title plus its day number, e.g.
                    // "2024年03月" + "5" + "日". The dates are compared as dates, not as strings.
                    long xDateTime = TimeUtils.string2Millis(xdate, format);
                    long showDateTime = TimeUtils.string2Millis(s + myCalendarBean.getDate() + "日", new SimpleDateFormat("yyyy年MM月dd日"));
                    if (xDateTime == showDateTime) {
                        myCalendarBean.setRecord(true);
                    }
                }
                String ydate = TimeUtils.getNowString(format);
                // The flag turns true only when an entry equals today.
                if (xdate.equals(ydate)) {
                    // 显示今日记录，今日是否已打卡
                    mHasSignIn = true;
                }
            }
        } else {
            mHasSignIn = false;
        }
        calendarAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the notes grid: a blank placeholder at index 0 for the add entry, then the first
     * cached notes, at most six. Example: 8 cached notes give 7 items, 2 give 3, and none gives
     * only the placeholder.
     */
    private void refreshData() {
        mNoteBeanList = new ArrayList<>();
        mNoteBeanList.add(0, new NoteBean("", "", ""));
        List<NoteBean> noteBeans = DataCache.getNoteList();
        if (noteBeans != null && noteBeans.size() != 0) {
            mNoteBeanList.add(noteBeans.get(0));
            if (noteBeans.size() > 1) {
                mNoteBeanList.add(noteBeans.get(1));
            }
            if (noteBeans.size() > 2) {
                mNoteBeanList.add(noteBeans.get(2));
            }
            if (noteBeans.size() > 3) {
                mNoteBeanList.add(noteBeans.get(3));
            }
            if (noteBeans.size() > 4) {
                mNoteBeanList.add(noteBeans.get(4));
            }
            if (noteBeans.size() > 5) {
                mNoteBeanList.add(noteBeans.get(5));
            }
        }
        noteAdapter.setList(mNoteBeanList);

    }

    /**
     * Registered in initView for the noteListNotify action; each such broadcast reloads the notes
     * grid from the cache.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
                refreshData();
        }
    };
}
