/*
 * Fetches the "top" news category and lists it vertically. onCreateView stores the RecyclerView
 * from the inflated layout and requests the data with this fragment as callback. onNewsSuccess
 * then installs a LinearLayoutManager and a NewsAdapter over the delivered list.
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

public class ToutiaoFragment extends BaseFragment implements OnNewsListener {

    private RecyclerView mRecyclerView;
    private NewsAdapter newsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recyclerView);

        // The RecyclerView field must already be assigned here, because onNewsSuccess uses it
        // directly.
        RequestManager.getInstance().requestNews("top", this);

        return view;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_news_childer;
    }

    @Override
    public void onNewsSuccess(List<News.ResultBean.Data> dataList) {
        // A null result is ignored, and the list stays without an adapter.
        if (dataList == null) {
            return;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        newsAdapter = new NewsAdapter(getContext(), dataList);
        mRecyclerView.setAdapter(newsAdapter);

        // One cached off-screen view per item, so 10 items mean up to 10 views kept bound. This
        // lets scrolling back avoid rebinding them.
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
