/*
 * Lists question types from StkResApi in a two-column grid, lets the user pick one, and opens the
 * level screen for it. initView loads the cached level list. getGameClassify then adds a level-1
 * entry for each fetched type whose id is not cached and saves the list back. A tap only records
 * and highlights the position; the start button passes the item at that position to
 * SelectLevelActivity through its static mTypeItem.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fhydq.susheng.R;

import flc.ast.activity.SelectLevelActivity;
import flc.ast.adapter.GameAdapter;
import flc.ast.bean.LevelBean;
import flc.ast.databinding.FragmentPlayBinding;

import java.util.ArrayList;
import java.util.List;

import k4.ResultCallback;

import q1.DataCache;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkQuesTypeList;

public class PlayFragment extends BaseNoModelFragment<FragmentPlayBinding> {
    private GameAdapter gameLine1Adapter;
    /**
     * Cached per-type levels, loaded in initView before getGameClassify merges new types into
     * them.
     */
    private List<LevelBean> levelBeanList;

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_play;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(),mDataBinding.adContainer);
        mDataBinding.ivStart.setOnClickListener(this);
        mDataBinding.rvGame.setLayoutManager(new GridLayoutManager(mContext, 2));
        gameLine1Adapter = new GameAdapter();
        mDataBinding.rvGame.setAdapter(gameLine1Adapter);
        gameLine1Adapter.setOnItemClickListener(this);
        levelBeanList = new ArrayList<>();
        List<LevelBean> tmp = DataCache.getLevelList();
        if (tmp != null && tmp.size() != 0) {
            levelBeanList.addAll(tmp);
        }
    }

    @Override
    public void initData() {
        getGameClassify();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivStart:
                // Nothing can be started before the type list has arrived.
                if (gameLine1Adapter.getData().isEmpty()) {
                    break;
                }
                // pos stays 0 until an item is tapped, so the first type is used by default.
                SelectLevelActivity.mTypeItem = gameLine1Adapter.getItem(pos);
                startActivity(SelectLevelActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Index of the last tapped type, read by the start button.
     */
    private int pos;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        pos = position;
        gameLine1Adapter.selectedPosition = position;
        gameLine1Adapter.notifyDataSetChanged();
    }

    private void getGameClassify() {
        StkResApi.getQuestionTypeList(this, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                List<StkQuesTypeList.StkQuesType> list = (List<StkQuesTypeList.StkQuesType>) obj;
                if (success) {
                    // The fetched list replaces the grid contents before the level list is merged.
                    gameLine1Adapter.setList(list);
                    for (int i = 0; i < list.size(); i++) {
                        // Each type not yet cached is added with level 1 after the entries loaded
                        // from the cache, and then the whole list is saved.
                        boolean cached = false;
                        for (LevelBean bean : levelBeanList) {
                            cached |= bean.getId() == list.get(i).id;
                        }
                        if (!cached) {
                            levelBeanList.add(new LevelBean(list.get(i).id, list.get(i).name, 1));
                        }
                    }
                    // Saved after every successful fetch, even when no type was added.
                    DataCache.saveLevelList(levelBeanList);
                }
            }
        });
    }

}
