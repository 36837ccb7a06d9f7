/*
 * Shows three banners of tagged resources; each is filled by its own tag-list request and stepped
 * by its own previous and next buttons. Three nav buttons in each group switch which of three
 * panels is visible. initView wires the listeners and banners, and initData then starts the three
 * requests, each feeding its reply straight into its banner's adapter. The adapters are redrawn on
 * every resume.
 */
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

public class ReadFragment extends BaseNoModelFragment<FragmentReadBinding> {

    private List<StkTagResBean> mClassifyList;
    /**
     * One adapter per banner, each marked with its own type value (1, 2 or 3) before it is
     * attached.
     */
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
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.adContainer);
        // Registers this fragment as click listener for every page and nav button that
        // onClickCallback handles.
        chickFtn();
        //初始化  banner1

        poetryAdapter = new PoetryAdapter();
        poetryAdapter.type = 1;
        // Starts at item 0 and is bound to the view's lifecycle owner, which ends when the view is
        // destroyed rather than with the fragment.
        mDataBinding.poetryBanner1
                .setStartPosition(0)
                .addBannerLifecycleObserver(getViewLifecycleOwner())
                .setAdapter(poetryAdapter)
                .setBannerGalleryMZ(0, 1);

        //初始化 banner 2
        poetryAdapter2 = new PoetryAdapter();
        poetryAdapter2.type = 2;
        // Same setup as banner 1, with type 2.
        mDataBinding.poetryBanner2
                .setStartPosition(0)
                .addBannerLifecycleObserver(getViewLifecycleOwner())
                .setAdapter(poetryAdapter2)
                .setBannerGalleryMZ(0, 1f);

        //初始化 banner 3
        poetryAdapter3 = new PoetryAdapter();
        poetryAdapter3.type = 3;
        // Same setup again, with type 3.
        mDataBinding.poetryBanner3
                .setStartPosition(0)
                .addBannerLifecycleObserver(getViewLifecycleOwner())
                .setAdapter(poetryAdapter3)
                .setBannerGalleryMZ(0, 1f);
    }

    @Override
    public void initData() {
        // Three independent requests whose replies may arrive in any order; each reply touches
        // only its own adapter.
        getBanner();
        getBanner2();
        getBanner3();
    }

    /**
     * Hooks every button of the three panels to onClickCallback; a button left out here would do
     * nothing when tapped.
     */
    private void chickFtn() {
        mDataBinding.ivPreviousPage.setOnClickListener(this);
        mDataBinding.ivNextPage.setOnClickListener(this);
        mDataBinding.ivPreviousPage2.setOnClickListener(this);
        mDataBinding.ivNextPage2.setOnClickListener(this);
        mDataBinding.ivPreviousPage3.setOnClickListener(this);
        mDataBinding.ivNextPage3.setOnClickListener(this);
        mDataBinding.tvPoetry1Nav1.setOnClickListener(this);
        mDataBinding.tvPoetry1Nav2.setOnClickListener(this);
        mDataBinding.tvPoetry1Nav3.setOnClickListener(this);
        mDataBinding.tvPoetry2Nav1.setOnClickListener(this);
        mDataBinding.tvPoetry2Nav2.setOnClickListener(this);
        mDataBinding.tvPoetry2Nav3.setOnClickListener(this);
        mDataBinding.tvPoetry3Nav1.setOnClickListener(this);
        mDataBinding.tvPoetry3Nav2.setOnClickListener(this);
        mDataBinding.tvPoetry3Nav3.setOnClickListener(this);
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
                // Steps back one item from the current one; the pairs for banners 2 and 3 below do
                // the same on their own banner.
                mDataBinding.poetryBanner1.setCurrentItem(mDataBinding.poetryBanner1.getCurrentItem() - 1);
                break;
            case R.id.ivNextPage:
                // Steps forward one item.
                mDataBinding.poetryBanner1.setCurrentItem(mDataBinding.poetryBanner1.getCurrentItem() + 1);
                break;
            case R.id.ivPreviousPage2:
                mDataBinding.poetryBanner2.setCurrentItem(mDataBinding.poetryBanner2.getCurrentItem() - 1);

                break;
            case R.id.ivNextPage2:
                mDataBinding.poetryBanner2.setCurrentItem(mDataBinding.poetryBanner2.getCurrentItem() + 1);

                break;
            case R.id.ivPreviousPage3:
                mDataBinding.poetryBanner3.setCurrentItem(mDataBinding.poetryBanner3.getCurrentItem() - 1);

                break;
            case R.id.ivNextPage3:
                mDataBinding.poetryBanner3.setCurrentItem(mDataBinding.poetryBanner3.getCurrentItem() + 1);

                break;
            // The first nav button of any of the three groups shows panel llPoetry1 and hides the
            // others. The other two cases do the same for llPoetry2 and llPoetry3, so exactly one
            // panel is visible after any nav click.
            case R.id.tvPoetry1Nav1:
            case R.id.tvPoetry2Nav1:
            case R.id.tvPoetry3Nav1:
                mDataBinding.llPoetry1.setVisibility(View.VISIBLE);
                mDataBinding.llPoetry2.setVisibility(View.GONE);
                mDataBinding.llPoetry3.setVisibility(View.GONE);
                break;
            case R.id.tvPoetry1Nav2:
            case R.id.tvPoetry2Nav2:
            case R.id.tvPoetry3Nav2:
                mDataBinding.llPoetry1.setVisibility(View.GONE);
                mDataBinding.llPoetry2.setVisibility(View.VISIBLE);
                mDataBinding.llPoetry3.setVisibility(View.GONE);
                break;
            case R.id.tvPoetry1Nav3:
            case R.id.tvPoetry2Nav3:
            case R.id.tvPoetry3Nav3:
                mDataBinding.llPoetry1.setVisibility(View.GONE);
                mDataBinding.llPoetry2.setVisibility(View.GONE);
                mDataBinding.llPoetry3.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Requests page 1 with 20 items of the first tag list. The reply goes to the adapter whether
     * or not success is true.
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

    /**
     * Same request for the second tag list, feeding banner 2.
     */
    private void getBanner2() {
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/3gWDNVuO4kR",
                StkResApi.createParamMap(1, 20), new ResultCallback<List<StkTagResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> obj) {
                        poetryAdapter2.setDatas(obj);

                    }
                });
    }

    /**
     * Same request for the third tag list, feeding banner 3.
     */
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
        // The adapters are created in initView, and the null checks keep this redraw from failing
        // if a resume comes first.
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
