/*
 * Shows PICTURES[type] and gives the button its role from where type falls in that array. Earlier
 * pages post a GuideEvent on EventBus's default bus and leave the page change to whoever listens.
 * The last page saves the flag that MainActivity reads and then finishes the hosting activity.
 */
package com.dordevio.phone.ui.fragment;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.dordevio.phone.R;
import com.dordevio.phone.ad.util.Constants;
import com.dordevio.phone.news.BaseFragment;
import com.dordevio.phone.ui.event.GuideEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * One guide page, chosen by the argument "type" (0 to 2). Its button moves to the next page, or
 * on the last page clears Constants.IS_FIRST_START and closes the guide.
 */
public class GuideFragment extends BaseFragment {
    /**
     * Its length sets the page count; the last index, 2 here, is the closing page.
     */
    private static final int[] PICTURES = {R.drawable.guide_page_one, R.drawable.guide_page_two, R.drawable.guide_page_three};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The arguments must be set. A missing "type" reads as 0, and a value outside 0 to 2 makes
        // the next line throw ArrayIndexOutOfBoundsException.
        int type = getArguments().getInt("type");
        ((ImageView) view.findViewById(R.id.iv_guide)).setImageResource(PICTURES[type]);
        Button button = view.findViewById(R.id.btn_guide);
        // With three pictures, types 0 and 1 get the next-page button and type 2 gets the closing
        // one.
        if (type < PICTURES.length - 1) {
            button.setOnClickListener(v -> EventBus.getDefault().post(new GuideEvent()));
        } else {
            button.setText("立即体验");
            button.setOnClickListener(v -> {
                // apply writes in the background, and finish does not wait for it.
                PreferenceManager.getDefaultSharedPreferences(getContext()).edit()
                        .putBoolean(Constants.IS_FIRST_START, false).apply();
                getActivity().finish();
            });
        }
        return view;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_guide;
    }
}
