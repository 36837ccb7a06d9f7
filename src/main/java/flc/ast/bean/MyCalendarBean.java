/*
 * One calendar cell: its day text, an index set by the caller, and flags for a sign-in record and
 * for today. The two flags can be changed after construction.
 */
package flc.ast.bean;

public class MyCalendarBean {
    private String date;
    private int index;
    private boolean record;
    private boolean today;

    public MyCalendarBean(String date, int index, boolean record, boolean today, boolean select) {
        this.date = date;
        this.index = index;
        this.record = record;
        this.today = today;
    }

    public String getDate() {
        return date;
    }

    public int getIndex() {
        return index;
    }

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }
}
