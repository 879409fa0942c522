/*
 * Sends the "shehui" request through RequestManager's shared instance with itself as the
 * OnNewsListener, and shows the answer as a vertical list. mRecyclerView is looked up before the
 * request goes out, so the callback can use it; the view from BaseFragment.onCreateView must
 * therefore contain R.id.recyclerView.
 */
package com.dordevio.phone.news.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordevio.phone.R;
import com.dordevio.phone.ad.entity.News;
import com.dordevio.phone.https.RequestManager;
import com.dordevio.phone.news.BaseFragment;
import com.dordevio.phone.news.adapter.NewsAdapter;
import com.dordevio.phone.news.listener.OnNewsListener;

import java.util.List;

/**
 * One news category tab. It requests its list when the view is created and fills the RecyclerView
 * when the request succeeds.
 */
public class ShehuiFragment extends BaseFragment implements OnNewsListener {

    private RecyclerView mRecyclerView;
    private NewsAdapter newsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recyclerView);

        // Sent on every view creation, so recreating the view asks for the list again.
        RequestManager.getInstance().requestNews("shehui", this);

        return view;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_news_childer;
    }

    @Override
    public void onNewsSuccess(List<News.ResultBean.Data> dataList) {
        // A null list leaves the screen empty; an empty list still installs an adapter with no
        // rows.
        if (dataList == null) {
            return;
        }

        // Each success builds a fresh layout manager and adapter, replacing any earlier ones. It
        // touches views, so it must run on the main thread.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        newsAdapter = new NewsAdapter(getContext(), dataList);
        mRecyclerView.setAdapter(newsAdapter);

        // Keeps as many offscreen rows as there are items, e.g. 20 items keep up to 20 bound
        // views, so scrolling back does not rebind them.
        mRecyclerView.setItemViewCacheSize(dataList.size());
    }

    @Override
    public void onNewsFail(int code, String msg) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
