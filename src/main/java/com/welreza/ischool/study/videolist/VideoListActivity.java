/*
 * Screen listing either the videos of one plate or the top videos. The activity reads its title,
 * kindId and isHot from the intent and passes kindId and isHot into the fragment's arguments. The
 * fragment builds a VideoListPresenter from them, plus a VideoListAdapter whose taps go to
 * VideoItemClickListener. The fragment checks storage, camera and phone-state permissions when its
 * view is created. permissionGranted is updated by that check, by later taps and by the permission
 * callback.
 */
package com.welreza.ischool.study.videolist;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.base.CommListActivity;
import com.welreza.commlibrary.base.CommListContract;
import com.welreza.commlibrary.base.CommListFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends CommListActivity {

    @Override
    protected Fragment getContentFragment() {
        return createFragment();
    }

    String title;
    String kindId;
    boolean isHot;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so these fields are already set if the base class asks for
        // the fragment or the title during its own onCreate.
        this.title = getIntent().getStringExtra("title");
        this.kindId = getIntent().getStringExtra("kindId");
        this.isHot = getIntent().getBooleanExtra("isHot", false);
        super.onCreate(savedInstanceState);
    }
    /**
     * kindId may be null, and isHot defaults to false, when the intent lacks them;
     * createListPresenter reads both back from these arguments.
     */
    protected CommListFragment createFragment() {
        VideoListFragment fragment = new VideoListFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("kindId", kindId);
        bundle.putBoolean("isHot", isHot);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected String title() {
        return title;
    }

    @Override
    protected boolean isIvBackVisiable() {
        return true;
    }

    public static class VideoListFragment extends CommListFragment {
        /**
         * Code passed to requestPermissions; onRequestPermissionsResult checks for the literal
         * 100, so the two must stay equal.
         */
        private final int requestCode = 100;
        /**
         * True once all three permissions are held; VideoItemClickListener reads it before playing
         * a video.
         */
        boolean permissionGranted = false;
        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Checking here asks for any missing permissions as soon as the list view appears.
            permissionGranted = checkPermissions();
        }
        @NonNull
        @Override
        public CommListContract.CommListPresenter createPresenter() {
            return createListPresenter();
        }
        @NonNull
        public CommListContract.CommListPresenter createListPresenter() {
            VideoListPresenter presenter = new VideoListPresenter();
            // kindId becomes the plate id sent with the list request, and isHot switches the
            // presenter to the top-video endpoint.
            presenter.setPlateId(getArguments().getString("kindId"));
            presenter.setTopVideo(getArguments().getBoolean("isHot"));
            return presenter;
        }

        @Override
        protected BaseDataBindingAdapter createAdapter() {
            VideoListAdapter adapter = new VideoListAdapter(getActivity());
            adapter.setOnItemClickListener(new VideoItemClickListener(this));
            return adapter;
        }
        /**
         * Returns true when nothing needs to be asked, which includes releases below Android 6.0
         * where runtime permissions do not apply. Otherwise it requests each missing permission in
         * one batch, shows a toast and returns false, and the grant arrives later in
         * onRequestPermissionsResult.
         */
        final boolean checkPermissions() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<String> permissions = new ArrayList<>();
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.CAMERA);
                }
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.READ_PHONE_STATE);
                }
                // For example, if only CAMERA is missing, a one-element array is requested and
                // false is returned at once.
                if (permissions.size() != 0) {
                    requestPermissions(permissions.toArray(new String[0]),
                            requestCode);
                    Toast.makeText(getActivity(), "请打开应用相关权限", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            return true;
        }
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode) {
                case 100:
                    // Starts false for an empty result array, which Android delivers when the
                    // request is cancelled; any single denial also leaves it false.
                    boolean readAndVibratePermissions = grantResults.length > 0;
                    for (int r : grantResults) {
                        if (r != PackageManager.PERMISSION_GRANTED) {
                            readAndVibratePermissions = false;
                            break;
                        }
                    }
                    // The flag is only ever raised here and never cleared, so a denial keeps
                    // whatever value it had before.
                    if (readAndVibratePermissions) {
                        permissionGranted = true;
                    }
                    break;
            }
        }

    }
}
