/*
 * Shows one page of rooms. newInstance stores the room list in the fragment's arguments, and
 * onCreateView inflates and binds the layout. onViewCreated reads the list back and shows either
 * the empty view or a vertical, divided section list. onDestroyView releases the bindings made in
 * onCreateView.
 */
package com.welreza.ischool.homepage.emptyclassroom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LineDividerItemDecoration;

import java.io.Serializable;
import java.util.List;

public class EmptyClassroomSingleFragment extends Fragment {
  @BindView(R.id.emptyView) View emptyView;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  Unbinder unbinder;

  public static EmptyClassroomSingleFragment newInstance(List<RoomEntity> list) {
    EmptyClassroomSingleFragment fragment = new EmptyClassroomSingleFragment();
    Bundle bundle = new Bundle();
    // The cast requires a Serializable list; RoomEntity is Serializable, so its rows can be saved
    // with the arguments.
    bundle.putSerializable("emptyClassroomEntityList", (Serializable) list);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_common_list3, null);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    List<RoomEntity> list =
        (List<RoomEntity>) getArguments().getSerializable("emptyClassroomEntityList");
    // A null or empty list makes only the empty view visible; otherwise the recycler is shown and
    // filled.
    if (list == null || list.size() == 0){
      emptyView.setVisibility(View.VISIBLE);
    } else{
      recyclerView.setVisibility(View.VISIBLE);
      recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      recyclerView.addItemDecoration(new LineDividerItemDecoration(getActivity()));
      // Rooms use the item layout and buildings the head layout; the adapter chooses by each
      // entity's header flag.
      EmptyClassroomAdapter adapter = new EmptyClassroomAdapter(R.layout.item_empty_classroom_floor, R.layout.item_empty_classroom_building, list);
      recyclerView.setAdapter(adapter);
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound views, because the fragment itself can outlive its view while the pager
    // keeps it.
    unbinder.unbind();
  }
}
