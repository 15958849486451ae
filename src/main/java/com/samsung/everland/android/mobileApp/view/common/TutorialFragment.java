/*
 * Shows one page of a tutorial: an image plus two or three explanation strings, chosen by a page
 * index (0 to 2) and a tutorial type (101 or 102). newInstance stores both values in the argument
 * Bundle. onCreateView copies them into static fields, inflates the data-binding layout, hands the
 * fragment to the layout as its variable, and then calls initFragment to fill in the content. For
 * any other index or type, no branch matches, so the image and texts keep whatever the layout or
 * earlier code set.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.FragmentTutorialBinding;

/**
 * A page fragment that fills its image and explanation texts once, while its view is created.
 */
public class TutorialFragment extends Fragment{

    private Context mContext;
    private FragmentTutorialBinding pFrgTutorialBinding;

    /**
     * Set by initFragment for the current page and shared with the layout through the bound
     * fragment; they stay null when no branch matches.
     */
    public String txtExp01;
    public String txtExp02;
    public String txtExp03;

    /**
     * These are static, so every instance shares one copy, and each onCreateView overwrites it
     * with its own arguments before calling initFragment.
     */
    private static int iResIndex;
    private static int iTutorialType;


    /**
     * The second argument is stored under "type" and read back as the tutorial type; the values
     * 101 and 102 select the two text sets.
     */
    public static TutorialFragment newInstance(int iResIndex, int iLoginType) {
        TutorialFragment resultFragment = new TutorialFragment();
        Bundle args = new Bundle();

        args.putInt("resIndex", iResIndex);
        args.putInt("type", iLoginType);
        resultFragment.setArguments(args);
        return resultFragment;
    }

    // Tablayout 에 따라 화면 내용 변경
    private void initFragment() {
        try {
            if (iResIndex == 0) {
                // Only type 101 on page 0 shows the third explanation line; type 102 uses the
                // "_express" strings and leaves the third line's visibility untouched.
                if (iTutorialType == 101) {
                    pFrgTutorialBinding.ivImage.setImageResource(R.drawable.img_tutorial_01);
                    txtExp01 = getString(R.string.tutorial_frag01_explain01);
                    txtExp02 = getString(R.string.tutorial_frag01_explain02);
                    txtExp03 = getString(R.string.tutorial_frag01_explain03);
                    pFrgTutorialBinding.tvExpain03.setVisibility(View.VISIBLE);
                } else if (iTutorialType == 102) {
                    pFrgTutorialBinding.ivImage.setImageResource(R.drawable.img_tutorial_01);
                    txtExp01 = getString(R.string.tutorial_frag01_explain01_express);
                    txtExp02 = getString(R.string.tutorial_frag01_explain02_express);
                }

            } else if (iResIndex == 1) {
                // Pages 1 and 2 always hide the third line, whatever the type.
                pFrgTutorialBinding.tvExpain03.setVisibility(View.GONE);
                if (iTutorialType == 101) {
                    pFrgTutorialBinding.ivImage.setImageResource(R.drawable.img_tutorial_02);
                    txtExp01 = getString(R.string.tutorial_frag02_explain01);
                    txtExp02 = getString(R.string.tutorial_frag02_explain02);
                } else if (iTutorialType == 102) {
                    // Type 102 uses the onboarding images on pages 1 and 2 but the tutorial image
                    // on page 0.
                    pFrgTutorialBinding.ivImage.setImageResource(R.drawable.img_onboarding_02);
                    txtExp01 = getString(R.string.tutorial_frag02_explain01_express);
                    txtExp02 = getString(R.string.tutorial_frag02_explain02_express);
                }
            } else if (iResIndex == 2) {
                pFrgTutorialBinding.tvExpain03.setVisibility(View.GONE);
                if (iTutorialType == 101) {
                    pFrgTutorialBinding.ivImage.setImageResource(R.drawable.img_tutorial_03);
                    txtExp01 = getString(R.string.tutorial_frag03_explain01);
                    txtExp02 = getString(R.string.tutorial_frag03_explain02);
                } else if (iTutorialType == 102) {
                    pFrgTutorialBinding.ivImage.setImageResource(R.drawable.img_onboarding_03);
                    txtExp01 = getString(R.string.tutorial_frag03_explain01_express);
                    txtExp02 = getString(R.string.tutorial_frag03_explain02_express);
                }
            }
        } catch (Exception error) {
            // Any exception is only printed, so the page keeps whatever was set before the failing
            // call.
            error.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() is null unless arguments were set, as newInstance does; a missing key
        // reads as 0, which selects page 0.
        iResIndex = getArguments().getInt("resIndex");
        iTutorialType = getArguments().getInt("type");
        mContext = getActivity();

        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        pFrgTutorialBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial, container, false);
        pFrgTutorialBinding.setTutorialFrag(this);

        View rootView = pFrgTutorialBinding.getRoot();

        // Must run after the binding is assigned, because initFragment writes straight to its
        // views.
        initFragment();

        return rootView;
    }
}
