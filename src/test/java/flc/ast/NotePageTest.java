/*
 * Checks the note tab: the sign-in calendar for the current and a picked month, the sign-in
 * button, today's reading minutes, the note grid with adding and opening notes, and the sign-in
 * record screen. Each test seeds DataCache before opening the page, because the page reads the
 * cache when it is built.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.fhydq.susheng.R;

import flc.ast.activity.*;
import flc.ast.adapter.*;
import flc.ast.bean.*;

import java.text.SimpleDateFormat;
import java.util.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import q1.DataCache;

public class NotePageTest extends AppTest {
    private final Calendar now = Calendar.getInstance();
    /**
     * Zero-based cell of today, because the calendar list starts at day 1; for example, day 15 is
     * cell 14.
     */
    private final int today = now.get(Calendar.DAY_OF_MONTH) - 1;

    private String now(String pattern) {
        return new SimpleDateFormat(pattern).format(now.getTime());
    }

    private List<MyCalendarBean> days() {
        return ((CalendarAdapter) ((RecyclerView) view(R.id.rvCalendar)).getAdapter()).getData();
    }

    private void pick(int year, int month) {
        click(R.id.tvDate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.npYear)).setValue(year);
        ((NumberPicker) dialog.findViewById(R.id.npMonth)).setValue(month);
        dialog.findViewById(R.id.tvConfirm).performClick();
    }

    @Test
    public void calendarShowsCurrentMonthWithSignedDaysMarked() {
        // Seeds a sign-in on day 2 of the current month in the cache's dotted format, so cell 1
        // should be marked and cell 0 should not.
        DataCache.saveSignList(Arrays.asList(now("yyyy.MM.") + "02"));
        open(R.id.tabNote);
        assertEquals(now("yyyy年MM月"), text(activity, R.id.tvDate));
        // One cell for each day of the month, with no padding cells for the weekday of the 1st.
        assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH), days().size());
        assertTrue(days().get(1).isRecord() && !days().get(0).isRecord());
    }

    @Test
    public void signInSavesTodayOnce() {
        open(R.id.tabNote);
        click(R.id.ivToSign);
        // The first tap saves today and shows the success toast. The second finds today already
        // saved, shows the other toast and adds nothing, so the list holds exactly one entry.
        assertEquals(activity.getString(R.string.punch_success_tips), toast());
        assertTrue(days().get(today).isRecord());
        click(R.id.ivToSign);
        assertEquals(activity.getString(R.string.puch_alread_tips), toast());
        assertEquals(Arrays.asList(now("yyyy.MM.dd")), DataCache.getSignList());
    }

    @Test
    public void pickedMonthSetsTitleCellsAndMarks() {
        DataCache.saveSignList(Arrays.asList("2024.02.20"));
        open(R.id.tabNote);
        // Each case is year, month, day count and the index of the first cell, which is the
        // weekday of the 1st counted from Monday as 1 to Sunday as 7. For example, the first case
        // is a 28-day February starting on a Wednesday, so 3. The 2000 and 2100 cases check the
        // century leap rules, giving 29 and 28 days.
        int[][] cases = {{2023, 2, 28, 3}, {2000, 2, 29, 2}, {2100, 2, 28, 1}, {2024, 9, 30, 7}, {2024, 2, 29, 4}};
        for (int[] c : cases) {
            pick(c[0], c[1]);
            assertEquals(c[2], days().size());
            assertEquals(c[3], days().get(0).getIndex());
            // Cell 19 is day 20, which should be marked only in the month of the one seeded
            // sign-in.
            assertEquals(c[0] == 2024 && c[1] == 2, days().get(19).isRecord());
        }
        // The title for a picked month has no leading zero, unlike the launch title checked in the
        // first test, which uses pattern MM and so is zero-padded.
        assertEquals("2024年2月", text(activity, R.id.tvDate));
        // Picking the current month again should set the today flag on today's cell.
        pick(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        assertTrue(days().get(today).isToday());
    }

    @Test
    public void minutesShowTodayAndAnOldEntryClearsTheList() {
        // A time entry dated today in slash format should show its 25 minutes.
        DataCache.saveTimeList(Arrays.asList(new TimeBean(now("yyyy/MM/dd"), 25)));
        open(R.id.tabNote);
        assertEquals("今日已阅读25分钟", text(activity, R.id.tvTime));
        DataCache.saveTimeList(Arrays.asList(new TimeBean("2020/01/01", 40)));
        // Clicking the tab again builds a new page that reads the cache again. An entry not dated
        // today should show 0 and leave the stored list empty.
        click(R.id.tabNote);
        assertEquals("今日已阅读0分钟", text(activity, R.id.tvTime));
        assertTrue(DataCache.getTimeList().isEmpty());
    }

    @Test
    public void gridShowsSixNewestAndANewNoteArrives() {
        List<NoteBean> notes = new ArrayList<>();
        // Eight notes, t0 to t7. The grid is expected to show a leading add cell and then the six
        // newest notes.
        for (int i = 0; i < 8; i++) {
            notes.add(new NoteBean("t" + i, "c", ""));
        }
        DataCache.saveNoteList(notes);
        open(R.id.tabNote);
        RecyclerView grid = view(R.id.rvNote);
        // Cell 0 is the add cell, so tapping it should start the add screen.
        clickItem(grid, 0);
        NoteAddActivity add = next(NoteAddActivity.class);
        // Saving with empty fields should only show the prompt toast and keep the screen open.
        add.findViewById(R.id.tvSave).performClick();
        assertEquals("请输入标题和内容", toast());
        ((EditText) add.findViewById(R.id.etTitle)).setText("新");
        ((EditText) add.findViewById(R.id.etContent)).setText("内容");
        add.findViewById(R.id.tvSave).performClick();
        idle();
        assertTrue(add.isFinishing());
        // Nine notes are stored, but the grid holds the add cell plus six notes: the new note at
        // position 1 pushes t5 out, leaving t4 last at position 6.
        assertEquals(9, DataCache.getNoteList().size());
        NoteAdapter2 shown = (NoteAdapter2) grid.getAdapter();
        assertEquals(7, shown.getItemCount());
        assertEquals("新", shown.getItem(1).getTitle());
        assertEquals("t4", shown.getItem(6).getTitle());
        // Switching tabs should unregister the note page's receiver for the note-list broadcast.
        click(R.id.tabRead);
        assertTrue(shadowOf(activity.getApplication()).getReceiversForIntent(new Intent("demo.broadcast.noteListNotify")).isEmpty());
    }

    @Test
    public void noteOpensDetailAndMoreListsAll() {
        DataCache.saveNoteList(Arrays.asList(new NoteBean("春", "读书", "3.1"), new NoteBean("秋", "写字", "9.1")));
        open(R.id.tabNote);
        // Position 2 is the second note, because position 0 is the add cell.
        clickItem(view(R.id.rvNote), 2);
        assertEquals("秋\n9.1\n\n写字", text(next(NoteDetailActivity.class), R.id.tvText));
        click(R.id.tvMore1);
        activity = next(NoteListActivity.class);
        // NoteListActivity sets a bare RecyclerView as its content, so it is the first child of
        // the content frame.
        RecyclerView all = (RecyclerView) ((ViewGroup) view(android.R.id.content)).getChildAt(0);
        assertEquals(2, all.getAdapter().getItemCount());
        // The full list has no add cell, so position 0 is the first note.
        clickItem(all, 0);
        assertEquals("春\n3.1\n\n读书", text(next(NoteDetailActivity.class), R.id.tvText));
    }

    @Test
    public void recordListsSignedDates() {
        DataCache.saveSignList(Arrays.asList("2024.03.01", "2024.03.02"));
        open(R.id.tabNote);
        click(R.id.tvRecord);
        // Dates should be joined by newlines in stored order.
        assertEquals("2024.03.01\n2024.03.02", text(next(SignRecordActivity.class), R.id.tvText));
    }
}
