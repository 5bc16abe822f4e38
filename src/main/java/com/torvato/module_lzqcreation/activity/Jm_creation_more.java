/*
 * Shows four template fragments in a ViewPager with a linked TabLayout whose titles come from a
 * parallel list. initView calls initData first to build the pager and style the tabs. It then
 * creates a Jm_Creationmore_Fragment and wires the back button to finish the activity.
 */
package com.torvato.module_lzqcreation.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.module_lzqcreation.R;
import com.torvato.module_lzqcreation.adapter.FragmentAdapter;
import com.torvato.module_lzqcreation.databinding.JmCreationmoreActivityLayoutBinding;
import com.torvato.module_lzqcreation.fragment.Fragment_fugu;
import com.torvato.module_lzqcreation.fragment.Fragment_yuanqi;
import com.torvato.module_lzqcreation.fragment.Fragment_zhezhi;
import com.torvato.module_lzqcreation.fragment.Fragment_zhongguof;
import com.torvato.module_lzqcreation.fragment.Jm_Creationmore_Fragment;

import java.util.ArrayList;

public class Jm_creation_more extends BaseMvvmActivity<JmCreationmoreActivityLayoutBinding, BaseViewModel > {

    private Jm_Creationmore_Fragment mJmCreationmoreFragment;

    /**
     * Tab indicator height in dp. initData multiplies it by screen density and truncates, so 5.0
     * at density 3.0 gives 15 px.
     */
    float indicatorHeightInDp = 5.0f;
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mStrings;

    @Override
    public int initLayout() {
        return  R.layout.jm_creationmore_activity_layout;
    }

    @Override
    protected  void  initView(){
        initData();
        mJmCreationmoreFragment = new Jm_Creationmore_Fragment();
        binding.rlJmcreationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    private void initData() {

        // 获取屏幕密度
        float density = getResources().getDisplayMetrics().density;
        // 计算像素值
        int indicatorHeightInPixels = (int) (indicatorHeightInDp * density);

        // mStrings and mFragments run in parallel: title i labels fragment i, so new templates
        // must be added to both lists in the same position.
        mStrings = new ArrayList<>();
        mFragments = new ArrayList<>();
        mStrings.add("复古模版");
        mStrings.add("折纸模版");
        mStrings.add("元气模版");
        mStrings.add("中国风模版");


        mFragments.add(new Fragment_fugu());
        mFragments.add(new Fragment_zhezhi());
        mFragments.add(new Fragment_yuanqi());
        mFragments.add(new Fragment_zhongguof());

        FragmentAdapter fragmentAdapter = new FragmentAdapter(this.getSupportFragmentManager(), mStrings, mFragments);
        binding.vpJmcreation.setAdapter(fragmentAdapter);

        // Runs after setAdapter, so the tabs are built from the adapter already on the pager.
        binding.tabJmcreation.setupWithViewPager(binding.vpJmcreation);
        binding.tabJmcreation.setSelectedTabIndicatorHeight(indicatorHeightInPixels);
        binding.tabJmcreation.setSelectedTabIndicatorColor(getResources().getColor(R.color.module_color_E64E78));
        int selectedColor = getResources().getColor(R.color.module_color_E64E78); // 选中的颜色
        int unselectedColor = getResources().getColor(R.color.module_color_000000);
        // The first argument is the normal text color and the second the selected one: black when
        // unselected, and the same color as the indicator when selected.
        binding.tabJmcreation.setTabTextColors(unselectedColor, selectedColor); // 设置选项卡文本颜色

    }



    @Override
    public int initBR() {
        return  0;
    }
}
