/*
 * Shows third-party service entries as a grid inside the shared list-activity shell, titled
 * "第三方服务" with a back button. The nested PartyFragment gets its rows from PartyPresenter and
 * displays them with PartyAdapter. It hands item clicks to PartyItemClickListener, which reads the
 * fragment's partyAdapter field to open the entry's url.
 */
package com.welreza.ischool.mine.party;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.base.CommListActivity;
import com.welreza.commlibrary.base.CommListContract;
import com.welreza.commlibrary.base.CommListFragment;

public class PartyActivity extends CommListActivity {

    @Override
    protected Fragment getContentFragment() {
        return new PartyFragment();
    }

    @Override
    protected boolean isIvBackVisiable() {
        return true;
    }

    @Override
    protected String title() {
        return "第三方服务";
    }

    public static class PartyFragment extends CommListFragment {

        /**
         * Assigned in createAdapter and kept as a field because PartyItemClickListener reads
         * tapped items through it.
         */
        PartyAdapter partyAdapter;

        @Override
        public CommListContract.CommListPresenter createPresenter() {
            return newPresenter();
        }

        @Override
        protected BaseDataBindingAdapter createAdapter() {
            partyAdapter = new PartyAdapter(getActivity());
            partyAdapter.setOnItemClickListener(new PartyItemClickListener(this));
            return partyAdapter;
        }

        public CommListContract.CommListPresenter newPresenter() {
            return new PartyPresenter();
        }

        @Override
        protected RecyclerView.LayoutManager createLayoutManager() {
            // Lays out four entries per row.
            return new GridLayoutManager(getActivity(), 4);
        }

        @NonNull
        @Override
        protected RecyclerView.ItemDecoration createItemDecoration() {
            return null;
        }
    }
}
