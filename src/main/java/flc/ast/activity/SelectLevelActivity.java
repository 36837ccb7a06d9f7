/*
 * Shows the chosen question type's name and its saved level number. The caller sets mTypeItem
 * first, and its id is looked up in the stored level list.
 */
package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.fhydq.susheng.R;

import flc.ast.bean.LevelBean;

import q1.DataCache;

import stark.common.bean.StkQuesTypeList;

public class SelectLevelActivity extends Activity {
    public static StkQuesTypeList.StkQuesType mTypeItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        for (LevelBean bean : DataCache.getLevelList()) {
            // Only the first entry with a matching id is used; for example, a saved level 5 for id
            // 3 gives the name followed by 第5关. With no match the text is never set.
            if (bean.getId() == mTypeItem.id) {
                ((TextView) findViewById(R.id.tvText)).setText(mTypeItem.name + "\n第" + bean.getLevel() + "关");
                break;
            }
        }
    }
}
