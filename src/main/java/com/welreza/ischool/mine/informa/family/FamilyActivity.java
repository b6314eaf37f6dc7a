/*
 * Shows a family-member list passed in through start(). onCreate inflates the layout, binds the
 * views with ButterKnife and then calls bindList. bindList reads the list from the intent and
 * shows either the RecyclerView, fed by a FamilyAdapter, or the empty placeholder. The back arrow
 * finishes the activity.
 */
package com.welreza.ischool.mine.informa.family;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class FamilyActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.emptyView)
    FrameLayout emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    public static void start(Context context, List familyList){
        Intent starter = new Intent(context, FamilyActivity.class);
        // The list must be Serializable, for example an ArrayList, or this cast throws a
        // ClassCastException.
        starter.putExtra("family", (Serializable) familyList);
        context.startActivity(starter);
    }

    @Override
    protected String title() {
        return "家庭信息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_family);

        ButterKnife.bind(this);

        // Must come after ButterKnife.bind, because bindList uses the bound views.
        bindList();

    }

    private void bindList() {
        ivBack.setVisibility(View.VISIBLE);
        List familyList = (List) getIntent().getSerializableExtra("family");
        // A missing extra (null) and an empty list both show the empty view; size() is never
        // negative, so <= 0 only matches zero.
        if (familyList == null || familyList.size() <= 0){
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            // The layout manager and adapter are set only when there is data, and the data goes
            // into the adapter before it is attached.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            FamilyAdapter adapter = new FamilyAdapter(this);
            adapter.setNewData(familyList);
            recyclerView.setAdapter(adapter);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is wired to this handler, so any other id falls through the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
