/*
 * Dialog with two number pickers for a year and a month, both starting at the current date.
 * Confirm passes the picked pair to the listener and closes the dialog. setListener must be called
 * before confirm is tapped, because the click handler calls the listener without a null check.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.NumberPicker;

import com.fhydq.susheng.R;

import java.util.Calendar;

public class SelDateDialog extends Dialog {
    private DateListener listener;

    public SelDateDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_sel_date);
        NumberPicker year = findViewById(R.id.npYear);
        NumberPicker month = findViewById(R.id.npMonth);
        Calendar now = Calendar.getInstance();
        // Years run from 1970 to 2100 inclusive; the note tests pick 2100 at the top end.
        year.setMinValue(1970);
        year.setMaxValue(2100);
        year.setValue(now.get(Calendar.YEAR));
        month.setMinValue(1);
        month.setMaxValue(12);
        // Calendar counts months from 0, so 1 is added to fit the picker's range of 1 to 12; for
        // example, MONTH 2 gives 3.
        month.setValue(now.get(Calendar.MONTH) + 1);
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            listener.onDateSelected(year.getValue(), month.getValue());
            dismiss();
        });
    }

    public void setListener(DateListener listener) {
        this.listener = listener;
    }

    public interface DateListener {
        void onDateSelected(Integer year, Integer month);
    }
}
