/*
 * Click listener, debounced by its base class, that hands each click on its bound view to the
 * fragment's onViewClicked.
 */
package com.welreza.ischool.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentClickListenerOne extends DebouncingOnClickListener {
    final HomepageFragment_ViewBinding binding;
    final HomepageFragment fragment;

    FragmentClickListenerOne(HomepageFragment_ViewBinding homepageFragment_ViewBinding, HomepageFragment fragment) {
        this.binding = homepageFragment_ViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passing the clicked view lets a single fragment handler tell the bound views apart.
        this.fragment.onViewClicked(view);
    }
}
