/*
 * Shows a vertical RecyclerView and, one second after setup, moves focus to its first row view if
 * that view exists by then. init fills mDatas with seven fixed strings and attaches a linear
 * layout manager and the adapter field to the list. bindEvent registers a click listener only when
 * that adapter field is non-null; a click shows a long toast with the string at the clicked
 * position in mDatas.
 */
package com.dorberen.tv;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.dorberen.tv.adapter.LiveRecyclerAdapter;
import com.dorberen.tv.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LiveRecyclerActivity extends BaseActivity {

    private Context context;

    private RecyclerView mRecyclerView;

    LiveRecyclerAdapter adapter;
    private List<String> mDatas;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_recycler);
        context = this;
        initView();
        init();
        bindEvent();
    }

    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.live_recyclerview);
    }

    private void init() {
        mDatas = new ArrayList<>();
        mDatas.add("AAAA");
        mDatas.add("BBBB");
        mDatas.add("CCCC");
        mDatas.add("DDDD");
        mDatas.add("EEEE");
        mDatas.add("FFFF");
        mDatas.add("GGGG");
        // recycleview 可以像ListView一样设置 setLayoutManager();setAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // The focus request is delayed because rows are created by a later layout pass; the null
        // check covers a list that still has no children.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                View firstChild = mRecyclerView.getChildAt(0);
                if (firstChild != null) {
                    firstChild.requestFocus();
                }
            }
        }, 1000);
    }

    private void bindEvent() {
        if (adapter != null) {
            // recycleview 设置点击事件 ，需自己设置
            adapter.setOnItemClickLitener(new LiveRecyclerAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes mDatas, so it must line up with the rows the adapter
                    // shows.
                    Toast.makeText(LiveRecyclerActivity.this, mDatas.get(position), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });

        }
    }
}
