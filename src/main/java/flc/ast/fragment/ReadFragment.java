package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fhydq.susheng.R;

import flc.ast.adapter.PoetryAdapter;
import flc.ast.databinding.FragmentReadBinding;

import java.util.List;

import k4.ResultCallback;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

/**
 * Reading page with three banners, each fed by its own tag list. Each banner has its own page
 * buttons, and a set of nav buttons switches among three panels.
 */
public class ReadFragment extends BaseNoModelFragment<FragmentReadBinding> {

    private List<StkTagResBean> mClassifyList;
    private PoetryAdapter poetryAdapter, poetryAdapter2, poetryAdapter3;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_read;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.a);
        // Every id handled in onClickCallback needs its view registered in chickFtn, or that click
        // never arrives.
        chickFtn();
        //初始化  banner1

        poetryAdapter = new PoetryAdapter();
        // Each adapter gets its own type, 1 to 3, matching its banner, and it is set before the
        // adapter is attached.
        poetryAdapter.type = 1;
        mDataBinding.k
                .setStartPosition(0)
                .addBannerLifecycleObserver(getViewLifecycleOwner())
                .setAdapter(poetryAdapter)
                .setBannerGalleryMZ(0, 1);

        //初始化 banner 2
        poetryAdapter2 = new PoetryAdapter();
        poetryAdapter2.type = 2;
        mDataBinding.l
                .setStartPosition(0)
                .addBannerLifecycleObserver(getViewLifecycleOwner())
                .setAdapter(poetryAdapter2)
                .setBannerGalleryMZ(0, 1f);

        //初始化 banner 3
        poetryAdapter3 = new PoetryAdapter();
        poetryAdapter3.type = 3;
        mDataBinding.m
                .setStartPosition(0)
                .addBannerLifecycleObserver(getViewLifecycleOwner())
                .setAdapter(poetryAdapter3)
                .setBannerGalleryMZ(0, 1f);
    }

    @Override
    public void initData() {
        getBanner();
        getBanner2();
        getBanner3();
    }

    /**
     * Registers this fragment as the click listener for the page buttons and nav buttons handled
     * in onClickCallback.
     */
    private void chickFtn() {
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.n.setOnClickListener(this);
        mDataBinding.o.setOnClickListener(this);
        mDataBinding.p.setOnClickListener(this);
        mDataBinding.q.setOnClickListener(this);
        mDataBinding.r.setOnClickListener(this);
        mDataBinding.s.setOnClickListener(this);
        mDataBinding.t.setOnClickListener(this);
        mDataBinding.u.setOnClickListener(this);
        mDataBinding.v.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

            case R.id.ivPreviousPage:
                // Each pair of buttons steps its own banner one item back or forward from the
                // current one.
                mDataBinding.k.setCurrentItem(mDataBinding.k.getCurrentItem() - 1);
                break;
            case R.id.ivNextPage:
                mDataBinding.k.setCurrentItem(mDataBinding.k.getCurrentItem() + 1);
                break;
            case R.id.ivPreviousPage2:
                mDataBinding.l.setCurrentItem(mDataBinding.l.getCurrentItem() - 1);

                break;
            case R.id.ivNextPage2:
                mDataBinding.l.setCurrentItem(mDataBinding.l.getCurrentItem() + 1);

                break;
            case R.id.ivPreviousPage3:
                mDataBinding.m.setCurrentItem(mDataBinding.m.getCurrentItem() - 1);

                break;
            case R.id.ivNextPage3:
                mDataBinding.m.setCurrentItem(mDataBinding.m.getCurrentItem() + 1);

                break;
            // The first nav button of any of the three groups shows panel h and hides i and j. The
            // other two cases do the same for i and j, so exactly one panel is visible after any
            // nav click.
            case R.id.tvPoetry1Nav1:
            case R.id.tvPoetry2Nav1:
            case R.id.tvPoetry3Nav1:
                mDataBinding.h.setVisibility(View.VISIBLE);
                mDataBinding.i.setVisibility(View.GONE);
                mDataBinding.j.setVisibility(View.GONE);
                break;
            case R.id.tvPoetry1Nav2:
            case R.id.tvPoetry2Nav2:
            case R.id.tvPoetry3Nav2:
                mDataBinding.h.setVisibility(View.GONE);
                mDataBinding.i.setVisibility(View.VISIBLE);
                mDataBinding.j.setVisibility(View.GONE);
                break;
            case R.id.tvPoetry1Nav3:
            case R.id.tvPoetry2Nav3:
            case R.id.tvPoetry3Nav3:
                mDataBinding.h.setVisibility(View.GONE);
                mDataBinding.i.setVisibility(View.GONE);
                mDataBinding.j.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Each banner loads from its own tag address using the same parameter map. The returned list
     * goes straight to that banner's adapter.
     */
    private void getBanner() {
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/TycY9J28r0K",
                StkResApi.createParamMap(1, 20), new ResultCallback<List<StkTagResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> obj) {
                        poetryAdapter.setDatas(obj);
                    }
                });
    }

    private void getBanner2() {
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/3gWDNVuO4kR",
                StkResApi.createParamMap(1, 20), new ResultCallback<List<StkTagResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> obj) {
                        poetryAdapter2.setDatas(obj);

                    }
                });
    }

    private void getBanner3() {
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/r1JH8RYv443",
                StkResApi.createParamMap(1, 20), new ResultCallback<List<StkTagResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> obj) {
                        poetryAdapter3.setDatas(obj);

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The checks skip any adapter that initView has not yet created. The refresh redraws each
        // banner with its current data.
        if (poetryAdapter != null) {
            poetryAdapter.notifyDataSetChanged();
        }
        if (poetryAdapter2 != null) {
            poetryAdapter2.notifyDataSetChanged();
        }
        if (poetryAdapter3 != null) {
            poetryAdapter3.notifyDataSetChanged();
        }
    }
}
